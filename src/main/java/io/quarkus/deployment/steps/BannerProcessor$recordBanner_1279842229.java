/*
 * Builds the startup banner supplier from fixed banner text and the runtime banner config, then
 * stores it in the StartupContext under proxykey12. The logging setup task reads that key as its
 * banner argument, so this task has to run before it for the banner to reach logging.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task recorded by the BannerProcessor.recordBanner build step.
 */
public class BannerProcessor$recordBanner_1279842229 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        // Two slots: the recorder goes in slot 0 and the banner config in slot 1.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // The runtime banner config comes from the static config holder, not from the
        // StartupContext.
        locals[1] = io.quarkus.runtime.generated.Config.BannerRuntimeConfig;
        locals[0] = new BannerRecorder();
        BannerRuntimeConfig config = (BannerRuntimeConfig)locals[1];
        // The banner text goes to the recorder exactly as written and is not printed here; only
        // the supplier the recorder returns is stored for later use.
        context.putValue("proxykey12", ((BannerRecorder)locals[0]).provideBannerSupplier("           ,ggg,                                        \n          dP\"\"8I    I8                                  \n         dP   88    I8                                  \n        dP    88 88888888 gg                            \n       ,8'    88    I8    \"\"                            \n       d88888888    I8    gg    ,ggg,,ggg,     ,gggg,gg \n __   ,8\"     88    I8    88   ,8\" \"8P\" \"8,   dP\"  \"Y8I \ndP\"  ,8P      Y8   ,I8,   88   I8   8I   8I  i8'    ,8I \nYb,_,dP       `8b,,d88b,_,88,_,dP   8I   Yb,,d8,   ,d8b,\n \"Y8P\"         `Y88P\"\"Y88P\"\"Y88P'   8I   `Y8P\"Y8888P\"`Y8\n                          Powered by Quarkus 2.4.2.Final\n", config));
    }
}
