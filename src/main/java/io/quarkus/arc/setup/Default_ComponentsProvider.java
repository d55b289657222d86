package io.quarkus.arc.setup;

import com.nordeno.MainCommand_Bean;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;

import java.util.List;
import java.util.Map;

/**
 * Hands the application's beans to the ArC container, which finds this class through the service loader.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // MainCommand's bean is the only one handed over. The remaining arguments are left empty.
        return new Components(List.of(new MainCommand_Bean()), List.of(), List.of(), Map.of());
    }
}
