/*
 * Callback receiving the source and target positions when an item is moved.
 */
package app.channel.listener;

public interface ItemMoveListener {

    void onItemMove(int from, int to);
}
