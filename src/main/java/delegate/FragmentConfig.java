package delegate;

/**
 * Settings a base fragment asks of each screen: whether it receives EventBus events.
 */
public interface FragmentConfig {

    boolean useEventBus();
}
