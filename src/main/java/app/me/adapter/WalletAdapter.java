/*
 * Wallet screen list with two item layouts. Each item's type field picks layout 1 bound by
 * WalletMenuAdapter or layout 2 bound by Item2Adapter. The fragment manager and click listener are
 * held and exposed here; the adapter's own methods don't use them.
 */
package app.me.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import event.WalletClickListener;
import wallet.WalletItem;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.Item2Adapter;
import com.dravator.basic.me.adapter.WalletMenuAdapter;

import app.adapter.MultiTypeAdapter;

public class WalletAdapter extends MultiTypeAdapter<WalletItem, XYBaseViewHolder> {
    public WalletClickListener clickListener;
    public final FragmentManager fragmentManager;

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public WalletAdapter(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
        registerItemType(1, R.layout.item_layout_1, WalletMenuAdapter.class);
        registerItemType(2, R.layout.item_layout_2, Item2Adapter.class);
    }

    @Override
    public String getItemKey(WalletItem item) {
        // Keys come from hashCode, so two items with equal hash codes share a key.
        return "" + item.hashCode();
    }

    @Override
    public int getItemType(WalletItem item) {
        // The type must be 1 or 2, the only values registered in the constructor.
        return item.type;
    }

    public void setClickListener(WalletClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
