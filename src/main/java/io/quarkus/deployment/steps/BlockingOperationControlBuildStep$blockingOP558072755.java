/*
 * Calls BlockingOperationRecorder.control at startup with a freshly built, empty list; nothing is
 * stored in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task recorded by the BlockingOperationControlBuildStep.blockingOP build step.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = new ArrayList();
        // Slot 2 aliases the same list as slot 1, so only one list object exists.
        locals[2] = locals[1];
        locals[0] = new BlockingOperationRecorder();
        // The list is still empty when it is handed to control.
        List list = (List)locals[2];
        ((BlockingOperationRecorder)locals[0]).control(list);
    }
}
