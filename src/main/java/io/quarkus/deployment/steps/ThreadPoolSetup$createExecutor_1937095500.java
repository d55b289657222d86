package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;

/**
 * Startup task recorded by the ThreadPoolSetup.createExecutor build step.
 */
public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        locals[0] = new ExecutorRecorder();
        // The executor setup reuses the same ShutdownContext as the container task, so the
        // executor is shut down with the application.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        ThreadPoolConfig config = (ThreadPoolConfig)locals[1];
        LaunchMode launchMode = LaunchMode.NORMAL;
        // The executor is published under "proxykey9" for later tasks. The two trailing nulls
        // leave those optional arguments unset.
        context.putValue("proxykey9", ((ExecutorRecorder)locals[0]).setupRunTime((ShutdownContext)shutdownContext, config, launchMode, null, null));
    }
}
