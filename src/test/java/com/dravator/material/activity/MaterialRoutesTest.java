/*
 * Routes to the material overview through ARouter, builds the started Intent into a real activity
 * and checks its title text. A plain host activity captures the Intent, because Robolectric
 * records started activities without launching them.
 */
package com.dravator.material.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The material screens are reached by their "/material/..." routes once the application has
 * started and registered the material group's index.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialRoutesTest {

    @Test
    public void materialOverviewOpensByItsRoute() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        ARouter.getInstance().build("/material/MaterialActivity").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MaterialActivity.class.getName(), started.getComponent().getClassName());

        MaterialActivity screen = Robolectric.buildActivity(MaterialActivity.class, started).setup().get();
        // This R is the core module's, which holds the title view's id.
        assertEquals("素材总览", ((TextView) screen.findViewById(R.id.tv_material_title)).getText().toString());
    }
}
