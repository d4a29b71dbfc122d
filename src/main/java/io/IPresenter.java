package io;

/**
 * The presenter of an MVP screen: started with the screen and destroyed with it, when it drops
 * its view and cancels its requests.
 */
public interface IPresenter {

    void onStart();

    void onDestroy();
}
