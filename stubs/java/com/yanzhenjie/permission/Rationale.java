// Stand-in for AndPermission's Rationale: go on with, or drop, a request the user refused before.
package com.yanzhenjie.permission;

public interface Rationale {
    void cancel();

    void resume();
}
