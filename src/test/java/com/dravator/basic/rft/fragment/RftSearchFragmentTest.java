/*
 * Checks the search fragment end to end. It routes to the fragment with a word and a type in a
 * Bundle, attaches it to a bare host activity and waits for the adapter to fill from the server.
 * It then types a new word and taps search, and checks that the new result replaces the list.
 */
package com.dravator.basic.rft.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.rft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Radio and TV search, opened by its route with a word and the type: it lists what the server
 * finds for the word; a word typed and searched again replaces the list.
 */
@RunWith(RobolectricTestRunner.class)
public class RftSearchFragmentTest {

    @Test
    public void routedWordListsWhatTheServerFinds() throws Exception {
        // Done before the fragment exists, so the service is in place when the fragment starts its
        // first search.
        PresenterTestSupport.bindLogicService();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("searchKey", "Radio");
        args.putInt("type", 2);
        // For a fragment route, ARouter's navigation() without a context returns the fragment
        // instance rather than starting anything, which is why the cast works.
        RftSearchFragment search = (RftSearchFragment) ARouter.getInstance().build("/rft/rftSerachFragment")
                .with(args).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        // The wait is for any rows at all, not for exactly 2, so the assertion below can report a
        // wrong count.
        PresenterTestSupport.await(() -> search.vodListAdapter.getItemCount() > 0);

        assertEquals("Radio", search.etSearch.getText().toString());
        assertEquals(2, search.vodListAdapter.getItemCount());
        assertEquals("3001", search.vodListAdapter.getItem(0).getId());

        search.etSearch.setText("Music");
        search.rootView.findViewById(R.id.tv_search).performClick();
        // The wait is for exactly one row: the old list had two, so a count of 1 means the new
        // search's result has replaced it.
        PresenterTestSupport.await(() -> search.vodListAdapter.getItemCount() == 1);
        assertEquals(1, search.vodListAdapter.getItemCount());
        assertEquals("3002", search.vodListAdapter.getItem(0).getId());
    }
}
