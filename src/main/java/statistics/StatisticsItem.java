package statistics;

/**
 * What the statistics know of one tab page: the tool type of its foot tab and, for channel pages,
 * the tab's name and the channel id.
 */
public class StatisticsItem {

    private final String toolType;
    private final String name;
    private final String channelId;

    public StatisticsItem(String toolType) {
        this(toolType, null, null);
    }

    public StatisticsItem(String toolType, String name, String channelId) {
        this.toolType = toolType;
        this.name = name;
        this.channelId = channelId;
    }

    public String getToolType() {
        return toolType;
    }

    public String getName() {
        return name;
    }

    public String getChannelId() {
        return channelId;
    }
}
