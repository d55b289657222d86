/*
 * Sets up logging when the application starts at runtime. It passes the log, log build-time and
 * console configs, three empty lists for handlers, named handlers and formatters, and the banner
 * supplier to LoggingSetupRecorder.initializeLogging in NORMAL launch mode. The banner is read
 * from the StartupContext under proxykey12, which the banner task fills, so that task must run
 * first for a banner to be passed along.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task recorded by the LoggingResourceProcessor.setupLoggingRuntimeInit build step.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit_133753238 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // Ten slots: the recorder at 0, three configs at 1 to 3, and three lists at 4 to 9.
        deploy_0(context, new Object[10]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = io.quarkus.runtime.generated.Config.LogConfig;
        locals[2] = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        locals[3] = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        locals[4] = new ArrayList();
        // Each odd slot from 5 to 9 aliases the list created in the slot before it, so only three
        // list objects exist and all three are empty.
        locals[5] = locals[4];
        locals[6] = new ArrayList();
        locals[7] = locals[6];
        locals[8] = new ArrayList();
        locals[9] = locals[8];
        locals[0] = new LoggingSetupRecorder();
        LogConfig logConfig = (LogConfig)locals[1];
        LogBuildTimeConfig logBuildTimeConfig = (LogBuildTimeConfig)locals[2];
        ConsoleRuntimeConfig consoleConfig = (ConsoleRuntimeConfig)locals[3];
        List additionalHandlers = (List)locals[5];
        List additionalNamedHandlers = (List)locals[7];
        List possibleFormatters = (List)locals[9];
        // The value is cast to RuntimeValue only at the call, so a stored value of any other type
        // fails there with a ClassCastException, while null passes the cast.
        Object banner = context.getValue("proxykey12");
        // The launch mode is fixed here, not read from the running environment.
        LaunchMode launchMode = LaunchMode.NORMAL;
        ((LoggingSetupRecorder)locals[0]).initializeLogging(logConfig, logBuildTimeConfig, consoleConfig, false, null, additionalHandlers, additionalNamedHandlers, possibleFormatters, (RuntimeValue)banner, launchMode);
    }
}
