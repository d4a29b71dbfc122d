package com.dravator.basic.dao.presenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.dravator.basic.common.http.logic.ALogicService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * What the presenter tests share: the stand-in server, the logic service bound the way a screen
 * binds it, and waiting on the main looper for a reply.
 */
public final class PresenterTestSupport {

    private PresenterTestSupport() {
    }

    /** Starts the server and binds ALogicService for the presenters built after this call. */
    public static Application bindLogicService() {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        return app;
    }

    /** Runs the main looper until the condition holds or ten seconds pass. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
