package reflect;

/**
 * Helpers for values read back by reflection from the app's stores.
 */
public class ReflectionHelper {

    /**
     * What a store hands back for a record it doesn't hold (ChannelDao's user, for one): null.
     */
    public static Object emptyInstance() {
        return null;
    }
}
