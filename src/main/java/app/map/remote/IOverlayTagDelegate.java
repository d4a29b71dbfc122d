/*
 * Declares a tag with id, order, z-index, visibility and touchable settings, plus reset, remove
 * and an isSameTag comparison.
 */
package app.map.remote;

public interface IOverlayTagDelegate {
    void remove();

    String getId();

    boolean isVisible();

    void reset();

    void setVisible(boolean isVisible);

    void setZIndex(float zIndex);

    void setTouchable(boolean touchable);

    int getOrder();

    float getZIndex();

    boolean isSameTag(IOverlayTagDelegate overlayTag);
}
