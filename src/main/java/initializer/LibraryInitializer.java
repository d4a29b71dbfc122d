package initializer;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Starts the utility library first thing in the application's onCreate, because the process,
 * screen and size helpers used during the rest of the start read the application from it.
 */
public final class LibraryInitializer {

    private LibraryInitializer() {
    }

    public static void init(Application application) {
        Utils.init(application);
    }
}
