package site;

/**
 * Events about the user's media subscriptions.
 */
public final class Subscriptions {

    private Subscriptions() {
    }

    /** The number of unread updates of the subscribed media changed; the foot tab shows it. */
    public static class SubscribeUpdateCountEvent {

        private final int count;

        public SubscribeUpdateCountEvent(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }
}
