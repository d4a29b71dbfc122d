package listener;

/**
 * Something that decides when a list needs its next page and then tells the attached
 * {@link LoadMoreListener}.
 */
public interface LoadMoreHandler {

    void attach(LoadMoreListener listener);
}
