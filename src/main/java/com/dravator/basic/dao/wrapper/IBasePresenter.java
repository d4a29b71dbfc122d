package com.dravator.basic.dao.wrapper;

/**
 * The presenter side of every wrapper: started by its view, destroyed with it, and told of
 * failed requests (app.ipc.RemotePresenter routes them here).
 */
public interface IBasePresenter {

    void start();

    void destroy();

    void handleError(boolean isforbidden, String action, int errorCode, String msg);
}
