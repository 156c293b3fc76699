/*
 * Application subclass that sets up process-wide services and holds the signed-in user and the
 * region tree for every screen. onCreate stores the instance and the application context in
 * statics, configures OkGo and MMKV, then parses the bundled area asset into a province list. The
 * user lives in memory in userBean and is mirrored into the private "user" SharedPreferences by
 * setUserBean; getUserJson reads that file back, and exit clears both. getCityMap turns province,
 * city and district names into numeric codes, which setCitys writes onto the user before saving
 * it.
 */
package com.jc.ydqd.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.HLog;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class MyApp extends Application {
    /**
     * Assigned in onCreate, so it is null before the application object has been created.
     */
    public static MyApp instance;
    /**
     * Holds the application context, which lives as long as the process, so this static reference
     * keeps no activity alive.
     */
    private static Context context;


    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();


        // OkGo and MMKV are set up here, so every screen may use them first.
        initSdk();
        // Runs after initSdk, and the whole asset is parsed before onCreate returns.
        initProvince();

    }

    public void initSdk() {
        initOkGo();
        initMMKV();
    }

    /**
     * Reads area.txt line by line and parses each line as a JSON array of Province. Each parse
     * replaces provinces, so what remains comes from the last line read. An IOException leaves
     * provinces as last assigned, possibly null, and getCityMap then returns null.
     */
    private void initProvince() {
        InputStream is = null;
        try {
            is = getResources().getAssets().open("area.txt");
            // Decodes the asset as UTF-8 so non-ASCII region names compare equal to the names
            // later passed to getCityMap.
            InputStreamReader isr = new InputStreamReader(is, "utf-8");
            BufferedReader br = new BufferedReader(isr);
            String line = "";
            while ((line = br.readLine()) != null) {
                provinces = GsonTools.fromJson(line, new TypeToken<ArrayList<Province>>() {
                }.getType());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the asset stream also releases the readers over it.
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one OkHttp client for all OkGo requests: 60-second read, write and connect timeouts,
     * and cookies kept only in memory, so a session cookie is lost when the process ends.
     */
    public void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(60000, TimeUnit.MILLISECONDS)
                .writeTimeout(60000, TimeUnit.MILLISECONDS)
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .cookieJar(new CookieJarImpl(new MemoryCookieStore()));

        // A retry count of 0 means a failed request goes to its callback once, without OkGo
        // sending it again.
        OkGo.getInstance().init(this).setOkHttpClient(builder.build()).setRetryCount(0);
    }

    private void initMMKV() {
        // MMKV must be initialized before any MMKV instance is obtained; the returned root
        // directory is only logged.
        String rootDir = MMKV.initialize(this);
        HLog.d("mmkv root: " + rootDir);
    }

    /**
     * Never returns null. With no user in memory it builds a placeholder whose tel and userId are
     * "-1", keeps it, and shows a toast asking the user to log in again. Because the placeholder
     * is stored, the toast appears only once, until setUserBean replaces the user.
     */
    public UserBean getUserBean() {
        if (userBean == null) {
            userBean = new UserBean();
            userBean.setTel("-1");
            userBean.setUserId("-1");
            Toast.makeText(context, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
        }
        return userBean;
    }

    /**
     * Writes every profile field to the "user" preferences with apply, which saves asynchronously,
     * then replaces the in-memory user. A null argument skips the write and only clears memory, so
     * the saved fields remain; exit clears them itself.
     */
    public void setUserBean(UserBean usb) {
        if (usb != null) {
            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("tel", usb.getTel());
            editor.putString("vip", usb.getVip());
            editor.putString("userId", usb.getUserId());
            editor.putString("province", usb.getProvince());
            editor.putString("provinceCode", usb.getProvinceCode());
            editor.putString("city", usb.getCity());
            editor.putString("cityCode", usb.getCityCode());
            editor.putString("district", usb.getDistrict());
            editor.putString("districtCode", usb.getDistrictCode());
            editor.putInt("authStatus", usb.getAuthStatus());
            editor.apply();
        }
        userBean = usb;
    }

    private UserBean userBean;

    /**
     * Returns all saved user fields as one JSON object, or null when the preferences file is
     * empty, for example after exit. authStatus comes out as a number and the other fields as
     * strings.
     */
    public String getUserJson() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        Map<String, ?> map = sp.getAll();
        if (map.size() < 1) return null;
        return new JSONObject(map).toString();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
        // can load on devices without native multidex support.
        MultiDex.install(this);
    }

    /**
     * Clears the in-memory user first, then empties the preferences file. The next getUserBean
     * call therefore builds the "-1" placeholder.
     */
    public void exit() {
        setUserBean(null);
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    private ArrayList<Province> provinces;

    public ArrayList<Province> getProvinces() {
        return provinces;
    }

    //[省code，市code，区code]
    public ArrayList<Integer> getCityMap(String provinceName, String cityName, String qxName) {
        // Returns null when no region data was loaded. Otherwise it scans for a matching province
        // name and adds its key, then scans that province's cities and adds the matching city key,
        // then scans that city's districts. A district match returns all three codes at once.
        // Without one the scan goes on, so the result can stop short: a known province and city
        // with an unknown district give two codes, and an unknown province gives an empty list.
        if (provinces == null) return null;
        ArrayList<Integer> cityMap = new ArrayList<>();
        for (int i = 0, length = provinces.size(); i < length; i++) {
            if (provinces.get(i).getValue().equals(provinceName)) {
                cityMap.add(Integer.valueOf(provinces.get(i).getKey()));
            } else {
                continue;
            }
            List<Province.CitysBean> cityList = provinces.get(i).getCitys();
            for (int j = 0, length2 = cityList.size(); j < length2; j++) {
                Province.CitysBean citysBean = cityList.get(j);
                if (citysBean.getValue().equals(cityName)) {
                    cityMap.add(Integer.valueOf(citysBean.getKey()));

                } else {
                    continue;
                }
                List<Province.CitysBean.CountysBean> countysList = citysBean.getCountys();
                for (int k = 0, length3 = countysList.size(); k < length3; k++) {
                    Province.CitysBean.CountysBean countysBean = countysList.get(k);
                    if (countysBean.getValue().equals(qxName)) {
                        cityMap.add(Integer.valueOf(countysBean.getKey()));
                        return cityMap;
                    }
                }

            }
        }
        return cityMap;
    }

    /**
     * Asks the server for the user's balance and level, and saves the level as the vip string,
     * e.g. level 2 is stored as "2" through setUserBean. With no user signed in, the request
     * carries the placeholder's userId "-1". Parse errors are printed and leave the user
     * unchanged.
     */
    public void updataVip() {
        Map map = new HashMap();
        map.put("userId", getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_GET_BALANCEANDLEVEL_INFO, map), new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject json = new JSONObject(response.body());
                    JSONObject result = json.getJSONObject("result");
                    int level = result.getInt("level");
                    UserBean usb = getUserBean();
                    usb.setVip("" + level);
                    setUserBean(usb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the same request but hands the reply to the caller's callback, so nothing is saved
     * here.
     */
    public void updataVip(MyHttp.MyStringCallback callback) {
        Map map = new HashMap();
        map.put("userId", getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_GET_BALANCEANDLEVEL_INFO, map), callback);
    }

    /**
     * getCityMap runs before the null check on userBean. Code fields deeper than the matched depth
     * are emptied, e.g. a 2-element result leaves no districtCode.
     */
    public void setCitys(String province, String city, String district) {
        ArrayList<Integer> citys = getCityMap(province, city, district);
        if (userBean == null) return;
        userBean.setProvince(province);
        userBean.setCity(city);
        userBean.setDistrict(district);
        // A size of 0, as for an unknown province, matches no case: the names are updated but the
        // old codes stay.
        switch (citys.size()) {
            case 1:
                userBean.setProvinceCode("" + citys.get(0));
                userBean.setCityCode("");
                userBean.setDistrictCode("");
                break;
            case 2:
                userBean.setProvinceCode("" + citys.get(0));
                userBean.setCityCode("" + citys.get(1));
                userBean.setDistrictCode("");
                break;
            case 3:
                userBean.setProvinceCode("" + citys.get(0));
                userBean.setCityCode("" + citys.get(1));
                userBean.setDistrictCode("" + citys.get(2));
                break;
            default:
                break;
        }
        // When the province and city names are equal, the city code becomes the province code,
        // e.g. codes [11, 1101] for equal names store 11 as both.
        if (userBean.getProvince().equals(userBean.getCity())) userBean.setCityCode(userBean.getProvinceCode());

        // "县" / "市辖区" are placeholder city names; use the province instead
        if (city.equals("县") || city.equals("市辖区")) {
            userBean.setCity(userBean.getProvince());
            userBean.setCityCode(userBean.getProvinceCode());
        }
        // Saves the changed names and codes to preferences.
        setUserBean(userBean);
    }
}
