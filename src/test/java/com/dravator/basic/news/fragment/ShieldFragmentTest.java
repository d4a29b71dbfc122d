/*
 * Robolectric test for ShieldFragment shown as a dialog over a plain host. StubServer starts once
 * for the class, and the test binds ALogicService by hand: it creates the service, takes its
 * binder and registers it on the application shadow so that bindService returns it. The dialog's
 * item and callback are set before show. The labels are then polled until the server's list
 * arrives, and the shield option and the confirm button are clicked in that order.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The "not interested" dialog ("/news/ShieldFragment", the item under "newsitembean"): it lists
 * the labels the server offers, the ones the reader already blocks checked, and confirming with
 * "shield this item" hands the item to its callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ShieldFragmentTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsLabelsAndShieldsTheItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not run a real bind, so the binder from onBind is registered for the
        // service's component name, and later binds to ALogicService receive this instance.
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsItemBean item = new NewsItemBean();
        item.setId("1001");
        ShieldFragment dialog = new ShieldFragment();
        Bundle args = new Bundle();
        args.putParcelable(ShieldFragment.ARG_NEWS_ITEM, item);
        dialog.setArguments(args);
        List<NewsItemBean> shielded = new ArrayList<>();
        // The callback is the add method of a list, so the test can count how many items come back
        // and check which one.
        dialog.setCallback(shielded::add);
        dialog.show(host.getSupportFragmentManager(), "shield");

        // labels fills asynchronously from the server's response, so it is polled before any label
        // is read.
        waitFor(() -> !dialog.labels.isEmpty());
        assertEquals(3, dialog.adapter.getData().size());
        // In the server's data, the label at index 1 is one the reader already blocks, so it is
        // expected checked while index 0 is not.
        assertEquals("财经", dialog.labels.get(1).getLabel());
        assertTrue(dialog.labels.get(1).isChecked());
        assertFalse(dialog.labels.get(0).isChecked());

        // tv_shield is clicked before tv_confirm, and each click is followed by an idle so that
        // its posted work finishes before the next step.
        dialog.getView().findViewById(R.id.tv_shield).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shielded.size());
        // assertSame checks that the callback receives the very instance put in the arguments.
        assertSame(item, shielded.get(0));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
