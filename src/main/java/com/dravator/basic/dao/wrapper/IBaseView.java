package com.dravator.basic.dao.wrapper;

/**
 * The view side of every wrapper: it is handed its presenter and told of failed requests.
 */
public interface IBaseView<P> {

    void setPresenter(P presenter);

    /**
     * @param isforbidden true when the server answered but refused, false for a transport error
     * @param action      the logic class name of the failed request
     */
    void handleError(boolean isforbidden, String action, int errorCode, String msg);
}
