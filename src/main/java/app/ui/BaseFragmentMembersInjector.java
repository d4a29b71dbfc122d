/*
 * Supplies a presenter to a PresenterFragment. The injector keeps a Provider of the presenter
 * type, and a(instance) takes one presenter from it and passes it to injectPresenter, which stores
 * it in the fragment's mPresenter field.
 */
package app.ui;

import javax.inject.Provider;

import io.IPresenter;
import pq.i_2;

public final class BaseFragmentMembersInjector<P extends IPresenter> implements nq.g_2<PresenterFragment<P>> {
    public final Provider<P> presenterProvider;

    public BaseFragmentMembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends IPresenter> nq.g_2<PresenterFragment<P>> create(Provider<P> presenterProvider) {
        return new BaseFragmentMembersInjector<>(presenterProvider);
    }

    @Override
    public void a(PresenterFragment<P> instance) {
        // get() is called on every injection, so whether fragments share one presenter depends on
        // the provider.
        injectPresenter(instance, this.presenterProvider.get());
    }

    @i_2("com.dravator.xinhuasdk.base.fragment.HBaseFragment.mPresenter")
    public static <P extends IPresenter> void injectPresenter(PresenterFragment<P> instance, P presenter) {
        // This is a direct field write, so mPresenter must be reachable from this package.
        instance.mPresenter = presenter;
    }
}
