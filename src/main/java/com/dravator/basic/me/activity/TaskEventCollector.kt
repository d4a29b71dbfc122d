/*
 * Turns broadcast events into count updates for PunchTheClockActivity: each PlainEvent lowers the
 * incomplete count by one and refreshes the pager so the tab label updates; other events are
 * ignored.
 */
package com.dravator.basic.me.activity

import app.event.PlainEvent
import com.dravator.basic.dao.model.events.Event
import kotlinx.coroutines.flow.FlowCollector

class TaskEventCollector(private val activity: PunchTheClockActivity) : FlowCollector<Event> {
    override suspend fun emit(event: Event) {
        handleEvent(event)
    }

    private fun handleEvent(event: Event) {
        when (event) {
            is PlainEvent -> {
               activity.inCompleteTaskNum = activity.inCompleteTaskNum -1
                activity.pagerAdapter.notifyDataSetChanged()
            }
            else -> {  }
        }
    }
}
