/*
 * Wraps a CountDownRes object passed in at construction and exposes it as a public field.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ad.CountDownRes;

public class ShowLiveAlertEvent {
    public CountDownRes countDownRes;

    public ShowLiveAlertEvent(CountDownRes countDownRes) {
        this.countDownRes = countDownRes;
    }
}
