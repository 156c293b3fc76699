// Stands in for SwipeRecyclerView 1.x's Closeable: closes an open swipe menu.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseMenu();
}
