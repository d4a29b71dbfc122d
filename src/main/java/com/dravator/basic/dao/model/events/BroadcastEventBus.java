package com.dravator.basic.dao.model.events;

import java.io.Serializable;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * An app-wide broadcast of events between screens that don't hold each other (a finished punch
 * task tells the completed list and the tab counts). Collectors get the events posted while they
 * collect; nothing is replayed.
 */
public class BroadcastEventBus implements Serializable {

    public static final MutableSharedFlow<Event> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** Hands the event to every current collector, without waiting. */
    public static void postEvent(Event event) {
        events.tryEmit(event);
    }
}
