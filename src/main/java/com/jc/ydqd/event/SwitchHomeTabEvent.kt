/*
 * An event holding a single tab index; events with equal indexes are equal.
 */
package com.jc.ydqd.event

data class SwitchHomeTabEvent(
    val index: Int
) : BaseEvent
