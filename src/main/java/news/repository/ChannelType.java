package news.repository;

/**
 * The kinds of content ids kept on the device, each backed by one CollectManager set.
 */
public enum ChannelType {
    COLLECT(CollectManager.TYPE_COLLECT),
    MEDIA_COLLECT(CollectManager.TYPE_MEDIA_COLLECT),
    PRAISE(CollectManager.TYPE_PRAISE),
    NEWS_PRAISE(CollectManager.TYPE_NEWS_PRAISE);

    public final int collectType;

    ChannelType(int collectType) {
        this.collectType = collectType;
    }
}
