/*
 * Reads a "channel" argument, creates a LeaderHomePresenter in initData and hides the inherited
 * title bar and divider in initWidget. Each time the lazy-load resume hook fires, it asks the
 * presenter for the first leader channel, and the presenter answers through
 * handleFirstLeaderChannel or handleError.
 */
package app.channel;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.presenter.main.LeaderHomePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;
import com.dravator.basic.main.databinding.FragmentLeaderHomeNthhBinding;

import app.news.list.BaseLazyFragment;

@Route(path = "/main/LeaderHomeNthhFragment")
public class LeaderHomeFragment2 extends BaseLazyFragment<FragmentLeaderHomeNthhBinding> implements LeaderHomeWrapper.View {

    public LeaderHomePresenter             presenter;
    public ChannelBean                     channel;

    /**
     * Needs presenter to be set first, either by initData or by setPresenter, because the call is
     * made without a null check.
     */
    public void getData() {
        presenter.requestFirstLeaderChannel();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        channel = bundle.getParcelable("channel");
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        presenter = new LeaderHomePresenter(context, this);
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
    }


    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The request is repeated on every call of this hook, not only the first one.
        getData();
    }


    @Override
    public void handleError(boolean error, String showMsg, int type, String tag) {

    }


    @Override
    public void handleFirstLeaderChannel(LeaderChannelListResult result) {

    }

    @Override
    public void setPresenter(LeaderHomeWrapper.Presenter presenter) {
        // Only a LeaderHomePresenter is accepted here; any other Presenter implementation fails
        // the cast with a ClassCastException.
        this.presenter = (LeaderHomePresenter) presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

}
