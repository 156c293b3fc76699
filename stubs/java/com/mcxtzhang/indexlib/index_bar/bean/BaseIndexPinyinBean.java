// Stands in for the index-list library's BaseIndexPinyinBean: a row that carries the index letter it is filed under.
package com.mcxtzhang.indexlib.index_bar.bean;

public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;

    /** The text the row is sorted and indexed by. */
    public abstract String getTarget();

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    /** The group title shown above the row's group; the index letter unless a row says otherwise. */
    public String getSuspensionTag() {
        return baseIndexTag;
    }
}
