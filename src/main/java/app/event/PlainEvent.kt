/*
 * An Event subclass with no fields or overrides, usable as a bare signal.
 */
package app.event

import com.dravator.basic.dao.model.events.Event

class PlainEvent : Event()
