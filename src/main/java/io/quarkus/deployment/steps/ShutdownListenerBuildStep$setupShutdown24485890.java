/*
 * Registers shutdown listeners at startup by passing a new, empty list and the shutdown config
 * from the static config holder to ShutdownRecorder.setListeners; nothing is stored in the
 * StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task recorded by the ShutdownListenerBuildStep.setupShutdown build step.
 */
public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = new ArrayList();
        // Slot 2 aliases the list in slot 1, so the list passed is that same empty one.
        locals[2] = locals[1];
        locals[3] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        locals[0] = new ShutdownRecorder();
        // No listeners are added before the call, so setListeners receives an empty list.
        List listeners = (List)locals[2];
        ShutdownConfig config = (ShutdownConfig)locals[3];
        ((ShutdownRecorder)locals[0]).setListeners(listeners, config);
    }
}
