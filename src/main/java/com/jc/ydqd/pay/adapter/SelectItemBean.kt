/*
 * Holds one selectable condition, and itemCheckState is left out of equals and hashCode.
 */
package com.jc.ydqd.pay.adapter

data class SelectItemBean(val itemId: Int, val itemText: String) {
    var itemCheckState = false
}
