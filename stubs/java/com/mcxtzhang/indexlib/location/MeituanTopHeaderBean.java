// Stands in for the index-list library's location.MeituanTopHeaderBean: the text of the top header row.
package com.mcxtzhang.indexlib.location;

public class MeituanTopHeaderBean {
    private final String txt;

    public MeituanTopHeaderBean(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }
}
