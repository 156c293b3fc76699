// Stands in for the index-list library's location.MeituanAdapter: city rows; the row layout shows the name in the
// TextView with id "tvCity".
package com.mcxtzhang.indexlib.location;

import android.content.Context;

import java.util.List;

public class MeituanAdapter extends CommonAdapter<MeiTuanBean> {
    private final int tvCityId;

    public MeituanAdapter(Context context, int layoutId, List<MeiTuanBean> datas) {
        super(context, layoutId, datas);
        tvCityId = context.getResources().getIdentifier("tvCity", "id", context.getPackageName());
    }

    @Override
    public void convert(ViewHolder holder, MeiTuanBean cityBean) {
        holder.setText(tvCityId, cityBean.getCity());
    }
}
