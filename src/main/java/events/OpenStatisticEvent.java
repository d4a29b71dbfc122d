package events;

/**
 * Asks the main screen to report that the app was opened (its presenter's openStatistic).
 */
public class OpenStatisticEvent {
}
