package io;

/**
 * The presenter injected into a business fragment; destroyed with the fragment.
 */
public interface Presenter {

    void onDestroy();
}
