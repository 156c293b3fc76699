/*
 * Builds the home tab: it inflates the layout, links its tiles and buttons to other screens, and
 * fills the banner, notice ticker, image slots, tool row and city label from server replies.
 * onViewCreated looks up every view and sets listeners first, then starts the requests
 * (getMiaoshaMsg, location, getData, showDialOrJump), whose callbacks write into fields that click
 * handlers read later, such as images_click and the miaosha title and text. The notice ticker is a
 * loop between setNews, startAnim and the animator's final frame, sharing count, alnews and
 * newsLayout. onHiddenChanged compares the server's message count with a saved count to toggle the
 * red dot, and onActivityResult reacts to the search and city screens.
 */
package com.jc.ydqd;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.BaseFragment;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.center.MyMsgActivity;
import com.jc.ydqd.center.PerfectActivity;
import com.jc.ydqd.center.VoiceActivity;
import com.jc.ydqd.center.YouShiActivity;
import com.jc.ydqd.center.leaguer.ServiceActivity;
import com.jc.ydqd.common.GlideImageLoader;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.counter.CounterActivity;
import com.jc.ydqd.loan.DetailsDialog;
import com.jc.ydqd.loan.LoanActivity;
import com.jc.ydqd.main.AuthCheckDialog;
import com.jc.ydqd.main.BinaryActivity;
import com.jc.ydqd.main.ListActivity;
import com.jc.ydqd.main.MainTicketImp;
import com.jc.ydqd.main.ManActivity;
import com.jc.ydqd.main.dial.MyDialActivity;
import com.jc.ydqd.main.jump.JumpActivity;
import com.jc.ydqd.pay.NewUpVipActivity;
import com.jc.ydqd.pay.PayBeforeActivity;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.HLog;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.utils.location.LocationUtlis;
import com.jc.ydqd.utils.location.MeituanSelectCityActivity;
import com.jc.ydqd.values.Urls;
import com.jc.ydqd.values.Values;
import com.jc.ydqd.views.MyScrollView;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseFragment for baseActivity, toast and the request callbacks; several handlers cast
 * baseActivity to MainActivity, so the fragment must be hosted by one.
 */
public class MainFragment extends BaseFragment {

    private MyScrollView scroll_view;
    /**
     * Scroll distance over which the title bar fades in; being a float, t / COUNT divides as
     * float, so t = 50 gives alpha 0.25 instead of 0.
     */
    private final float COUNT = 200;

