package listener;

/**
 * Asked to load the next page of a list.
 */
public interface LoadMoreListener {

    void onLoadMore();
}
