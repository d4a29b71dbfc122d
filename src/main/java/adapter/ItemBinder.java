package adapter;

import android.view.View;

/**
 * Fills one kind of page from its item: the layout it inflates and how an item is shown in it.
 */
public interface ItemBinder<T> {

    int getLayoutId();

    void bind(View itemView, T item);
}
