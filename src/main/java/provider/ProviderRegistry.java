package provider;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Records the provider types registered at start.
 */
public final class ProviderRegistry {

    private static final Set<Class<?>> PROVIDERS = new LinkedHashSet<>();

    private ProviderRegistry() {
    }

    public static synchronized void register(Class<?> type) {
        PROVIDERS.add(type);
    }
}
