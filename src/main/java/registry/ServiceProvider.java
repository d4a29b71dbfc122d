package registry;

/**
 * A service that the application registers at start and looks up by its type later.
 */
public interface ServiceProvider {
}
