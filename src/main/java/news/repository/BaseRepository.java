package news.repository;

import android.content.Context;

import app.network.ApiClient;

/**
 * Base of the repositories: holds the application context and the Retrofit service (field b)
 * that the subclass's methods call synchronously from the logic tasks.
 */
public class BaseRepository<T> {

    public final Context context;
    public final T b;

    public BaseRepository(Context context, Class<T> service) {
        this.context = context == null ? null : context.getApplicationContext();
        this.b = ApiClient.getInstance().createService(service);
    }
}
