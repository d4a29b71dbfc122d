/*
 * Declares the callback that receives the mine, recommend, more and change channel lists together
 * after channels change.
 */
package app.channel.listener;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.ArrayList;
import java.util.List;

public interface ChannelChangeListener {

    void onChannelsChanged(List<ChannelBean> mine, List<ChannelBean> recommend, List<ChannelBean> more, ArrayList<ChannelBean> change);
}
