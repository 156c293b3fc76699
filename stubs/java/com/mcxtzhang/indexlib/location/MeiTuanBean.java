// Stands in for the index-list library's location.MeiTuanBean: one city row, indexed by its name.
package com.mcxtzhang.indexlib.location;

import com.mcxtzhang.indexlib.index_bar.bean.BaseIndexPinyinBean;

public class MeiTuanBean extends BaseIndexPinyinBean {
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getTarget() {
        return city;
    }
}
