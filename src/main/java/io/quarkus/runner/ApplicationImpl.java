/*
 * Runs the recorded startup tasks of this program against one shared StartupContext, through which
 * the tasks pass values to later ones. The static initializer creates the context and deploys the
 * static-init tasks once per class load. doStart stores the arguments, deploys the runtime tasks
 * in a fixed order and prints the startup line. doStop closes the context.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$generateResources_1025303321;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner_1279842229;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange_1374886160;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit_133753238;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown24485890;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime_975230615;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_1937095500;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ProfileManager;

import java.util.Map;

/**
 * The application that Quarkus.run loads: it runs the recorded startup tasks, static-init ones first.
 */
public class ApplicationImpl extends Application {

    /**
     * Shared by the static initializer, doStart and doStop; each deployed task reads what earlier
     * tasks put into it.
     */
    private static final StartupContext STARTUP_CONTEXT;

    static {
        // Marks the start of static init for the startup time that doStart prints.
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        // Creates ArcRecorder.supplierMap, to which the runtime synthetic beans are added.
        new ArcRecorder().initStaticSupplierBeans(Map.of());
        // These static-init tasks run once, before any doStart.
        new ArcProcessor$generateResources_1025303321().deploy(STARTUP_CONTEXT);
        new BlockingOperationControlBuildStep$blockingOP558072755().deploy(STARTUP_CONTEXT);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // The arguments go in first so that any later task reading them from the context finds
        // them.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // The banner goes first: the logging task reads its supplier under "proxykey12".
        new BannerProcessor$recordBanner_1279842229().deploy(STARTUP_CONTEXT);
        new LoggingResourceProcessor$setupLoggingRuntimeInit_133753238().deploy(STARTUP_CONTEXT);
        // With quarkus.configuration.build-time-mismatch-at-runtime=fail, this task stops the
        // start when a build-time property differs, and because it runs before the remaining
        // tasks, the command writes no jar.
        new ConfigGenerationBuildStep$checkForBuildTimeConfigChange_1374886160().deploy(STARTUP_CONTEXT);
        new ThreadPoolSetup$createExecutor_1937095500().deploy(STARTUP_CONTEXT);
        new SyntheticBeansProcessor$initRuntime_975230615().deploy(STARTUP_CONTEXT);
        new ShutdownListenerBuildStep$setupShutdown24485890().deploy(STARTUP_CONTEXT);
        // Prints the line containing "started in" only after every runtime task has been deployed.
        Timing.printStartupTime(getName(), "1.0.0", "2.4.2.Final", "cdi", ProfileManager.getActiveProfile(), false, false);
    }

    @Override
    protected void doStop() {
        // Closing the shared context runs the close tasks that the deployed steps registered with
        // it.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // This name appears in the startup line printed by doStart.
        return "jd-generate-jar-files";
    }
}
