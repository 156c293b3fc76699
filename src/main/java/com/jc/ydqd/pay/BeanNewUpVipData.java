package com.jc.ydqd.pay;

/**
 * One qualification item of the push package: id, name and whether it is checked.
 */
public class BeanNewUpVipData {
    private final int id;
    private final String name;
    private boolean cb;

    public BeanNewUpVipData(int id, String name, boolean cb) {
        this.id = id;
        this.name = name;
        this.cb = cb;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCb() {
        return cb;
    }

    public void setCb(boolean cb) {
        this.cb = cb;
    }
}
