/*
 * Makes the raw command-line arguments available as a runtime-supplied bean. The value is read
 * from the StartupContext, put into a map under a fixed bean key, and that map is passed to
 * ArcRecorder.initRuntimeSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

/**
 * Startup task recorded by the SyntheticBeansProcessor.initRuntime build step.
 */
public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = new HashMap();
        HashMap map = (HashMap)locals[1];
        // The value is passed on without a cast, so its type is whatever the startup code stored
        // under this key.
        Object rawArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        map.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", rawArgs);
        // locals[2] and locals[1] hold the same map, so the entry added above is present in what
        // gets passed.
        locals[2] = map;
        locals[0] = new ArcRecorder();
        HashMap beanSuppliers = (HashMap)locals[2];
        ((ArcRecorder)locals[0]).initRuntimeSupplierBeans(beanSuppliers);
    }
}
