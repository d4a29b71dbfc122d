package report;

/**
 * Supplies the signed-in user's M2O id to the stats reporter each time an event is recorded, so
 * events follow the current account.
 */
public interface M2oIdProvider {

    String getM2oId();
}
