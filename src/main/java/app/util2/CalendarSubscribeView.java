/*
 * Bridges a calendar-subscription presenter to a UI listener for a single activity item. The
 * caller passes a content id and the item's current state to requestSubscription, which sends
 * either a subscribe or an unsubscribe request. The presenter then calls back
 * handleSubscribeActivity, handleUnSubscribeActivity or handleError, and each of these is
 * forwarded to the listener. The status reported after a success is the opposite state, so it can
 * be fed straight back into the next request.
 */
package app.util2;

import android.app.Activity;

import app.user.UserSession;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.dravator.basic.dao.presenter.subscribe.CalendarSubscribePresenter;
import com.dravator.basic.dao.wrapper.subscribe.CalendarSubscribeWrapper;

public class CalendarSubscribeView implements CalendarSubscribeWrapper.View {

    public Activity activity;
    public CalendarSubscribeListener listener;
    public CalendarSubscribePresenter presenter;

    /**
     * Last state set by a successful response: 3 after subscribing and 2 after unsubscribing. It
     * stays 0 until a response arrives.
     */
    public int subscribeStatus;

    public interface CalendarSubscribeListener {
        void onSubscriptionRequested(String message, int subscribeState);
        void onShowMessage(String message);
    }

    public CalendarSubscribeView() {
    }

    /**
     * The presenter receives this object as its view, so its results come back through the
     * overrides below. requestSubscription and the handlers use presenter and listener, and only
     * this constructor sets both of them.
     */
    public CalendarSubscribeView(Activity activity,
                                 CalendarSubscribeListener listener) {
        this.activity = activity;
        this.presenter = new CalendarSubscribePresenter(activity, this);
        this.listener = listener;
    }

    /**
     * State 3 sends an unsubscribe and 2 sends a subscribe; any other value only shows a message
     * that the activity has ended. Example: passing 2 subscribes, and on success the listener gets
     * 3, which passed back in unsubscribes. Call this before release, which nulls the presenter.
     */
    public void requestSubscription(String contentId, int subscribeState) {
        if (subscribeState == 3) {
            UnsubscribeActivityParams params = new UnsubscribeActivityParams();
            params.setContentId(contentId);
            params.setUserId(UserSession.getInstance().getUserId());
            presenter.requestUnSubscribeActivity(params);
        } else if (subscribeState == 2) {
            SubscribeActivityParams params = new SubscribeActivityParams();
            params.setContentId(contentId);
            params.setUserId(UserSession.getInstance().getUserId());
            presenter.requestSubscribeActivity(params);
        } else {
            listener.onShowMessage("该活动已结束，无法订阅");
        }
    }

    /**
     * Once presenter is null, further calls do nothing.
     */
    public void release() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void setPresenter(CalendarSubscribeWrapper.Presenter presenter) {
        this.presenter = (CalendarSubscribePresenter) presenter;
    }

    @Override
    public void handleError(boolean networkError, String url, int code, String message) {
        listener.onShowMessage(message);
    }

    @Override
    public void handleSubscribeActivity(CommonResponse response) {
        subscribeStatus = 3;
        listener.onSubscriptionRequested("已加入日历", subscribeStatus);
    }

    @Override
    public void handleUnSubscribeActivity(CommonResponse response) {
        subscribeStatus = 2;
        listener.onSubscriptionRequested("已取消加入日历", subscribeStatus);
    }
}