    private Banner banner;
    private View list0;
    private View list1;
    private View list2;
    private View list3;
    private View list4;
    private View msg;
    private View title_root;
    private View boon;
    private View search;
    private LinearLayout gongju_layout;//常用工具的布局
    private ImageView gongju0;//违章查询，或转盘入口
    private ImageView gongju1;//二手车估值，或排队入口
    private View gongju2;//计算器
    private View root;
    private ImageView loan;
    private ImageView mine;
    private ImageView man;
    private TextView tishi;
    /**
     * Created once in onViewCreated and reused; the man tile shows it in mode 1 when the user is
     * not yet verified.
     */
    private DetailsDialog detailsDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Keeps the inflated view in root because later lookups and server callbacks search it;
        // attachToRoot is false because the fragment manager attaches the view itself.
        return root = inflater.inflate(R.layout.fragment_main_update1, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Confirming the dialog passes its mode back: 0 opens PayBeforeActivity, 1 opens
        // PerfectActivity, and any other value does nothing.
        detailsDialog = new DetailsDialog(baseActivity.getDecorView(), new DetailsDialog.AffirmListener() {
            @Override
            public void affirm(int i) {
                if (i == 0) {
                    startActivity(new Intent(getContext(), PayBeforeActivity.class));
                } else if (i == 1) {
                    startActivity(new Intent(getContext(), PerfectActivity.class));
                }
            }
        });

        // The flag defaults to false, so the "jian" hint stays visible on every start until the
        // man tile is tapped once and stores true.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("first_start", Context.MODE_PRIVATE);
        boolean is_load = sharedPreferences.getBoolean("first_start", false);

        man = root.findViewById(R.id.man);
        if (!is_load) {
            root.findViewById(R.id.jian).setVisibility(View.VISIBLE);
        }
        ((View) man.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 root.findViewById(R.id.jian).setVisibility(View.GONE);
                 // The flag is saved before the request is sent, so the hint stays hidden even if
                 // the request fails.
                 getActivity().getSharedPreferences("first_start", Context.MODE_PRIVATE).edit().putBoolean("first_start", true).apply();
                Map map = new HashMap();
                map.put("userId", baseActivity.getMyApp().getUserBean().getUserId());
                // Only replies with code 0 are used: isCheck 0 opens the details dialog in mode 1,
                // 1 and 3 show a toast, and any other value, such as 2, opens ManActivity. Parse
                // errors are printed and the tap does nothing.
                MyHttp.post(new Requests(Urls.APP_GET_USER_APPROVE_INFO, map), new MyHttp.MyStringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject=new JSONObject(response.body());
                            if (jsonObject.getInt("code")==0){
                                int isCheck=jsonObject.getJSONObject("result").getInt("isCheck");
                                if (isCheck == 0) {//未认证状态
                                    detailsDialog.show(1);
                                } else if (isCheck == 1) {
                                    toast("您的认证信息正在审核中...不能执行此操作");
                                } else if (isCheck == 3) {
                                    toast("您的认证信息未通过...不能执行此操作");
                                } else {
                                    Intent intent = new Intent(baseActivity, ManActivity.class);
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        new MainTicketImp(baseActivity);

        // Started early so showMiaoshaDialog shows the server's title and text instead of the
        // field defaults once the reply has arrived.
        getMiaoshaMsg();

        search = root.findViewById(R.id.search);
        tishi = root.findViewById(R.id.tishi);
        red_c = view.findViewById(R.id.red_c);
        city = root.findViewById(R.id.city);
        mine = root.findViewById(R.id.mine);
        loan = root.findViewById(R.id.loan);
        banner = root.findViewById(R.id.banner);
        banner.setOffscreenPageLimit(2);
        list0 = root.findViewById(R.id.list0);
        list1 = root.findViewById(R.id.list1);
        list2 = root.findViewById(R.id.list2);
        list3 = root.findViewById(R.id.list3);
        list4 = root.findViewById(R.id.list4);
        boon = root.findViewById(R.id.boon);
        gongju_layout = root.findViewById(R.id.gongju_layout);
        gongju0 = root.findViewById(R.id.gongju0);
        gongju1 = root.findViewById(R.id.gongju1);
        gongju2 = root.findViewById(R.id.gongju2);

        msg = root.findViewById(R.id.msg);
        title_root = root.findViewById(R.id.title_root);

        Html.fromHtml("");

        // The title bar starts fully transparent and is faded in only by the scroll listener set
        // up below.
        title_root.setAlpha(0);
        baseActivity.getMyApp().getUserBean();

        //初始化滚动栏
        scroll_view = root.findViewById(R.id.scroll_view);
        scroll_view.setScrollListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Alpha grows in step with the scroll offset up to COUNT and is clamped to 1 past
                // it; t = 150 gives 0.75, t = 500 gives 1.
                if (t <= COUNT) {
                    title_root.setAlpha(t / COUNT);
                } else {
                    title_root.setAlpha(1);
                }
            }
        });

        msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(baseActivity, MyMsgActivity.class);
                startActivity(intent);
                // The dot is hidden right away on opening the messages screen; onHiddenChanged can
                // show it again when the fragment next becomes visible.
                red_c.setVisibility(View.GONE);
            }
        });
        ((View) mine.getParent()).setOnClickListener(new View.OnClickListener() {
            // The mine tile switches MainActivity to tab 2 and the loan tile below switches to tab
            // 1.
            @Override
            public void onClick(View v) {
                ((MainActivity) baseActivity).change(2);
            }
        });
        ((View) loan.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) baseActivity).change(1);
            }
        });

        ((View) root.findViewById(R.id.service).getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(baseActivity, ServiceActivity.class);
                startActivity(intent);
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3000 is acted on in onActivityResult only when LoanActivity also
                // returns 3000 as its result code.
                startActivityForResult(new Intent(baseActivity, LoanActivity.class), 3000);
            }
        });

        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(baseActivity, MeituanSelectCityActivity.class);
                // The current label goes along as "THIS"; on return with code 5000 the label is
                // rebuilt by location().
                intent.putExtra("THIS", city.getText());
                startActivityForResult(intent, 5000);
            }
        });

        gongju0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(baseActivity, WebActivity.class);
                intent.putExtra("TITLE", "违章查询");
                // The page address is mobilePageRoot plus the page name; showDialOrJump may later
                // replace this listener and image with the dial entry.
                intent.putExtra("serviceUrl", Urls.mobilePageRoot + "car_violation.jsp");
                startActivity(intent);
            }
        });

        gongju1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(baseActivity, WebActivity.class);
                intent.putExtra("TITLE", "二手车估值");
                // showDialOrJump may replace this listener and image with the queue entry.
                intent.putExtra("serviceUrl", Urls.mobilePageRoot + "ershouValue.jsp");
                startActivity(intent);
            }
        });

        gongju2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(baseActivity, CounterActivity.class);
                startActivity(intent);
            }
        });

        xinyongdai = root.findViewById(R.id.xinyongdai);
        diyadai = root.findViewById(R.id.diyadai);
        lingyongdai = root.findViewById(R.id.lingyongdai);
        xianjindai = root.findViewById(R.id.xianjindai);
        miaosha = root.findViewById(R.id.miaosha);
        miaosha_2yuan = root.findViewById(R.id.miaosha_2yuan);

        // The tags are the orderType values read by the shared listener list; xinyongdai shares 1
        // with list0 and the others overlap the same way, so paired views open the same list.
        xinyongdai.setTag(1);
        diyadai.setTag(2);
        lingyongdai.setTag(3);
        xianjindai.setTag(4);
        miaosha.setTag(7);
        miaosha_2yuan.setTag(8);

        // Every view given this listener receives an Integer tag within this method, before any
        // tap can reach the listener's cast.
        xinyongdai.setOnClickListener(list);
        diyadai.setOnClickListener(list);
        lingyongdai.setOnClickListener(list);
        xianjindai.setOnClickListener(list);
        list0.setOnClickListener(list);
        list1.setOnClickListener(list);
        list2.setOnClickListener(list);
        list3.setOnClickListener(list);
        list4.setOnClickListener(list);
        boon.setOnClickListener(list);
        miaosha.setOnClickListener(list);
        miaosha_2yuan.setOnClickListener(list);

        list0.setTag(1);
        list1.setTag(2);
        list2.setTag(3);
        list3.setTag(4);
        list4.setTag(5);
        boon.setTag(6);

        // Started only after all views are found, because their callbacks write into city, banner,
        // tishi and the image slots.
        location();
        getData();

        //相应轮播条目的点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Every banner entry has a click entry ("" when "content" is missing). "1" and "2"
                // open native screens, an empty value does nothing, and any other value is loaded
                // as a page URL.
                if (images_click.size() > position) {
                    if (!"".equals(images_click.get(position))) {
                        if ("1".equals(images_click.get(position))) {
                            startActivity(new Intent(baseActivity, YouShiActivity.class));
                        } else if ("2".equals(images_click.get(position))) {
                            startActivity(new Intent(baseActivity, VoiceActivity.class));
                        } else {
                            Intent intent = new Intent(getContext(),WebActivity.class);
                            intent.putExtra("serviceUrl", images_click.get(position));
                            intent.putExtra("TITLE","活动详情");
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // Runs last, after the gongju0 and gongju1 listeners are set, so a positive reply can
        // replace them with the dial and queue entries.
        showDialOrJump();
    }

    /**
     * Created on first use in showMiaoshaDialog and kept for later calls.
     */
    MiaoShaDialog miaoShaDialog;

    /**
     * Shows whatever title and text are stored at the time of the call: the defaults until
     * getMiaoshaMsg succeeds, the server's values afterward.
     */
    public void showMiaoshaDialog() {
        if (miaoShaDialog == null) {
            miaoShaDialog = new MiaoShaDialog(((BaseActivity) getActivity()).getDecorView());
        }
        miaoShaDialog.show(miaoshaTitle, miaoshaContent);
    }

    /**
     * Fetches dictionary type "10"; a good reply overwrites miaoshaTitle and miaoshaContent, while
     * a parse error goes through onError, which defers to the base callback and leaves the
     * defaults.
     */
    public void getMiaoshaMsg() {
        Map map = new HashMap();
        map.put("type", "10");
        MyHttp.post(new Requests(Urls.APP_GET_DIC, map), new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    miaoshaContent = object.getJSONObject("result").getString("content");
                    miaoshaTitle = object.getJSONObject("result").getString("title");
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }


    /**
     * 验证用户的授权
     */
        private void checkAuth() {
            // Three checks in order: isCheck other than 2 shows dialog 0; a verified user whose
            // vip is 0 (a missing vip also counts as 0 via optInt) gets dialog 1; a vip whose
            // serviceType is not 2 gets dialog 2. Only isCheck 2, a nonzero vip and serviceType 2
            // open BinaryActivity, and a nonzero code shows the server's message.
            Map map = new HashMap();
            map.put("userId", baseActivity.getMyApp().getUserBean().getUserId());
            MyHttp.post(new Requests("1028", map), new MyHttp.MyStringCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                            int isCheck = jsonObject1.getInt("isCheck");
                            int vip = jsonObject1.optInt("vip", 0);
                            int loanLevel = jsonObject1.getInt("serviceType");
                            if (isCheck != 2) {
                                showAthCheckDialog(0);
                            }else {
                                if (vip == 0) {
                                    showAthCheckDialog(1);
                                } else if (loanLevel != 2) {// vip用户，serviceType为2才可以做此操作
                                    showAthCheckDialog(2);
                                } else {
                                    startActivity(new Intent(getActivity(), BinaryActivity.class));
                                }
                            }
                        } else {
                            toast(jsonObject.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            });
        }

        /**
         * A new dialog is built for each call with the given mode, and its button opens
         * NewUpVipActivity in every mode.
         */
        private void showAthCheckDialog(int isCheck){
            AuthCheckDialog authCheckDialog = new AuthCheckDialog(getContext(), isCheck);
            authCheckDialog.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(baseActivity, NewUpVipActivity.class));
                }
            });
            authCheckDialog.show();
        }

    /**
     * Looked up in onViewCreated and tagged 1 to 4 for the shared listener.
     */
    ImageView xinyongdai;
    ImageView diyadai;
    ImageView lingyongdai;
    ImageView xianjindai;

    //点击事件监听
    View.OnClickListener list = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unboxes the Integer tag, so every view using this listener needs one. Tags 5, 7 and
            // 8 go through checkAuth; any other tag opens ListActivity with that value as
            // orderType.
            int orderType = (int) v.getTag();
            if (orderType ==5 || orderType ==7 || orderType ==8){
                checkAuth();
            }else {
                Intent intent = new Intent(baseActivity, ListActivity.class);
                intent.putExtra("orderType", orderType);
                startActivity(intent);
            }
        }
    };

    /**
     * 秒杀相关的字段
     */
    ImageView miaosha;
    LinearLayout miaosha_2yuan;
    /**
     * Defaults shown by the miaosha dialog until getMiaoshaMsg replaces them with the server's
     * title and content.
     */
    String miaoshaTitle = "限时开放时间\r\n每周二的上午10:10-16:00\r\n敬请期待";
    String miaoshaContent = "1.限时开放区，订单价格为2元到8元不等\n\n2.限时开放中的订单一旦售出，除客户电话无法接通";
    /**
     * Red dot on the message button, toggled by showRedc and hidden when the messages screen is
     * opened.
     */
    View red_c;

    /**
     * 公告滚动字段
     */
    LinearLayout newsLayout;
    boolean timeTag = false;
    ArrayList<String> alnews = new ArrayList<>();
    /**
     * Next-item cursor for the ticker; it starts at 4 because setNews has already placed the first
     * four items.
     */
    int count = 4;
    /**
     * Created in setNews, so startAnim runs only after setNews.
     */
    ValueAnimator anim;

    /**
     * 服务器获取活动相关字段
     */
    private ArrayList<Reqs> imgs = new ArrayList<Reqs>();
    /**
     * images and images_click are parallel lists: entry i of each belongs to banner page i, which
     * the banner click handler relies on.
     */
    private ArrayList<String> images = new ArrayList<>();
    private ArrayList<String> images_click = new ArrayList<>();

    /**
     * Requests imgType "1"; the result holds bbs (banner), news (ticker), the time stamps, imgs
     * and dic. A missing required key throws and skips every later step, so a missing "news" array
     * also leaves the image slots and tishi unset. The lists are appended to, so another call adds
     * to the entries already there.
     */
    public void getData() {
        Map map = new HashMap();
        map.put("imgType", "1");
        MyHttp.post(new Requests(Urls.APP_GET_NEWS_LIST, map), new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("bbs");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        images.add(jsonArray.getJSONObject(i).getString("contentUrl"));
                        try {
                            images_click.add(jsonArray.getJSONObject(i).getString("content"));
                        } catch (JSONException e) {
                            HLog.e(e.getMessage());
                            // Keeps images_click in step with images, so later taps find their own link.
                            images_click.add("");
                        }
                        banner.setImages(images).setImageLoader(new GlideImageLoader()).start();
                    }

                    JSONArray newslist = jsonObject.getJSONObject("result").getJSONArray("news");
                    for (int i = 0; i < newslist.length(); i++) {
                        alnews.add(newslist.getJSONObject(i).getString("newsName"));
                    }

                    // The ticker is set up only when there is at least one item; startAnim also
                    // needs more than three before it animates.
                    if (alnews.size() > 0) {
                        setNews();
                        startAnim();
                    }

                    long currentTimeStamp = jsonObject.getJSONObject("result").getLong("currentTimeStamp");
                    long targetTimeStamp = jsonObject.getJSONObject("result").getLong("targetTimeStamp");
                    int hdExecuteStatus = jsonObject.getJSONObject("result").getInt("hdExecuteStatus");

                    upTime(currentTimeStamp, targetTimeStamp, hdExecuteStatus);

                    // Gson fills Reqs objects from the imgs array by field name, then setImgs
                    // places them.
                    imgs = GsonTools.fromJson(jsonObject.getJSONObject("result").getJSONArray("imgs").toString(), new TypeToken<ArrayList<Reqs>>() {
                    }.getType());
                    setImgs();
                    // Selecting the TextView lets it run a marquee if its layout uses marquee
                    // ellipsizing.
                    tishi.setText(jsonObject.getJSONObject("result").getString("dic"));
                    tishi.setSelected(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Found in setImgs and filled from the image whose id is 11.
     */
    ImageView xiaoxikuang;

    //设置活动对应的位置的图片
    public void setImgs() {
        // The server id picks the target view: 45 the man tile, 43 loan, 44 mine, 11 the message
        // frame; other ids are ignored. The first three show a local placeholder while loading.
        xiaoxikuang = root.findViewById(R.id.xiaoxikuang);
        if (null != imgs) {
            for (int i = 0; i < imgs.size(); i++) {
                int id = imgs.get(i).id;
                switch (id) {
                    case 45:
                        Glide.with(requireActivity()).load(imgs.get(i).imgUrl).placeholder(R.mipmap.main_frag_1_update0).into(man);
                        break;
                    case 43:
                        Glide.with(requireActivity()).load(imgs.get(i).imgUrl).placeholder(R.mipmap.main_frag_0_update0).into(loan);
                        break;
                    case 44:
                        Glide.with(requireActivity()).load(imgs.get(i).imgUrl).placeholder(R.mipmap.main_frag_2_update0).into(mine);
                        break;
                    case 11:
                        Glide.with(requireActivity()).load(imgs.get(i).imgUrl).into(xiaoxikuang);
                        break;
                }
            }
        }
    }

    /**
     * 设置公告
     */
    public void setNews() {
        // The view with id root holds the ticker rows; only the first four items are placed here,
        // the rest enter later through startAnim.
        newsLayout = root.findViewById(R.id.root);
        for (int i = 0; i < alnews.size(); i++) {
            if (i < 4) {
                TextView textView = (TextView) newsLayout.getChildAt(i);
                textView.setText(alnews.get(i));
            }
        }

        // Over 1500 ms each frame moves all four rows up by the animated fraction of the first
        // row's height; with 40-pixel rows the halfway frame moves them up 20 pixels. The code
        // reads children 0 to 3, so the layout must hold at least four.
        anim = ValueAnimator.ofFloat(0.0f, 1.0f);
        anim.setDuration(1500);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (Float) animation.getAnimatedValue();
                newsLayout.getChildAt(0).setTranslationY(-cVal * newsLayout.getChildAt(0).getHeight());
                newsLayout.getChildAt(1).setTranslationY(-cVal * newsLayout.getChildAt(0).getHeight());
                newsLayout.getChildAt(2).setTranslationY(-cVal * newsLayout.getChildAt(0).getHeight());
                newsLayout.getChildAt(3).setTranslationY(-cVal * newsLayout.getChildAt(0).getHeight());
                // On the last frame the value is exactly 1, and startAnim is queued 1000 ms later;
                // with no activity or handler the loop stops.
                if (cVal == 1) {
                    if (baseActivity == null || baseActivity.getHandler() == null) {
                    } else {
                        baseActivity.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startAnim();
                            }
                        }, 1000);
                    }

                }
            }
        });
    }

    /**
     * 判断是否显示转盘和排队
     */
    public void showDialOrJump() {
        // The dial entry appears only when turntableEnter and turntableStatus are both 1: the tool
        // row becomes visible and gongju0 gets the dial image and opens MyDialActivity. A missing
        // turntable key throws, goes to onError and skips the queue check too.
        Map map = new HashMap();
        map.put("userId", baseActivity.getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_GET_ME_INFO, map), new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    jsonObject = jsonObject.getJSONObject("result");
                    int turntableEnter = jsonObject.getInt("turntableEnter");
                    int turntableStatus = jsonObject.getInt("turntableStatus");
                    if (turntableEnter == turntableStatus) {
                        if (turntableStatus == 1) {
                            gongju_layout.setVisibility(View.VISIBLE);
                            gongju0.setImageResource(R.mipmap.gongju0_update1_dial);
                            gongju0.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(baseActivity, MyDialActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    int queueEnter = 0;
                    int queueStatus = jsonObject.getInt("queueStatus");
                    // queueEnter is read only if the raw body text contains its name; otherwise it
                    // stays 0, so with queueStatus 1 the default second tool remains.
                    if (response.body() != null && response.body().contains("queueEnter")) {
                        queueEnter = jsonObject.getInt("queueEnter");
                    }
                    // Both values must be 1 for gongju1 to switch to the queue image and open
                    // JumpActivity.
                    if (queueEnter == queueStatus) {
                        if (queueStatus == 1) {
                            gongju_layout.setVisibility(View.VISIBLE);
                            gongju1.setImageResource(R.mipmap.gongju1_update1_jump);
                            gongju1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(baseActivity, JumpActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(response);
                }
            }
        });
    }

    /**
     * count starts at 4, so the first call only starts the animation because setNews already
     * filled the four rows. Each later call moves the top row to the bottom and gives it item
     * (count - 1) % size. With 6 items, the rows after the first cycle take items 4 and 5, then 0.
     */
    public void startAnim() {
        if (count != 4) {
            TextView textView = (TextView) newsLayout.getChildAt(0);
            textView.setText(alnews.get((count - 1) % alnews.size()));
            // Removing the top row and adding it back puts it last in the layout, so it becomes
            // the bottom row with its new text.
            newsLayout.removeViewAt(0);
            newsLayout.addView(textView);
        }

        // With three or fewer items the animation never starts and count does not move, so the
        // rows from setNews stay fixed.
        if (alnews.size() > 3) {
            anim.start();
            count++;
        }
    }

    /**
     * Gson target for entries of the imgs array; fields are set by reflection, and only id and
     * imgUrl are read in setImgs.
     */
    static class Reqs {
        private int id;
        private String imgName;
        private String imgType;
        private String imgUrl;
    }


    public void upTime(long currentTimeStamp, long targetTimeStamp, int hdExecuteStatus) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the launched screen returns its own request code as result code, so other
        // results, including a cancel, are ignored. For 3000 it switches to tab 1 and passes the
        // keyword, or null without data, to the loan fragment; for 5000 it rebuilds the city
        // label.
        if (requestCode == resultCode) {
            switch (requestCode) {
                case 3000:
                    ((MainActivity) baseActivity).change(1);
                    ((MainActivity) baseActivity).loanFragment.getData(data == null ? null : data.getStringExtra("keyword"));
                    break;
                case 5000:
                    location();
                    break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the fragment is shown again; a server list longer than the saved count
        // shows the dot, so saved 3 and 5 messages show it, while 3 or fewer hide it.
        if (!hidden) {
            //获取本地保持的消息数量，用来和新的消息数量做比较
            SharedPreferences shp = baseActivity.getSharedPreferences(Values.MsgTag, Context.MODE_PRIVATE);
            final int savedCount = shp.getInt(Values.MsgTag, 0);
            Map map = new HashMap();
            map.put("userId", baseActivity.getMyApp().getUserBean().getUserId());
            MyHttp.post(new Requests(Urls.APP_GET_USER_MESSAGE_NOTIFY, map), new MyHttp.MyStringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.getInt("code") == 0) {
                            ArrayList<MyMsgActivity.Reqs> reqs = GsonTools.fromJson(jsonObject.getJSONArray("result").toString(), new TypeToken<ArrayList<MyMsgActivity.Reqs>>() {
                            }.getType());
                            if (reqs.size() > savedCount) {
                                showRedc(View.VISIBLE);
                            } else {
                                showRedc(View.GONE);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Public so other code can toggle the dot; red_c must already be found, which happens in
     * onViewCreated.
     */
    public void showRedc(int visibility) {
        red_c.setVisibility(visibility);
    }

    /**
     * City label, set by location() and passed to the city picker.
     */
    private TextView city;

    /**
     * With no saved province it locates the device asynchronously and accepts an answer of at
     * least three entries with a non-null first one, saving province, city and district and
     * showing the city. Otherwise it shows the saved city, or the province when the city is empty
     * or one of the two generic names checked here.
     */
    public void location() {
        UserBean userBean = baseActivity.getMyApp().getUserBean();
        if (userBean.getProvince() == null || userBean.getProvince().isEmpty()) {
            new LocationUtlis().getlocation(baseActivity, new LocationUtlis.LocaListener() {
                @Override
                public void getLocation(String[] address) {
                    if (address != null && address.length > 2 && address[0] != null) {
                        baseActivity.getMyApp().setCitys(address[0], address[1], address[2]);//省, 市, 区
                        city.setText(address[1]);
                    }
                }
            });
        } else {
            String cityStr = userBean.getCity();
            if (cityStr == null || cityStr.isEmpty() || cityStr.equals("县") || cityStr.equals("市辖区")) {
                city.setText(userBean.getProvince());
            } else {
                city.setText(cityStr);
            }

        }

    }
}
