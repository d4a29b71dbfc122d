package provider;

/**
 * A provider the application registers at start with ProviderRegistry.
 */
public interface ProviderService {
}
