// Stand-in for Album 2.0's Action: the result of a camera or gallery request.
package com.yanzhenjie.album;

public interface Action<T> {
    void onAction(int requestCode, T result);
}
