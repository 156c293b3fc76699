/*
 * Lets the user pick a province, then a city, then a county from the application's province tree,
 * all in one indexed list, or take the location result shown in a header row. The field count
 * holds the current level (0, 1 or 2). A row click finds the matching entry at that level and
 * records it in ss. It then either descends by rebuilding the list through initDatasBefore and
 * initDatas, or ends through myFinish when the entry has no children. finish is overridden so that
 * going back first steps up one level before the screen closes, and location fills ss_dingwei and
 * the header asynchronously once permission is granted.
 */
package com.jc.ydqd.utils.location;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.Province;
import com.jc.ydqd.utils.PermissionUtils;
import com.mcxtzhang.indexlib.index_bar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.index_bar.widget.IndexBar;
import com.mcxtzhang.indexlib.location.CommonAdapter;
import com.mcxtzhang.indexlib.location.DividerItemDecoration;
import com.mcxtzhang.indexlib.location.HeaderRecyclerAndFooterWrapperAdapter;
import com.mcxtzhang.indexlib.location.MeiTuanBean;
import com.mcxtzhang.indexlib.location.MeituanAdapter;
import com.mcxtzhang.indexlib.location.MeituanHeaderBean;
import com.mcxtzhang.indexlib.location.MeituanTopHeaderBean;
import com.mcxtzhang.indexlib.location.OnItemClickListener;
import com.mcxtzhang.indexlib.location.ViewHolder;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.List;

public class MeituanSelectCityActivity extends BaseActivity {
    /**
     * Province tree from the application; citys and countys hold the children of the entries
     * picked at levels 0 and 1, and they stay set when the user goes back up.
     */
    ArrayList<Province> als;
    List<Province.CitysBean> citys;
    List<Province.CitysBean.CountysBean> countys;
    public static final String INTENT = "THIS";
    private RecyclerView mRv;
    private LinearLayoutManager mManager;
    private TextView mTvSideBarHint;
    private IndexBar mIndexBar;
    private SuspensionDecoration mDecoration;


