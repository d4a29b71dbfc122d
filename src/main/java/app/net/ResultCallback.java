/*
 * Turns a Netty ChannelFutureListener into two abstract callbacks: once the future completes,
 * subclasses get onSuccess if it succeeded, otherwise onFailure, which includes cancellation.
 */
package app.net;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

public abstract class ResultCallback implements ChannelFutureListener {

    /**
     * 结果回调
     */
    @Override
    public void operationComplete(ChannelFuture future) throws Exception {
        if (future.isSuccess()) {
            onSuccess();
        } else {
            onFailure();
        }
    }

    public abstract void onSuccess();

    public abstract void onFailure();

}
