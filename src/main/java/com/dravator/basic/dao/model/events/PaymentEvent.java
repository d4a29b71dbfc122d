package com.dravator.basic.dao.model.events;

/**
 * Posted when a payment's outcome arrives (a push message); the message, when the push carries
 * one, is shown to the member.
 */
public class PaymentEvent {

    public String message;
}
