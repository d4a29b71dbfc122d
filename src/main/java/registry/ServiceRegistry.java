package registry;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Records the service types registered at start.
 */
public final class ServiceRegistry {

    private static final Set<Class<?>> SERVICES = new LinkedHashSet<>();

    private ServiceRegistry() {
    }

    public static synchronized void register(Class<?> type) {
        SERVICES.add(type);
    }
}
