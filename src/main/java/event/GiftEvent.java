package event;

/**
 * Posted on EventBus by BaseActivity's activity timing when the user comes back to the app's top
 * screen after more than thirty seconds away (or, on a keep-alive screen, on its first resume):
 * it marks the start of a new active period. It carries no data.
 */
public class GiftEvent {
}
