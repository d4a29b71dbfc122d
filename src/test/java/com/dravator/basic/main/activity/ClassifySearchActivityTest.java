/*
 * Two Robolectric tests build ClassifySearchActivity with the "lj_policy" tool type and check what
 * it does with typed text and with a preset key. They read the activity's field, its body fragment
 * and the history list kept by SpUtils. StubServer starts once for the class, and SiteThemeRule
 * wraps each test. The first test polls the main looper until suggestions arrive, because they
 * come back from the server. Both tests check the history stored under "HISTOTY_lj_policy", with
 * the key spelled exactly as given.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravator.basic.main.R;
import com.dravator.basic.main.search.fragment.ClassifySearchPageFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.search.SpeechInputFragment;
import app.util.SpUtils;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The classified search as a tool opens it with its tool type: typing shows the site's hot words
 * that hold the text, and tapping one searches it, keeps it in that tool's history and shows the
 * results page.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifySearchActivityTest {

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        // Runs once before any test in the class, so the server is up before an activity is built.
        StubServer.start();
    }

    @Test
    public void typedTextSuggestsHotWordsAndATapSearchesIt() throws Exception {
        // The toolType extra picks the history list: "lj_policy" pairs with the key
        // "HISTOTY_lj_policy" checked at the end.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifySearchActivity.class)
                .putExtra("toolType", "lj_policy");
        // setup() drives create, start and resume, so the field and the body fragment exist when
        // it returns.
        ClassifySearchActivity screen = Robolectric.buildActivity(ClassifySearchActivity.class, intent).setup().get();

        screen.etSearchkey.setText("par");
        // Runs the main-looper tasks that the text change posted, before the suggestion fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        SpeechInputFragment suggestions = (SpeechInputFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fl_body_search);
        // At most 300 rounds; each advances looper time by 100 ms and sleeps 20 ms of real time so
        // replies from other threads can be posted. The loop stops at the first non-empty data; if
        // none comes, the assertion below fails on an empty list.
        for (int i = 0; i < 300 && suggestions.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(Collections.singletonList("park"), suggestions.adapter.getData());

        // Calls the adapter's listener directly with position 0, the only entry, and a throwaway
        // view, so no layout pass is needed.
        suggestions.adapter.getOnItemClickListener().onItemClick(suggestions.adapter, new View(screen), 0);
        shadowOf(Looper.getMainLooper()).idle();

        // The tap copies the word into the field, swaps the body for the results page and leaves a
        // one-item history.
        assertEquals("park", screen.etSearchkey.getText().toString());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fl_body_search)
                instanceof ClassifySearchPageFragment);
        assertEquals(Collections.singletonList("park"), SpUtils.getList(screen, "HISTOTY_lj_policy"));
    }

    /** Opened with a search key, the search goes to the front of that tool's stored history. */
    @Test
    public void presetKeyIsAddedToTheStoredHistory() {
        // Seeds two older entries first, so the test shows the new key is placed in front rather
        // than behind.
        SpUtils.putList(RuntimeEnvironment.getApplication(), "HISTOTY_lj_policy", Arrays.asList("museum", "library"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifySearchActivity.class)
                .putExtra("toolType", "lj_policy").putExtra("search_key", "park");
        ClassifySearchActivity screen = Robolectric.buildActivity(ClassifySearchActivity.class, intent).setup().get();
        // Runs any main-looper tasks posted during setup before the history is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Expected order: the preset key first, then the seeded entries as stored, "museum" before
        // "library".
        assertEquals(Arrays.asList("park", "museum", "library"), SpUtils.getList(screen, "HISTOTY_lj_policy"));
    }
}
