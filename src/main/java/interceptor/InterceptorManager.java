package interceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Process-wide list of extra OkHttp interceptors registered at start; clients that are built
 * afterwards add them in registration order.
 */
public final class InterceptorManager {

    private static final InterceptorManager INSTANCE = new InterceptorManager();

    private final List<Interceptor> interceptors = new ArrayList<>();

    private InterceptorManager() {
    }

    public static InterceptorManager getInstance() {
        return INSTANCE;
    }

    /** Adds an interceptor once; a second add of the same instance is ignored. */
    public synchronized void addInterceptor(Interceptor interceptor) {
        if (interceptor != null && !interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
    }

    public synchronized List<Interceptor> getInterceptors() {
        return Collections.unmodifiableList(new ArrayList<>(interceptors));
    }
}
