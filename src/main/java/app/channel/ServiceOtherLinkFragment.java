/*
 * A routed fragment bound to its view-binding layout, with no behaviour of its own; createInstance
 * builds it through ARouter by its route path and casts the navigation result to this type.
 */
package app.channel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.main.databinding.FragmentServiceOtherLinkBinding;

import app.ui.BaseViewBindingFragment;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/activity/ServiceOtherLinkFragment")
public class ServiceOtherLinkFragment extends BaseViewBindingFragment<FragmentServiceOtherLinkBinding> {

    public static ServiceOtherLinkFragment createInstance() {
        return (ServiceOtherLinkFragment) ARouter.getInstance().build("/main/activity/ServiceOtherLinkFragment").navigation();
    }
}
