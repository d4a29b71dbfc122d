package app.main.adapters;

/**
 * The service hall's list of groups under its carousel: each group's name over a four-column
 * grid of its services, as the service list shows them outside edit mode.
 */
public class GovernmentServiceGroupAdapter extends ServiceGroupAdapter {

    public GovernmentServiceGroupAdapter() {
        super(false);
    }
}
