/*
 * Mirrors a ViewPager's or ViewPager2's page events onto a MagicIndicator, so the indicator
 * follows scrolling and selection. Each call registers one more forwarding listener and none are
 * removed here. Binding the same pair twice therefore forwards every event twice.
 */
package app.util2;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import ei.VipChecker;

import player.PlayerManager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 用于将magicIndicator与ViewPager绑定
 */
public class MagicIndicatorBinder {

    /**
     * Forwards all three ViewPager callbacks unchanged. Selection also calls PlayerManager.play()
     * whenever VipChecker.isVip() returns false.
     */
    public static void bindViewPager(MagicIndicator magicIndicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                if (!VipChecker.isVip()) {
                    PlayerManager.play();
                }
            }
        });
    }

    /**
     * Does the same forwarding for ViewPager2, with each override calling super first. Unlike the
     * ViewPager version, selection here triggers no playback call.
     */
    public static void bindViewPager2(MagicIndicator magicIndicator, ViewPager2 pager) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
