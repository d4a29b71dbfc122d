/*
 * Shows the model picker with index 1 selected and checks the highlight by alpha: 1.0 for the
 * selected model and 0.5 for a dimmed one. It then taps the eighth model and checks both the
 * reported index and the moved highlight.
 */
package ui.vr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The VR model picker: the routed index starts highlighted, and a tap reports the tapped model
 * and moves the highlight to it, the eighth model included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class VrModelDialogFragmentTest {

    @Test
    public void pickingAModelReportsItAndHighlightsOnlyIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The index counts from zero, so 1 highlights the second view, modelView2.
        VrModelDialogFragment picker = VrModelDialogFragment.newInstance(1);
        List<Integer> picked = new ArrayList<>();
        picker.setOnModelSelectedListener(picked::add);
        picker.show(activity.getSupportFragmentManager(), "vr");
        // Idling the main looper lets the dialog show and create its views before the alphas are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.0f, picker.modelView2.getAlpha(), 0f);
        assertEquals(0.5f, picker.modelView8.getAlpha(), 0f);

        picker.modelView8.performClick();

        // Tapping modelView8 reports 7, since indices count from zero. The old highlight on
        // modelView2 drops back to 0.5.
        assertEquals(Collections.singletonList(7), picked);
        assertEquals(1.0f, picker.modelView8.getAlpha(), 0f);
        assertEquals(0.5f, picker.modelView2.getAlpha(), 0f);
    }
}
