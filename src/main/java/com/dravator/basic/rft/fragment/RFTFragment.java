package com.dravator.basic.rft.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.rft.ondemand.RtfBroadcastFragment;

/**
 * 广播电视 channel in its default style: the broadcast list of live channels of the routed
 * channel, each opening its live or on-demand screen. It is the broadcast
 * list under the route the channel factory uses for style 0.
 */
@Route(path = "/rft/rftFragment")
public class RFTFragment extends RtfBroadcastFragment {
}
