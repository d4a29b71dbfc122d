package provider;

/**
 * Supplies the load-more behaviour of paged lists; LoadMoreConfig holds the one in use.
 */
public interface LoadMoreProvider {
}
