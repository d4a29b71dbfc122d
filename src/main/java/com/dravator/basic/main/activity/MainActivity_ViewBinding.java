/*
 * Binds MainActivity's eight view fields from a root view. The one-argument constructor passes the
 * activity's decor view. The two-argument one looks up each field by id and checks it against the
 * field's class where one is given. There are no click bindings, and unbind() nulls each of the
 * eight fields but may run only once.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravator.basic.common.widget.NoScrollViewPager;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fills MainActivity's @BindView fields from its layout, as ButterKnife.bind(activity) finds this
 * class by name; unbind() nulls the same fields.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind(), which is how a second call is detected.
     */
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Looks up from the window's root, so the layout must already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each required lookup throws at bind time if the id is missing or the view is of another
        // class.
        target.magicIndicatorMain = Utils.findRequiredViewAsType(source, R.id.magicIndicator_main, "field 'magicIndicatorMain'", MagicIndicator.class);
        target.viewPagerMain = Utils.findRequiredViewAsType(source, R.id.viewPager_main, "field 'viewPagerMain'", NoScrollViewPager.class);
        // Plain findRequiredView: the field takes the view as a View, with no class check.
        target.secondFloorGlide = Utils.findRequiredView(source, R.id.view_second_floor_glide, "field 'secondFloorGlide'");
        target.actionGifImg = Utils.findRequiredViewAsType(source, R.id.action_gif_img, "field 'actionGifImg'", ImageView.class);
        target.viewAcr = Utils.findRequiredViewAsType(source, R.id.view_acr, "field 'viewAcr'", ImageView.class);
        target.viewAcrEerDuoSi = Utils.findRequiredViewAsType(source, R.id.view_acr_eer_duo_si, "field 'viewAcrEerDuoSi'", ImageView.class);
        // Also untyped, so any kind of view with this id is accepted.
        target.viewAcrShadow = Utils.findRequiredView(source, R.id.view_acr_shadow, "field 'viewAcrShadow'");
        target.secondFloorGuideImg = Utils.findRequiredViewAsType(source, R.id.second_floor_guide_img, "field 'secondFloorGuideImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            // Only a second unbind() gets here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the check above refuses any later call.
        this.target = null;

        // Nulled so the activity keeps no references to its views once unbound.
        target.magicIndicatorMain = null;
        target.viewPagerMain = null;
        target.secondFloorGlide = null;
        target.actionGifImg = null;
        target.viewAcr = null;
        target.viewAcrEerDuoSi = null;
        target.viewAcrShadow = null;
        target.secondFloorGuideImg = null;
    }
}
