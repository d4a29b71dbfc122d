package com.dravator.basic.dao.model.events;

/**
 * Has no fields, so posting an instance is the entire signal.
 */
public class PaymentEvent {
}
