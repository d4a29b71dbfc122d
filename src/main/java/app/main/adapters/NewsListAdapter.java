package app.main.adapters;

import app.adapter.ChannelSubstationAdapter;

/**
 * The grid of a substation's fixed sub-channels: each channel's name and thumbnail.
 */
public class NewsListAdapter extends ChannelSubstationAdapter {
}
