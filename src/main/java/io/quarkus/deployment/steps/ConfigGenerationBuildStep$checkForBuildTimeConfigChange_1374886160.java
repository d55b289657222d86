/*
 * Records the values that build-time configuration properties had at build and passes them, with
 * the runtime ConfigurationRuntimeConfig, to ConfigRecorder.handleConfigChange at startup. The map
 * is filled in one pass, stored in locals[3] (locals[2] already holds the same object) and read
 * back through a cast. Values are plain strings or null. Nothing is written to the StartupContext,
 * so this task produces no value that other tasks read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;

import java.util.HashMap;

/**
 * Startup task recorded by the ConfigGenerationBuildStep.checkForBuildTimeConfigChange build step.
 */
public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange_1374886160 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        // Four slots: recorder at 0, runtime config at 1, and the same map at 2 and at 3.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // The runtime side of the comparison is read from the static config holder.
        locals[1] = io.quarkus.runtime.generated.Config.ConfigurationRuntimeConfig;
        locals[2] = new HashMap();
        // Puts go straight into the object held by locals[2], so later reads through locals[3] see
        // every entry added here.
        HashMap map = (HashMap)locals[2];
        // HashMap keeps no insertion order, so the order of these puts does not matter; a repeated
        // key would keep only its last value.
        map.put("quarkus.package.filter-optional-dependencies", "false");
        // Java escapes collapse each doubled backslash, so the stored regex is
        // .*\.IT[^.]+|.*IT|.*ITCase, which matches a name like FooIT through the .*IT branch.
        map.put("quarkus.test.exclude-pattern", ".*\\.IT[^.]+|.*IT|.*ITCase");
        map.put("quarkus.package.manifest.add-implementation-entries", "true");
        map.put("quarkus.bootstrap.effective-model-builder", "false");
        // An empty string is a set value and differs from the null values below.
        map.put("quarkus.class-loading.reloadable-artifacts", "");
        // HashMap accepts null values, so a property with no value is still present as a key and
        // containsKey reports true for it.
        map.put("quarkus.package.output-directory", null);
        map.put("quarkus.test.include-tags", null);
        map.put("quarkus.arc.devMode.monitoring-enabled", "true");
        map.put("quarkus.test.disable-console-input", null);
        map.put("quarkus.package.include-dependency-list", "true");
        map.put("quarkus.test.include-module-pattern", null);
        map.put("quarkus.test.type", "all");
        map.put("quarkus.package.fernflower.hash", "dbf407a655");
        map.put("quarkus.native.container-runtime-options", null);
        // Durations such as 2s, 30s and 10m are stored as raw text; nothing converts them at this
        // point.
        map.put("quarkus.live-reload.retry-interval", "2s");
        map.put("quarkus.log.metrics.enabled", "false");
        map.put("quarkus.console.disable-input", "false");
        map.put("quarkus.native.enable-vm-inspection", "false");
        map.put("quarkus.live-reload.watched-resources", null);
        map.put("quarkus.package.fernflower.jar-directory", "C:\\Users\\devuser/.quarkus");
        map.put("quarkus.arc.auto-inject-fields", "true");
        map.put("quarkus.arc.auto-producer-methods", "true");
        map.put("quarkus.arc.detect-unused-false-positives", "true");
        map.put("quarkus.test.only-test-application-module", "false");
        map.put("quarkus.class-loading.removed-artifacts", "");
        map.put("quarkus.test.include-pattern", null);
        map.put("quarkus.test.flat-class-path", "false");
        map.put("quarkus.banner.path", "default_banner.txt");
        map.put("quarkus.arc.ignored-split-packages", null);
        map.put("quarkus.package.create-appcds", "false");
        map.put("quarkus.package.runner-suffix", "-runner");
        map.put("quarkus.test.native-image-profile", "prod");
        map.put("quarkus.native.report-exception-stack-traces", "true");
        map.put("quarkus.ssl.native", "false");
        map.put("quarkus.arc.detect-wrong-annotations", "true");
        map.put("quarkus.native.resources.includes", "/**");
        map.put("quarkus.native.add-all-charsets", "false");
        map.put("quarkus.live-reload.url", null);
        map.put("quarkus.native.enable-isolates", "true");
        map.put("quarkus.application.name", "jd-generate-jar-files");
        map.put("quarkus.native.enable-http-url-handler", "true");
        map.put("quarkus.tls.trust-all", "false");
        map.put("quarkus.jni.library-paths", null);
        map.put("quarkus.native.user-language", "en");
        map.put("quarkus.native.reuse-existing", "false");
        map.put("quarkus.test.console", null);
        map.put("quarkus.package.output-name", null);
        map.put("quarkus.class-loading.parent-first-artifacts", "");
        map.put("quarkus.live-reload.instrumentation", "false");
        map.put("quarkus.devservices.enabled", "true");
        map.put("quarkus.native.enable-fallback-images", "false");
        // Each doubled backslash in the literal becomes one backslash, so the stored value uses
        // Windows path separators.
        map.put("quarkus.native.java-home", "C:\\Program Files\\Java\\openjdk-11");
        map.put("quarkus.live-reload.connect-timeout", "30s");
        map.put("quarkus.package.appcds-builder-image", null);
        map.put("quarkus.test.arg-line", "");
        map.put("quarkus.test.hang-detection-timeout", "10m");
        map.put("quarkus.native.publish-debug-build-process-port", "true");
        map.put("quarkus.debug.generated-classes-dir", null);
        // The build-time minimum log level is recorded as the text DEBUG.
        map.put("quarkus.log.min-level", "DEBUG");
        map.put("quarkus.arc.exclude-types", null);
        map.put("quarkus.test.basic-console", null);
        map.put("quarkus.native.container-runtime", null);
        map.put("quarkus.application.version", "1.0.0");
        map.put("quarkus.arc.selected-alternatives", null);
        map.put("quarkus.native.builder-image", "quay.io/quarkus/ubi-quarkus-native-image:21.2-java11");
        map.put("quarkus.live-reload.retry-max-attempts", "10");
        map.put("quarkus.native.native-image-xmx", null);
        map.put("quarkus.native.full-stack-traces", "true");
        map.put("quarkus.platform.version", "2.4.2.Final");
        map.put("quarkus.live-reload.password", null);
        map.put("quarkus.native.inline-before-analysis", "true");
        map.put("quarkus.platform.artifact-id", "quarkus-bom");
        map.put("quarkus.native.debug-build-process", "false");
        map.put("quarkus.native.dump-proxies", "false");
        map.put("quarkus.package.main-class", null);
        // This duration uses the ISO-8601 form PT1M, which is one minute, unlike the short forms
        // above; both are kept exactly as written.
        map.put("quarkus.test.wait-time", "PT1M");
        map.put("quarkus.package.included-optional-dependencies", null);
        map.put("quarkus.bootstrap.misaligned-platform-imports", "error");
        map.put("quarkus.native.enable-server", "false");
        map.put("quarkus.console.basic", "false");
        map.put("quarkus.native.auto-service-loader-registration", "false");
        map.put("quarkus.arc.remove-unused-beans", "all");
        map.put("quarkus.ide.target", "auto");
        map.put("quarkus.console.enabled", "true");
        map.put("quarkus.debug.reflection", "false");
        map.put("quarkus.native.enable-https-url-handler", "false");
        map.put("quarkus.package.type", "uber-jar");
        map.put("quarkus.native.user-country", "US");
        map.put("quarkus.arc.unremovable-types", null);
        map.put("quarkus.native.enable-all-security-services", "false");
        map.put("quarkus.native.report-errors-at-runtime", "false");
        // Stored as java\..*, which matches class names beginning with java., for example
        // java.lang.String.
        map.put("quarkus.test.class-clone-pattern", "java\\..*");
        map.put("quarkus.package.fernflower.enabled", "false");
        map.put("quarkus.native.enable-reports", "false");
        map.put("quarkus.package.user-configured-ignored-entries", null);
        map.put("quarkus.test.exclude-module-pattern", null);
        map.put("quarkus.package.write-transformed-bytecode-to-build-output", "false");
        map.put("quarkus.native.resources.excludes", null);
        map.put("quarkus.native.remote-container-build", "false");
        map.put("quarkus.native.container-build", null);
        map.put("quarkus.native.cleanup-server", "false");
        map.put("quarkus.test.display-test-output", "false");
        map.put("quarkus.jni.enable", "true");
        map.put("quarkus.package.user-providers-directory", null);
        map.put("quarkus.native.graalvm-home", "C:\\graalvm-ce-java11-21.3.0");
        map.put("quarkus.test.profile.tags", "");
        map.put("quarkus.native.file-encoding", "UTF-8");
        map.put("quarkus.test.continuous-testing", "paused");
        map.put("quarkus.native.debug.enabled", "false");
        map.put("quarkus.test.disable-color", null);
        // Several native-image arguments, separated by a comma and a space, are kept together as a
        // single string value.
        map.put("quarkus.native.additional-build-args", "-H:ResourceConfigurationFiles=resources-config.json,--rerun-class-initialization-at-runtime=javax.net.ssl.SSLContext --initialize-at-run-time=com.nordeno.MainCommand");
        map.put("quarkus.native.enable-dashboard-dump", "false");
        map.put("quarkus.test.exclude-tags", "slow");
        map.put("quarkus.test.profile.", "test");
        map.put("quarkus.arc.transform-unproxyable-classes", "true");
        map.put("quarkus.arc.config-properties-default-naming-strategy", "kebab-case");
        map.put("quarkus.native.enable-jni", "true");
        map.put("quarkus.arc.test.disable-application-lifecycle-observers", "false");
        map.put("quarkus.platform.group-id", "io.quarkus.platform");
        // locals[3] now refers to the same map as locals[2]; no copy is made.
        locals[3] = map;
        locals[0] = new ConfigRecorder();
        ConfigurationRuntimeConfig config = (ConfigurationRuntimeConfig)locals[1];
        // The map is passed as built, with its null entries, to handleConfigChange, which takes it
        // together with the runtime config read above.
        HashMap buildTimeValues = (HashMap)locals[3];
        ((ConfigRecorder)locals[0]).handleConfigChange(config, buildTimeValues);
    }
}
