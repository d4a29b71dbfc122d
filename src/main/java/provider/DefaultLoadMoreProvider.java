package provider;

/**
 * The load-more provider used unless another one is set in LoadMoreConfig.
 */
public class DefaultLoadMoreProvider implements LoadMoreProvider {
}
