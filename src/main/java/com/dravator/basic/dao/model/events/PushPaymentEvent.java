/*
 * Wraps one content string, fixed at construction and publicly readable.
 */
package com.dravator.basic.dao.model.events;

public class PushPaymentEvent {
    public String content;

    public PushPaymentEvent(String content) {
        this.content = content;
    }
}
