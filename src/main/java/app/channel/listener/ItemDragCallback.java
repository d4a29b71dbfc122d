/*
 * Extends item-move callbacks with a call that starts dragging a list row's holder.
 */
package app.channel.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragCallback extends ItemMoveListener {

    void onStartDrag(RecyclerView.ViewHolder holder);
}
