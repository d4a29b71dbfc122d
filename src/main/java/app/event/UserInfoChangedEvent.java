package app.event;

/**
 * Posted when the signed-in user's information changed, so screens showing it reload it.
 */
public class UserInfoChangedEvent {
}
