package app.ui;

/**
 * Which pulls a list screen (BaseRecyclerFragment) answers: refresh from the top, load more at
 * the bottom, both or neither.
 */
public enum RefreshMode {
    BOTH, TOP, BOTTOM, NONE
}
