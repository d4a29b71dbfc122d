package app.rft.ondemand;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 电台列表风格 (radio channel-list style, style 2): the live channels of the routed channel as a
 * list, each opening its live or on-demand screen, under the route the channel factory uses for
 * that style.
 */
@Route(path = "/rft/rftEEDSFragment")
public class RftEedsFragment extends RtfBroadcastFragment {
}
