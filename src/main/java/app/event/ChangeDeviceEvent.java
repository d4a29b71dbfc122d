package app.event;

/**
 * Posted when the wallet's e-card is to be moved to this device; state 1 asks the wallet to
 * verify the device again.
 */
public class ChangeDeviceEvent {

    public final int state;

    public ChangeDeviceEvent(int state) {
        this.state = state;
    }
}
