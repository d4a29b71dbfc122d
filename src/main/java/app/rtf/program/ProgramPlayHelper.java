package app.rtf.program;

import com.dravator.basic.core.widget.media.XYRadioPlayer;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;

/**
 * Switches the radio player between a channel's live stream and the playback of one of its
 * programmes, as chosen in the programme list.
 */
public final class ProgramPlayHelper {

    public static final ProgramPlayHelper INSTANCE = new ProgramPlayHelper();

    private ProgramPlayHelper() {
    }

    /**
     * The programme on air goes back to the channel's live stream; an earlier one plays its
     * recording. With play false the player is only set up and waits for the start button.
     * type is the channel kind (1 TV, 2 radio): radio plays sound only unless the channel shows
     * pictures.
     */
    public void playProgram(int type, boolean isLive, XYRadioPlayer player, RTFLiveBean channel,
                            EPGBean bean, boolean play) {
        boolean live = isLive || bean == null;
        String url = live ? channel.getUrl() : bean.getPlayBackUrl();
        String title = live ? channel.getChannelName() : bean.getTitle();
        player.setAudio(type == 2 && channel.getIsBroadcastImg() == 0);
        player.setLive(live);
        player.setUp(url, false, title);
        if (player.getTitleTextView() != null) {
            player.getTitleTextView().setText(title);
        }
        if (play) {
            player.startPlayLogic();
        }
    }
}
