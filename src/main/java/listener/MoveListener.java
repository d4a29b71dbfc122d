package listener;

/**
 * Follows a drag on the wallet list: the distance moved so far, then the final distance when the
 * finger lifts.
 */
public interface MoveListener {

    void onMove(float offset);

    void onMoveEnd(float offset);
}
