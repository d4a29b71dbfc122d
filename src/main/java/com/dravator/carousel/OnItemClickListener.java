package com.dravator.carousel;

/**
 * Receives taps on a carousel page. A screen or header that shows a carousel implements it, and
 * the carousel view hands it the tapped page's item with the page's position.
 *
 * @param <T> the item type the carousel shows
 */
public interface OnItemClickListener<T> {

    /** Called when the page showing {@code item} at {@code position} is tapped. */
    void onItemClick(T item, int position);
}
