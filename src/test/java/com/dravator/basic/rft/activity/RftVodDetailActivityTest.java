/*
 * Starts the TV on-demand detail with a programme parcel and channel extras, then waits for its
 * programme list fragment to fill from the server. It then taps the second episode through the
 * adapter's click listener. The test checks that the player URL, the title and the adapter's
 * playingId all follow that episode. The logic service is bound first, so the screen's requests
 * have a service to go through.
 */
package com.dravator.basic.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.RftProgramVodListFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The TV on-demand detail, opened with the extras the programme list sends (a programme other
 * than radio): its episodes come from the stand-in server under the player, and a tapped episode
 * plays under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class RftVodDetailActivityTest {

    @Test
    public void episodesOfTheProgrammeListAndPlay() throws Exception {
        // Bound before the activity is built; the returned application is the context for the
        // intent.
        Application app = PresenterTestSupport.bindLogicService();
        ProgramBean programme = new Gson().fromJson("{\"id\":\"3003\",\"programName\":\"City TV News Channel\"}",
                ProgramBean.class);
        // The programme goes in as a Parcelable under KEY_DATA and carries the title checked
        // below; channelId and id are both 3003.
        Intent intent = new Intent(app, RftVodDetailActivity.class)
                .putExtra("KEY_DATA", (android.os.Parcelable) programme)
                .putExtra("channelId", "3003")
                .putExtra("id", "3003")
                .putExtra("RTFType", 1);
        RftVodDetailActivity screen = Robolectric.buildActivity(RftVodDetailActivity.class, intent).setup().get();
        // The title is checked straight after setup, before any server reply has been awaited.
        assertEquals("City TV News Channel", screen.tvTitle.getText().toString());
        RftProgramVodListFragment page = (RftProgramVodListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fl_rft_content);
        // The count and the first title are checked only after this wait on the adapter having
        // rows.
        PresenterTestSupport.await(() -> page.vodAdapter.getItemCount() > 0);

        assertEquals(2, page.vodAdapter.getItemCount());
        assertEquals("Evening News", page.vodAdapter.getItem(0).getTitle());

        BaseQuickAdapter<?, ?> rows = page.vodAdapter;
        // Calls the listener directly instead of clicking a laid-out row, so no measure or layout
        // is needed; position 1 is the second episode.
        rows.getOnItemClickListener().onItemClick(rows, page.recyclerView, 1);
        // Runs the main-thread work the click queued before the player and title are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://media.newsapp.example/vod/p3102.mp4", screen.player.getUrl());
        assertEquals("City Talk", screen.tvTitle.getText().toString());
        // After the tap, the adapter's playingId is the tapped episode's id, 3102.
        assertEquals("3102", page.vodAdapter.playingId);
    }
}
