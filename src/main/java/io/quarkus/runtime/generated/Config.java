package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Method;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Configuration roots that the recorded startup tasks read, filled from the run-time configuration.
 */
public class Config {

    /**
     * These fields are filled in declaration order, the first time the class is used. Each one
     * reads the configuration as it stands at that moment.
     */
    public static final BannerRuntimeConfig BannerRuntimeConfig = fill("quarkus.banner", new BannerRuntimeConfig());
    public static final ConfigurationRuntimeConfig ConfigurationRuntimeConfig = fill("quarkus.configuration", new ConfigurationRuntimeConfig());
    public static final LogConfig LogConfig = fill("quarkus.log", new LogConfig());
    /**
     * This root shares the "quarkus.log" prefix with LogConfig, and each root fills only its own
     * fields.
     */
    public static final LogBuildTimeConfig LogBuildTimeConfig = fill("quarkus.log", new LogBuildTimeConfig());
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = fill("quarkus.console", new ConsoleRuntimeConfig());
    public static final ShutdownConfig ShutdownConfig = fill("quarkus.shutdown", new ShutdownConfig());
    public static final ThreadPoolConfig ThreadPoolConfig = fill("quarkus.thread-pool", new ThreadPoolConfig());

    /**
     * Fills the root's @ConfigItem fields under the given prefix, with their defaults where nothing is set.
     * ConfigInstantiator's public handleObject derives the prefix from the class name, which is wrong for
     * most of these roots, so its overload that takes the prefix is called.
     */
    private static <T> T fill(String prefix, T root) {
        try {
            // The overload is looked up by its exact parameter types. If they change, the lookup
            // fails and class loading fails with it.
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class, SmallRyeConfig.class);
            handleObject.setAccessible(true);
            // The receiver is null because the method is static.
            handleObject.invoke(null, prefix, root, ConfigProvider.getConfig());
            return root;
        } catch (ReflectiveOperationException e) {
            // Thrown while a static field is initialised, this surfaces as an
            // ExceptionInInitializerError.
            throw new IllegalStateException("Cannot read the configuration under " + prefix, e);
        }
    }
}
