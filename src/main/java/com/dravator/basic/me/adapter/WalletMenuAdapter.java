/*
 * Binds a wallet row that hosts a paged carousel. Each bind builds three new fragments, wraps them
 * in a FragmentListPagerAdapter using the outer adapter's FragmentManager, and sets padding and
 * margin so the neighbouring pages peek in. The row position is stored on the pager adapter, so
 * its item ids differ between rows that share one FragmentManager. A PaymentEvent delivered on the
 * main thread shows its message as a short toast.
 */
package com.dravator.basic.me.adapter;

import app.me.adapter.WalletAdapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.Subscribe;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.ItemFragment1;
import com.dravator.basic.me.fragment.ItemFragment2;

import com.dravator.basic.dao.model.events.PaymentEvent;

import wallet.WalletItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.BaseItemBinder;

import org.greenrobot.eventbus.ThreadMode;

public class WalletMenuAdapter extends BaseItemBinder<WalletAdapter, XYBaseViewHolder, WalletItem> {

    public WalletMenuAdapter(WalletAdapter adapter) {
        super(adapter);
    }

    /**
     * Set on each bind to the current row's top image. setTranslationY moves that view, so it may
     * only run after a bind.
     */
    private ImageView imgTop;

    private void setTranslationY(float v) {
        imgTop.setTranslationY(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentEvent(PaymentEvent event) {
        ToastUtils.showShort("event=====" + event.message);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, WalletItem data, int position) {
        imgTop = (ImageView) holder.getView(R.id.img_top);
        ViewPager viewPager = (ViewPager) holder.getView(R.id.view_pager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ItemFragment1());
        fragments.add(new ItemFragment2());
        fragments.add(new ItemFragment2());
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getAdapter().getFragmentManager(), fragments);
        adapter.rowPosition = position;
        viewPager.setAdapter(adapter);
        // Turning off clipToPadding with 40dp side padding lets the adjacent pages, spaced 10dp
        // apart, show at the edges.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(SizeUtils.dp2px(40.0F), 0, SizeUtils.dp2px(40.0F), 0);
        viewPager.setPageMargin(SizeUtils.dp2px(10.0F));
    }

    public class FragmentListPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments;

        long rowPosition;

        public FragmentListPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Keeps ids unique across rows. For example, row 2 with 3 pages gives page 1 the id
            // 2*3+1 = 7, while row 0 uses 0 to 2. FragmentPagerAdapter builds fragment tags from
            // this id, so equal ids would reuse another row's fragment.
            return rowPosition * getCount() + position;
        }
    }
}