    private MeituanAdapter mAdapter;
    private List<MeiTuanBean> mBodyDatas;
    private List<BaseIndexPinyinBean> mSourceDatas;
    private List<MeituanHeaderBean> mHeaderDatas;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private Context mContext;
    /**
     * Chosen province, city and county; an empty string marks a level that was not chosen, and
     * myFinish hands all three to the application.
     */
    String[] ss = new String[3];
    /**
     * Province, city and district from the latest location fix; the entries stay null until the
     * callback in location() has run.
     */
    String[] ss_dingwei = new String[3];
    /**
     * Current drill-down level: 0 lists provinces, 1 lists the cities of ss[0], and 2 lists the
     * counties of ss[1].
     */
    int count = 0;

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meituan);
        mContext = this;

        mRv = findViewById(R.id.rv);
        mManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(mManager);

        mSourceDatas = new ArrayList<>();
        mHeaderDatas = new ArrayList<>();
        List<String> cityList = new ArrayList<>();
        cityList.add("定位中");
        // Single located-city header, first shown with a placeholder entry that location() later
        // replaces; it is also the first element of mSourceDatas, so the floating titles start
        // with it.
        mHeaderDatas.add(new MeituanHeaderBean(cityList,"定位城市","定"));
        mSourceDatas.addAll(mHeaderDatas);


        mAdapter = new MeituanAdapter(this, R.layout.meituan_item_select_city, mBodyDatas);

        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object model) {
                switch (layoutId){
                    case R.layout.meituan_item_header:
                        MeituanHeaderBean bean = (MeituanHeaderBean) model;
                        RecyclerView rv = holder.getView(R.id.rvCity);
                        rv.setAdapter(new CommonAdapter<String>(mContext, R.layout.meituan_item_header_item, bean.getCityList()) {
                            @Override
                            public void convert(ViewHolder holder, String s) {
                                holder.setText(R.id.tvName, s);
                                holder.getConvertView().setOnClickListener(v->{
                                    // Taps on the placeholder are ignored, so the located result
                                    // is used only after a fix has replaced it; that fix then
                                    // copies all three located levels at once, even when the list
                                    // is at level 1 or 2.
                                    if (!s.equals("定位中")){
                                        ss[0] = ss_dingwei[0];
                                        ss[1] = ss_dingwei[1];
                                        ss[2] = ss_dingwei[2];
                                        myFinish();
                                    }
                                });
                            }
                        });
                        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                        break;
                    case R.layout.meituan_item_header_top:
                        holder.setText(R.id.tvCurrent,((MeituanTopHeaderBean)model).getTxt());
                        break;
                }
            }
        };
        // Header 0 shows the value passed in under INTENT, with an empty suffix if there is no
        // intent; header 1 holds the located-city grid.
        mHeaderAdapter.setHeaderView(0, R.layout.meituan_item_header_top,new MeituanTopHeaderBean("当前："+ (getIntent() == null ? "" : getIntent().getStringExtra(INTENT))));
        mHeaderAdapter.setHeaderView(1, R.layout.meituan_item_header, mHeaderDatas.get(0));
        mRv.setAdapter(mHeaderAdapter);

        // The decoration skips getHeaderViewCount() - mHeaderDatas.size() leading rows, which with
        // the two headers set above is 2 - 1 = 1, so only the top header gets no floating title
        // and the located-city header lines up with mSourceDatas[0].
        mDecoration = new SuspensionDecoration(this, mSourceDatas)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xFFEFEFEF)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()))
                .setColorTitleFont(ContextCompat.getColor(context, android.R.color.black))
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());
        mRv.addItemDecoration(mDecoration);
        //如果add两个，那么按照先后顺序，依次渲染。
        mRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL_LIST));

        mTvSideBarHint = findViewById(R.id.tvSideBarHint);//HintTextView
        mIndexBar = findViewById(R.id.indexBar);//IndexBar

        als = getMyApp().getProvinces();
        // Without province data the list stays empty, and neither the click handling nor the
        // location request is set up.
        if (als == null || als.size() == 0){
            return;
        }

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                MeiTuanBean bean = (MeiTuanBean)o;
                        // Example: at count 0, a tap on a province that has cities sets ss to
                        // {province, "", ""}, stores its cities and moves to count 1; a province
                        // with no cities ends the pick at once.
                        if(count == 0){
                            int size = als.size();
                            for (int i = 0; i < size; i++) {
                                if(als.get(i).getValue().equals(bean.getCity())){
                                    ss[0] = bean.getCity();
                                    // A pick one level up drops the city and county of an earlier pick.
                                    ss[1] = "";
                                    ss[2] = "";
                                    citys = als.get(i).getCitys();
                                    if(citys == null || citys.size()==0){
                                        myFinish();
                                    }else{
                                        // count is raised before initDatasBefore because the
                                        // rebuild reads it to choose which level to list.
                                        count++;
                                        initDatasBefore();
                                    }

                                }
                            }
                        }else if(count == 1){
                            int size = citys.size();
                            for (int i = 0; i < size; i++) {
                                if(citys.get(i).getValue().equals(bean.getCity())){
                                    ss[1] = bean.getCity();
                                    ss[2] = "";
                                    countys = citys.get(i).getCountys();
                                    if(countys == null || countys.size()==0){
                                        myFinish();
                                    }else{
                                        count++;
                                        initDatasBefore();
                                    }
                                }
                            }

                        }else if(count ==2){
                            // At the county level a match always ends the pick, since there is no
                            // lower level.
                            int size = countys.size();
                            for (int i = 0; i < size; i++) {
                                if(countys.get(i).getValue().equals(bean.getCity())){
                                    ss[2] = bean.getCity();
                                    myFinish();
                                }
                            }
                        }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        initDatasBefore();
        location();
    }

    @Override
    public void myFinish(){
        // Hands the three chosen levels to the application before the screen closes.
        getMyApp().setCitys(ss[0],ss[1],ss[2]);
        // Reset first so that the finish() override below closes the screen instead of stepping
        // back one level; the caller then receives result code 5000.
        count=0;
        setResult(5000);
        finish();
    }

    @Override
    public void finish(){
        // back() and myFinish both route here: above level 0 it moves up one level and relists it,
        // leaving ss as it is until the next pick overwrites it; at level 0 the activity really
        // closes.
        if(count>0){
            count--;
            initDatasBefore();
        }else {
            super.finish();
        }
    }

    public void initDatasBefore(){
        String[] s = null;
        // Lists the names at the current level in their stored order; any other level gives an
        // empty list.
        switch (count){
            case 0:
                s = new String[als.size()];
                for (int i = 0, n = als.size(); i < n; i++) {
                    s[i] = als.get(i).getValue();
                }
                break;
            case 1:
                s = new String[citys.size()];
                for (int i = 0, n = citys.size(); i < n; i++) {
                    s[i] = citys.get(i).getValue();
                }
                break;
            case 2:
                s = new String[countys.size()];
                for (int i = 0, n = countys.size(); i < n; i++) {
                    s[i] = countys.get(i).getValue();
                }
                break;
            default:
                s = new String[]{};
                break;
        }
        initDatas(s);
    }

    private void initDatas(String[] search) {
        // Runs as a message posted to the main thread, after the current click handler or onCreate
        // has returned, rather than inline.
        getDecorView().postDelayed(() -> {
            mBodyDatas = new ArrayList<>();
            for (int i = 0, n = search.length; i < n; i++) {
                MeiTuanBean cityBean = new MeiTuanBean();
                cityBean.setCity(search[i]);
                mBodyDatas.add(cityBean);
            }
            // Uses the same header offset as the decoration, so index positions line up with
            // adapter rows after the top header.
            mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                    .setNeedRealIndex(true)//设置需要真实的索引
                    .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                    .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());
            //排序
            mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);
            mAdapter.setDatas(mBodyDatas);
            mHeaderAdapter.notifyDataSetChanged();
            // mSourceDatas is rebuilt as the header followed by the sorted body, so the index bar
            // and floating titles see the same sequence as the adapter rows.
            mSourceDatas.clear();
            mSourceDatas.addAll(mHeaderDatas);
            mSourceDatas.addAll(mBodyDatas);
            mIndexBar.setmSourceDatas(mSourceDatas)//设置数据
                    .invalidate();
            mDecoration.setmDatas(mSourceDatas);
        }, 0);
    }



    public void location(){
        PermissionUtils.checkPermission(context, Permission.LOCATION, new PermissionUtils.PermListener() {
            @Override
            public void succ() {
                // The fix callback replaces the placeholder with the located city and keeps the
                // three located levels for a later tap on that entry.
                MyLocationUtils.core().startLocalService(amaplocation-> {
                        mHeaderDatas.get(0).getCityList().clear();
                        mHeaderDatas.get(0).getCityList().add(amaplocation.getCity());
                        ss_dingwei[0] = amaplocation.getProvince();
                        ss_dingwei[1] = amaplocation.getCity();
                        ss_dingwei[2] = amaplocation.getDistrict();
                    // Refreshes adapter positions starting at 1, where the located-city header
                    // sits, so its grid is rebound with the new entry.
                    mHeaderAdapter.notifyItemRangeChanged(1,3);
                });
            }

            // On denial the placeholder stays, and tapping the located header does nothing.
            @Override
            public void fail() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client held by the shared singleton.
        MyLocationUtils.core().stopLocalService();
    }
}
