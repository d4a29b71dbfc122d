package news.repository;

import android.content.Context;

import app.network.ApiClient;

/**
 * Base of the repositories: holds the application context and the Retrofit service (field api)
 * that the subclass's methods call synchronously from the logic tasks.
 */
public class BaseRepository<T> {

    public final Context context;
    public final T api;

    public BaseRepository(Context context, Class<T> service) {
        this.context = context == null ? null : context.getApplicationContext();
        this.api = ApiClient.getInstance().createService(service);
    }
}
