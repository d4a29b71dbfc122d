/*
 * Attaches the government form to a bare FragmentActivity and checks the province and city lists
 * it builds from the stub server's area list. The logic service is bound in-process before the
 * form is added. The answer arrives off the main thread, so the test polls until names appear.
 */
package com.dravator.certification.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.http.logic.ALogicService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The government media-account form ("/mc/activity/McGovernmentFragment"): it fetches the
 * server's area list for its location picker, provinces with their cities, and keeps a copy.
 */
@RunWith(RobolectricTestRunner.class)
public class McGovernmentFragmentTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void loadsTheAreasOfTheLocationPicker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        // Registers the binder so that a bindService call for ALogicService from the form receives
        // it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        McGovernmentFragment form = new McGovernmentFragment();
        // commitNow attaches the fragment synchronously, so its view exists before polling begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();

        waitFor(() -> !form.areaNames.isEmpty());
        assertEquals(List.of("Beijing", "Shanghai"), form.areaNames);
        // cityNames is indexed like areaNames, so entry 0 holds Beijing's cities.
        assertEquals(List.of("Dongcheng", "Xicheng"), form.cityNames.get(0));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds, about 2 s of wall time. On timeout it returns, and the assertions
        // fail instead.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
