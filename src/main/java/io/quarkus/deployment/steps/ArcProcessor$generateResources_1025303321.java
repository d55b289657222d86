/*
 * Starts the Arc bean container at application start and publishes it through the StartupContext
 * so that other startup tasks can read it by key. The container is built with the shared
 * ShutdownContext and stored under proxykey16. It is then read back and passed, along with an
 * empty list, to initBeanContainer, whose result is stored under proxykey18.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task recorded by the ArcProcessor.generateResources build step.
 */
public class ArcProcessor$generateResources_1025303321 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        // The array size of 3 matches slots 0 to 2 used in deploy_0; a smaller array would throw
        // ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        try {
            locals[0] = new ArcRecorder();
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            context.putValue("proxykey16", ((ArcRecorder)locals[0]).getContainer((ShutdownContext)shutdownContext));
            locals[1] = new ArrayList();
            // locals[2] refers to the same list object as locals[1], so the list passed later is
            // this new, empty one.
            locals[2] = locals[1];
            // The container is read back from the context under the key it was just stored under,
            // rather than kept in a local.
            Object container = context.getValue("proxykey16");
            List list = (List)locals[2];
            context.putValue("proxykey18", ((ArcRecorder)locals[0]).initBeanContainer((ArcContainer)container, list));
        } catch (Throwable t) {
            // Any failure in the steps above is rethrown unchanged to deploy's caller.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
}
