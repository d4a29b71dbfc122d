package vf;

/**
 * An entry of the services grid: what a service tile shows.
 */
public interface ServiceItem {

    String getIcon();

    String getName();
}
