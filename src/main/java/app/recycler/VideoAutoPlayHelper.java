package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Plays the videos of a video list as the user scrolls: the first row of the visible range whose
 * player lies wholly inside the play area (between topEdge and bottomEdge on screen) starts,
 * unless a video is already playing there. Tells the list when it has scrolled to its end.
 */
public class VideoAutoPlayHelper {

    private final int videoViewId;
    private final int topEdge;
    private final int bottomEdge;
    private int firstVisible;
    private int lastVisible;

    /**
     * @param videoViewId the id of the player view in a row
     * @param topEdge     the top of the play area, in screen pixels
     * @param bottomEdge  the bottom of the play area, in screen pixels
     */
    public VideoAutoPlayHelper(int videoViewId, int topEdge, int bottomEdge) {
        this.videoViewId = videoViewId;
        this.topEdge = topEdge;
        this.bottomEdge = bottomEdge;
    }

    /** The rows now on screen, first to last (last excluded). */
    public void updateVisibleRange(int first, int last) {
        firstVisible = first;
        lastVisible = last;
    }

    /** The player of the row at position, or null when that row is not laid out. */
    public XYVideoPlayer findPlayer(RecyclerView recyclerView, int position, int viewId) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return null;
        }
        View view = holder.itemView.findViewById(viewId);
        return view instanceof XYVideoPlayer ? (XYVideoPlayer) view : null;
    }

    /** Brings a finished or failed player back to its first state, so it can start again. */
    public void resetPlayer(XYVideoPlayer player) {
        player.release();
    }

    /** Starts the video of the row at position, if its player is laid out and not yet playing. */
    public void startPlay(RecyclerView recyclerView, int position) {
        XYVideoPlayer player = findPlayer(recyclerView, position, videoViewId);
        if (player != null && !player.getCurrentPlayer().isInPlayingState()) {
            player.startPlay();
        }
    }

    /** Starts the first wholly visible video of the visible range, unless one is playing there. */
    public void playVisibleVideo(RecyclerView recyclerView) {
        int[] location = new int[2];
        for (int position = Math.max(0, firstVisible); position < lastVisible; position++) {
            XYVideoPlayer player = findPlayer(recyclerView, position, videoViewId);
            if (player == null) {
                continue;
            }
            player.getLocationOnScreen(location);
            if (location[1] >= topEdge && location[1] + player.getHeight() <= bottomEdge) {
                int state = player.getCurrentPlayer().getCurrentState();
                if (state == GSYVideoView.CURRENT_STATE_NORMAL || state == GSYVideoView.CURRENT_STATE_ERROR) {
                    player.startPlay();
                }
                return;
            }
        }
    }

    /** True when the list has come to rest showing its last row. */
    public boolean shouldLoadMore(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int count = manager.getItemCount();
        return count > 0 && manager.findLastVisibleItemPosition() >= count - 1;
    }
}
