/*
 * Wraps a view in EmptyLoadView and checks three things. The wrapper takes the view's slot in its
 * parent, a tap on the empty layout retries only in the empty state, and showing content hides
 * that layout.
 */
package emptyload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmptyLoadViewTest {

    @Test
    public void theStatesTakeTheTargetsPlaceAndAnEmptyTapRetries() {
        Application app = RuntimeEnvironment.getApplication();
        LinearLayout parent = new LinearLayout(app);
        View header = new View(app);
        View content = new View(app);
        parent.addView(header);
        parent.addView(content);
        // A one-element array, so the lambda can change the count while the local itself stays
        // effectively final.
        int[] retries = {0};

        EmptyLoadView states = EmptyLoadView.builder().setTarget(content)
                .setOnRetryClickListener(v -> retries[0]++).build();

        // Index 1 is where content sat after header. The root layout takes that slot and holds
        // content as its first child.
        assertSame(states.getRootLayout(), parent.getChildAt(1));
        assertSame(content, states.getRootLayout().getChildAt(0));
        states.showLoading();
        // While loading, a tap must not reach the retry listener.
        states.getEmptyLayout().performClick();
        assertEquals(0, retries[0]);
        states.showEmpty();
        states.getEmptyLayout().performClick();
        assertEquals(1, retries[0]);
        states.showContent();
        assertEquals(View.GONE, states.getEmptyLayout().getVisibility());
    }
}
