/*
 * A selectable item with an id, a label and checked and locked flags that both start false.
 */
package com.jc.ydqd.pay

class SelectItemBean(var itemId: Int, var itemText: String) {
    var itemCheckState = false
    var itemLocking = false
}
