// Stands in for the index-list library's location.MeituanHeaderBean: a header group of cities with its own title
// and index letter.
package com.mcxtzhang.indexlib.location;

import com.mcxtzhang.indexlib.index_bar.bean.BaseIndexPinyinBean;

import java.util.List;

public class MeituanHeaderBean extends BaseIndexPinyinBean {
    private final List<String> cityList;
    private final String suspensionTag;

    public MeituanHeaderBean(List<String> cityList, String suspensionTag, String indexTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(indexTag);
    }

    public List<String> getCityList() {
        return cityList;
    }

    @Override
    public String getTarget() {
        return suspensionTag;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }
}
