/*
 * Marker interface with no members, implemented by events such as SwitchHomeTabEvent.
 */
package com.jc.ydqd.event

interface BaseEvent
