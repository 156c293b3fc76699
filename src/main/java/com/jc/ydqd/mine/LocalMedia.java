package com.jc.ydqd.mine;

/**
 * One picked media item of GridImageAdapter: type 0 is a picture at path.
 */
public class LocalMedia {
    private int type;
    private boolean succeed;
    private String path;

    public int getType() {
        return type;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getPath() {
        return path;
    }
}
