package app.ui;

import com.dravator.basic.core.base.BaseFragment;

import io.IPresenter;

/**
 * A fragment driven by an MVP presenter. The presenter is handed in from outside (the members
 * injector writes mPresenter) and is destroyed with the fragment.
 */
public abstract class PresenterFragment<P extends IPresenter> extends BaseFragment {

    public P mPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Dropped so that the destroyed fragment no longer holds its presenter.
        mPresenter = null;
    }
}
