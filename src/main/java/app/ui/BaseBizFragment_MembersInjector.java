/*
 * Fills a BaseBizFragment's public presenter field from a Provider. create wraps the provider in a
 * new injector, and a fetches a presenter and stores it through injectPresenter.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;

import io.Presenter;

import javax.inject.Provider;

import pq.i_2;

public final class BaseBizFragment_MembersInjector<VB extends ViewBinding, P extends Presenter>
    implements nq.g_2<BaseBizFragment<VB, P>> {
  public final Provider<P> provider;

  public BaseBizFragment_MembersInjector(Provider<P> provider) {

    this.provider = provider;
  }

  public static <VB extends ViewBinding, P extends Presenter> nq.g_2<BaseBizFragment<VB, P>>
      create(Provider<P> provider) {
    return new BaseBizFragment_MembersInjector<VB, P>(provider);
  }

  @Override
  public void a(BaseBizFragment<VB, P> instance) {
    // The provider is asked again on every call, so any sharing of presenters between fragments
    // comes from the provider itself.
    injectPresenter(instance, provider.get());
  }

  @i_2(
      "com.dravator.xinhuasdk.base.fragment.VBaseBizFragment.mPresenter")
  public static <VB extends ViewBinding, P extends Presenter> void injectPresenter(BaseBizFragment<VB, P> instance, P presenter) {

    instance.presenter = presenter;
  }

}
