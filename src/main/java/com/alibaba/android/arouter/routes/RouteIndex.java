package com.alibaba.android.arouter.routes;

import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Registers the route index (the ARouter$$Root$$..., ARouter$$Providers$$... classes of this
 * package and of arouter-api) with ARouter. ARouter 1.5.2 finds the index by scanning the APK's
 * dex files, which finds nothing when the app runs on the JVM (Robolectric); LogisticsCenter keeps
 * a second path, register(className), that its auto-register build plugin calls for each index
 * class. The app calls {@link #register()} right before ARouter.init, so that init's own lookup of
 * the interceptor service already finds arouter-api's routes.
 */
public final class RouteIndex {

    private static final String PREFIX = "com.alibaba.android.arouter.routes.ARouter$$";

    /**
     * The index classes, as the build plugin would list them. No module declares an interceptor,
     * so there is no ARouter$$Interceptors$$ class.
     */
    private static final String[] INDEX = {
            "Root$$arouterapi", "Providers$$arouterapi",
            "Root$$community", "Root$$core", "Providers$$core", "Root$$main", "Root$$material",
            "Root$$mc", "Root$$me", "Root$$new", "Root$$news", "Root$$politics", "Root$$priralor",
            "Root$$rft", "Root$$calls", "Providers$$calls",
    };

    private RouteIndex() {
    }

    /**
     * Hands each index class to LogisticsCenter.register, which loads it into the warehouse.
     * Before ARouter.init its logger is not set yet, so a class that fails to load surfaces here as
     * an exception; it is logged and the other classes still register.
     */
    public static void register() {
        Method register;
        try {
            register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        } catch (NoSuchMethodException e) {
            Log.e("ARouter::", "no register path in LogisticsCenter", e);
            return;
        }
        register.setAccessible(true);
        for (String name : INDEX) {
            try {
                register.invoke(null, PREFIX + name);
            } catch (ReflectiveOperationException e) {
                Log.w("ARouter::", "route index class not registered: " + name, e);
            }
        }
    }
}
