package loadview;

import java.util.concurrent.TimeUnit;

import http.RetryInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Sets up the shared HTTP client at start: four interceptor slots run in order (first to
 * fourth), and the retry limit goes to the retry interceptor among them. The client built last
 * is kept for the plain requests of OkHttpUtils.
 */
public final class EmptyLoadView {

    private static volatile OkHttpClient client;

    private EmptyLoadView() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The client built at start, or null before build() has run. */
    public static OkHttpClient getClient() {
        return client;
    }

    public static final class Builder {

        private final Interceptor[] slots = new Interceptor[4];
        private int maxRetry = -1;

        public Builder withFirst(Interceptor interceptor) {
            slots[0] = interceptor;
            return this;
        }

        public Builder withSecond(Interceptor interceptor) {
            slots[1] = interceptor;
            return this;
        }

        public Builder withThird(Interceptor interceptor) {
            slots[2] = interceptor;
            return this;
        }

        public Builder withFourth(Interceptor interceptor) {
            slots[3] = interceptor;
            return this;
        }

        public Builder setMaxRetry(int maxRetry) {
            this.maxRetry = maxRetry;
            return this;
        }

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS);
            for (Interceptor interceptor : slots) {
                if (interceptor == null) {
                    continue;
                }
                // A limit set on the builder overrides the retry interceptor's own default.
                if (maxRetry >= 0 && interceptor instanceof RetryInterceptor) {
                    ((RetryInterceptor) interceptor).setMaxRetry(maxRetry);
                }
                builder.addInterceptor(interceptor);
            }
            OkHttpClient built = builder.build();
            client = built;
            return built;
        }
    }
}
