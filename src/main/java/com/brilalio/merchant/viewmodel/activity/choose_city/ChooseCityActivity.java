/*
 * Lets the user pick a city from the provinces and cities offered for their current position. On
 * the first window focus, startGetLocation checks that the device location service is on.
 * getLocationPermission then walks through the runtime location permission flow and setLocation
 * starts a Baidu LocationClient. The first fix is saved as "lat,lng" and sent to the server, and
 * the returned provinces that have cities fill the list view through ProvincesAndCitiesAdapter. A
 * city picked in the adapter comes back through the handler, which either updates the current city
 * on the server or returns the choice to the caller as an activity result. The confirmWindow field
 * and the isReRuquest flag carry the permission dialog's state between the permission callbacks
 * and widgetClick.
 */
package com.brilalio.merchant.viewmodel.activity.choose_city;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.ProvincesAndCitiesAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.BaseActivity;
import com.brilalio.merchant.bean.address.AvailableAreaRes;
import com.brilalio.merchant.bean.address.CitiesBean;
import com.brilalio.merchant.bean.address.ProvincesAndCitiesBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.PermissionPageUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.views.OrderCancleWindow;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implements AdapterView.OnItemClickListener only so that row clicks can be passed to analytics
 * tracking; the actual city choice arrives through the handler.
 */
public class ChooseCityActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private Button bt_back;
    private Button bt_cancel;
    private Button bt_provinceName;
    private Intent broadIntent = new Intent("android.intent.action.Main_receive");
    /**
     * Read from the "backIsFinishApp" intent extra in initWidget; when true, cancel and a double
     * back press quit the whole app, and picking a city also starts MainActivity.
     */
    private boolean backIsFinishApp = false;
    /**
     * Time in milliseconds of the last back press that showed the exit hint, used by onKeyDown to
     * detect a second press within two seconds.
     */
    long lastTime = 0;
    private TextView tv_title;
    private ListView chooseProvinceListView;
    private ListView chooseCityListView;
    private boolean isLoginIn; //判断是否已经登录

    /**
     * 页面来源类型，"1001"且已登录时直接修改当前城市
     */
    private String type;
    /**
     * Set from msg.obj each time the adapter reports a pick.
     */
    private CitiesBean selectedCityBean;
    /**
     * 卡片选中的省的位置
     */
    private int provincePosition;

    /**
     * Whole parsed response from the provinces-and-cities request; only its filtered content is
     * kept in provincesList.
     */
    private AvailableAreaRes availableAreaRes;

    /**
     * Holds only provinces with at least one city, in the same order as the adapter's list,
     * because the handler indexes it by the position the adapter sends.
     */
    private ArrayList<ProvincesAndCitiesBean> provincesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate is called, so any view lookup made during the
        // base class's onCreate already sees this layout.
        setContentView(R.layout.activity_choose_city);
        chooseProvinceListView = (ListView)this.findViewById(R.id.lv_choose_city);
        chooseProvinceListView.setDividerHeight(0);
        super.onCreate(savedInstanceState);
        // Read once at creation, so a login that happens while this screen is open does not change
        // the handler's branch.
        isLoginIn = sharePreferenceUtil.getIsLoginIn();
        // Row clicks only feed tracking; city taps inside a row are reported by the adapter
        // through the handler.
        chooseProvinceListView.setOnItemClickListener(this);
    }

    /**
     * With backIsFinishApp set, the kill-process flag is stored before AppExit runs; otherwise
     * only this screen closes.
     */
    public void cancel(View view) {
        if (backIsFinishApp) {
            sharePreferenceUtil.setIsKillProcess(true);
            AppManager.getAppManager().AppExit(ChooseCityActivity.this, sharePreferenceUtil);
            finish();
        } else {
            finish();
        }
    }

    public void back(View view) {
        // This closes the screen.
        finish();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initWidget() {
        bt_cancel = (Button) this.findViewById(R.id.bt_choose_city_cancel);
        // A value of "1001" combined with a logged-in user makes the handler change the current
        // city on the server instead of returning a result.
        type = getIntent().getStringExtra("type");
        tv_title = (TextView) this.findViewById(R.id.chose_city_title);
        tv_title.setText("选择城市");
        //为true时隐藏取消按钮，返回键退出程序
        backIsFinishApp = getIntent().getBooleanExtra("backIsFinishApp", false);

        // On this path the cancel button is hidden, and the back key becomes the only way to
        // leave, through the double-press exit in onKeyDown.
        if (backIsFinishApp) {
            bt_cancel.setVisibility(View.GONE);
        }
    }


    /**
     * Receives the two buttons of confirmWindow, which is built with this activity as its click
     * listener; the window is dismissed first in both cases.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // The quit button closes the app in the same way as cancel does when backIsFinishApp
            // is set.
            case R.id.ordercancle_cancel:
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }

                sharePreferenceUtil.setIsKillProcess(true);
                AppManager.getAppManager().AppExit(ChooseCityActivity.this, sharePreferenceUtil);
                finish();
                break;
            // isReRuquest is true when the system would still show its permission dialog, so the
            // request is made again. When it is false, the app's permission settings page is
            // opened, and onStart re-checks the permission when the user returns.
            case R.id.ordercancle_sure:
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }

                if(isReRuquest) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
                }else{
                    new PermissionPageUtils(mContext).jumpPermissionPage();
                }
                break;
        }
    }

    /**
     * location is the "lat,lng" string from the Baidu fix and is appended to the query as is. The
     * loading dialog is closed on both error and response. Only a response code of "100" changes
     * the list; any other code leaves the list as it was without a message.
     */
    private void getAvaliableCity(String location) {

        showLoadinView();
        AddHeader.retrofitGetBuilder(mUrls.getAvailableAreas + "provincesAndCities?location=" + location, sharePreferenceUtil.getToken())
                .build().execute(new JsonCallback(this) {
            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                if (response != null) {
                    String code = response.optString("code");
                    if ("100".equals(code)) {
                        Gson gson = new Gson();
                        // Parses the whole JSON object again with Gson into the response bean, so
                        // the field names of AvailableAreaRes must match the response.
                        availableAreaRes = gson.fromJson(response.toString(), AvailableAreaRes.class);
                        /**
                         * 把原来的保存的地址id取出来
                         */
                        String cur_shopId = sharePreferenceUtil.getCurrentShopId();
                        // A null or empty content list shows the toast instead. Content whose
                        // provinces all lack cities still passes this check and gives an empty
                        // adapter.
                        if (availableAreaRes.getContent() != null && availableAreaRes.getContent().size()>=1) {

                            //对获取到的数据做一个过滤，过滤掉没有城市的省份
                            ArrayList<ProvincesAndCitiesBean> newProvincesList = new ArrayList<>();
                            for (ProvincesAndCitiesBean provincesAndCitiesBean : availableAreaRes.getContent()) {
                                if(provincesAndCitiesBean != null && provincesAndCitiesBean.getCityList() != null && provincesAndCitiesBean.getCityList().size() > 0) {
                                    newProvincesList.add(provincesAndCitiesBean);
                                }
                            }

                            // This must be the same list instance that is handed to the adapter,
                            // so that the index in msg.arg1 points to the same province in both.
                            provincesList = newProvincesList;
                            // The adapter is given the handler through which it reports picks, the
                            // last chosen province position and the saved shop id read above.
                            ProvincesAndCitiesAdapter provincesAndCitiesAdapter = new ProvincesAndCitiesAdapter(mContext, newProvincesList, handler, provincePosition, cur_shopId);
                            chooseProvinceListView.setAdapter(provincesAndCitiesAdapter);
                        } else {
                            CustomToast.show(mContext, "该城市暂无可选的城市", 2000);
                        }
                    }
                }
            }
        });
    }

    /**
     * isFirstLoad makes onWindowFocusChanged start the location flow only once. isFromGpsSetting
     * stops onStart from checking again while the GPS settings screen is being returned from,
     * because onActivityResult does that check itself.
     */
    private boolean isFirstLoad = true;
    private boolean isFromGpsSetting = false;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to this screen after the first load, for example after the
        // permission settings page. Example: the user grants location there and comes back, so
        // getLocationPermission finds both permissions and calls setLocation. The check is skipped
        // while a confirm window is showing.
        if(!isFirstLoad && !isFromGpsSetting){
            if (confirmWindow == null || !confirmWindow.isShowing()) {
                getLocationPermission();
            }
        }
        APPLogger.e("kzg", "*******************************onStart");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        APPLogger.e("kzg", "*******************************onWindowFocusChanged");
        // Focus changes happen many times, and the flag limits the start to the first one.
        // Starting here rather than in onCreate means the window is attached by the time a popup
        // or AlertView is shown.
        if(isFirstLoad){
            isFirstLoad = false;
            startGetLocation();
        }
    }

    /**
     * 定位服务已开启则检查权限，否则提示去设置中打开GPS
     */
    private void startGetLocation(){
        // The permission flow runs only when the location service is on; otherwise the alert
        // offers the system location settings.
        if(isLocServiceEnable(mContext)) {
            getLocationPermission();
        } else {
            new AlertView("GPS未开启", "请打开GPS位置服务", null, new String[]{"去设置"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    APPLogger.e("kzg", "*******************************position:"+position);
                    // The alert has a single button, "去设置", at index 0.
                    if (0 == position) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                        // The flag is set before launching, so the onStart that follows the return
                        // skips its own check and onActivityResult handles it instead.
                        isFromGpsSetting = true;
                        startActivityForResult(intent, GPS_REQUEST_CODE);
                    }
                }
            }).show();
        }
    }

    /**
     * 选中城市的回调
     */
    private Handler handler = new Handler(){
        // Takes two kinds of message: SHOW_DIALOG_HANDLE, posted by the location listener for the
        // error range of location types, and city picks posted by the adapter. The handler is
        // nulled in onDestroy, and its pending messages are removed there.
        @Override
        public void handleMessage(Message msg) {
            //code:110 要求用户开启定位权限
            if(msg.what == SHOW_DIALOG_HANDLE){
                // Builds the go-to-settings window; what its sure button does depends on the
                // current value of isReRuquest.
                confirmWindow = new OrderCancleWindow(ChooseCityActivity.this, ChooseCityActivity.this,
                        "需要开启“定位”权限", "您禁止了冻品云获取您位置的权限，我们无法定位您所在的城市，请在设置界面开启“定位”权限。", "残忍退出", "去设置");
                confirmWindow.setFocusable(false);
                confirmWindow.setOutsideTouchable(false);
                confirmWindow.showAtLocation((View) findViewById(R.id.ll_choose_city), Gravity.CENTER, 0, 0);
                return;
            }
            // A city message carries the chosen CitiesBean in obj and the province index in arg1.
            // The index is looked up in provincesList, the same filtered list of provinces that
            // have cities that the adapter was built from.
            selectedCityBean = (CitiesBean) msg.obj;
            provincePosition = msg.arg1;
            ProvincesAndCitiesBean provincesAndCitiesBean = provincesList.get(provincePosition);

            // The server path finishes the screen only when the PATCH returns code "100", and it
            // sets no result.
            if("1001".equals(type) && isLoginIn){
                changeCity(selectedCityBean.getId()+"",selectedCityBean.getName());
            }else {
                // The extras carry the province name and id, the city name, and the city id under
                // the key "shopId".
                Intent intent = new Intent();
                intent.putExtra("provinceName",provincesAndCitiesBean.getName());
                intent.putExtra("provinceId",provincesAndCitiesBean.getId());
                intent.putExtra("cityName",selectedCityBean.getName());
                intent.putExtra("shopId",selectedCityBean.getId());
                // The city id is also stored as the current shop id, which the adapter receives as
                // cur_shopId the next time the list is loaded.
                sharePreferenceUtil.setCurrentShopId(selectedCityBean.getId()+"");
                setResult(Activity.RESULT_OK,intent);
                // The user then lands on MainActivity instead of leaving the app when this screen
                // finishes.
                if (backIsFinishApp) {
                    Intent intent1 = new Intent(ChooseCityActivity.this, MainActivity.class);
                    ChooseCityActivity.this.startActivity(intent1);
                }
                finish();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored, so the permission check runs whether or not GPS was actually
        // turned on in settings; clearing the flag lets later onStart calls check again.
        if(requestCode == GPS_REQUEST_CODE){ //从GPS设置页返回
            isFromGpsSetting = false;
            getLocationPermission();
        }
    }

    /**
     * Only forwards the click to the analytics auto-track helper.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Sends a PATCH with the city id as the cityId query value, an empty JSON object as the body,
     * and the token, distinct id and platform headers. Because no result is set, a caller that
     * used startActivityForResult receives RESULT_CANCELED after a successful change.
     */
    private void changeCity(String shopId,String shopName){
        RetrofitUtils.patch().url(mUrls.updateCurrentCity+"?cityId="+shopId)
                .addHeader("Authorization",sharePreferenceUtil.getToken())
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("Content-Type","application/json")
                .addHeader("platform","android")
                .requestBody("{}")
                .build().execute(new JsonCallback(this) {
            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                if (response != null) {
                    String code = response.optString("code");
                    if ("100".equals(code)) {
                        // shopId here is the city id string passed in by the handler.
                        sharePreferenceUtil.setCurrentShopId(shopId);
                        finish();
                    }
                }
            }

            // Errors are ignored, so the screen stays open and the user can pick again.
            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {

            }
        });
    }

    /**
     * Only intercepts the back key when backIsFinishApp is set; otherwise the default back
     * handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (backIsFinishApp) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Example: lastTime starts at 0, so a first press at time t shows the hint and
                // sets lastTime to t. A second press at t+1500 quits the app, while a press at
                // t+2500 shows the hint again and restarts the window.
                if ((System.currentTimeMillis() - lastTime) > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                    CustomToast.show(this, "再按一次退出程序", 0);//显示提示消息
                    lastTime = System.currentTimeMillis();//更新按键时间
                } else {//两次间隔小于2秒，则退出
                    sharePreferenceUtil.setIsKillProcess(true);
                    AppManager.getAppManager().AppExit(ChooseCityActivity.this, sharePreferenceUtil);
                    finish();
                }
                // The key is consumed in both branches, so the default back action never runs on
                // this path.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /* ----------------------------------------- 百度定位 ------------------------------------------- */
    // 定位相关
    private LocationClient mLocClient;
    private LocationManager locationManager;
    /**
     * Registered on each new LocationClient in setLocation.
     */
    public MyLocationListenner myListener = new MyLocationListenner();

    /**
     * The what value the location listener posts to the handler to ask for the settings dialog.
     */
    private static final int SHOW_DIALOG_HANDLE = 110; //需要弹寻求权限的框
    private static final int NEW_LOCAL_CODE = 120; //重新设置地址
    /* ----------------------------------------- 百度定位 ------------------------------------------- */

    /**
     * 征求权限的
     */
    private static final int LOCATION_CODE = 88;
    /**
     * Request codes: LOCATION_CODE matches the permission result in onRequestPermissionsResult,
     * and GPS_REQUEST_CODE matches the return from the GPS settings screen in onActivityResult.
     */
    private static final int GPS_REQUEST_CODE = 87;

    private LatLng current_location;
    private BDLocation myLocation;
    private MyLocationData locData;
    private Dialog mWeiboDialog; // 等待dialog
    /**
     * 备选GPS定位得到的经纬度
     */
    private String lat;
    /**
     * Together with lat, filled by locationListener from its first fix, stored as decimal strings.
     */
    private String lng;

    /**
     * 权限提示弹窗
     */
    private OrderCancleWindow confirmWindow;

    /**
     * 申请权限类型：重新申请 true, 直接跳转设置 false
     */
    private boolean isReRuquest = false;

    /**
     * 验证请求权限（兼容android 6.0）
     */
    private void getLocationPermission() {
        APPLogger.e("kzg", "*******************************getLocationPermission");
        // Below API 23 location permissions are granted at install time, so the client starts
        // directly.
        if (showCheckPermissions()) {
            //判断权限有没有已经被勾选永不提醒
            if(ActivityCompat.shouldShowRequestPermissionRationale(ChooseCityActivity.this,Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(ChooseCityActivity.this,Manifest.permission.ACCESS_FINE_LOCATION)){
                // Rationale is true for both permissions, so an explanation window with a
                // re-request button is shown and isReRuquest is set to true for widgetClick.
                APPLogger.e("kzg", "*******************************是没有勾选不再提醒，这个时候就可以弹出一个提示框，说明为什么需要权限");
                isReRuquest = true;
                confirmWindow = new OrderCancleWindow(ChooseCityActivity.this, ChooseCityActivity.this,
                        "位置权限说明", "冻品云使用此权限仅用来获得您店铺的定位，以便给您更好的送货上门体验", "残忍退出", "重新申请");
                confirmWindow.setFocusable(false);
                confirmWindow.setOutsideTouchable(false);
                confirmWindow.showAtLocation((View) findViewById(R.id.ll_choose_city), Gravity.CENTER, 0, 0);
            }else{
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    APPLogger.e("kzg", "*******************************有权限");
                    // Both permissions are already granted, so the client starts with no dialog.
                    setLocation();
                } else {
                    // The answer arrives in onRequestPermissionsResult under LOCATION_CODE, with
                    // results in the same order as this array: fine first, then coarse.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
                    APPLogger.e("kzg", "*******************************没有权限");
                }
            }
        } else {
            setLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == LOCATION_CODE){
            // Both the fine and the coarse result must be granted before the client starts.
            if (grantResults.length > 0  && grantResults[0]==PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                APPLogger.e("kzg", "*******************************同意了权限");
                setLocation();
            } else {
                APPLogger.e("kzg", "*******************************没同意了权限");
                // If the system would still show its dialog, the window offers a re-request;
                // otherwise it points to the settings page and isReRuquest is set to false.
                if(ActivityCompat.shouldShowRequestPermissionRationale(ChooseCityActivity.this,Manifest.permission.ACCESS_COARSE_LOCATION) &&
                        ActivityCompat.shouldShowRequestPermissionRationale(ChooseCityActivity.this,Manifest.permission.ACCESS_COARSE_LOCATION)){
                    APPLogger.e("kzg", "*******************************用户拒绝了，但是没有勾选不再提示");
                    isReRuquest = true;
                    confirmWindow = new OrderCancleWindow(ChooseCityActivity.this, ChooseCityActivity.this,
                            "位置权限说明", "冻品云使用此权限仅用来获得您店铺的定位，以便给您更好的送货上门体验", "残忍退出", "重新申请");
                }else{
                    APPLogger.e("kzg", "*******************************用户拒绝并勾选了不再提示");
                    isReRuquest = false;
                    confirmWindow = new OrderCancleWindow(ChooseCityActivity.this, ChooseCityActivity.this,
                            "需要开启“定位”权限", "您禁止了冻品云获取您位置的权限，我们无法定位您所在的城市，请在设置界面开启“定位”权限。", "残忍退出", "去设置");
                }
                // Both windows are non-focusable and cannot be dismissed by an outside touch, so
                // the user has to pick one of the two buttons.
                confirmWindow.setFocusable(false);
                confirmWindow.setOutsideTouchable(false);
                confirmWindow.showAtLocation((View) findViewById(R.id.ll_choose_city), Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * 判读Android手机的运行版本是否大于23，主要用于兼容Android6.0获取位置权限
     *
     * @return
     */
    public boolean showCheckPermissions() {
        // True from API 23 on, the first level with runtime permissions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 判断定位服务是否开启
     *
     * @param context
     * @return true 表示开启
     */
    public boolean isLocServiceEnable(Context context) {
        // From KitKat on, the LOCATION_MODE setting is read, and any mode other than off counts as
        // enabled; a missing setting is reported as disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // Older versions keep a comma-separated list of allowed providers, and an empty list
            // means location is off.
            String locationProviders = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !BaseUtil.isEmpty(locationProviders);
        }
    }


    // 是否确实有权限进行位置检测
    public static int checkOp(Context context, int op, String str) {
        // Calls AppOpsManager.checkOp(int, int, String) by reflection with the calling uid and
        // returns the mode it gives. If the reflective call fails on API 23 or higher, it falls
        // back to AppOpsManagerCompat.noteOp with the op name in str. It returns -1 below KitKat
        // or when the fallback is not reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Object manager = context.getSystemService(Context.APP_OPS_SERVICE);
            Class managerClass = manager.getClass();
            try {
                Class[] types = new Class[]{Integer.TYPE, Integer.TYPE, String.class};
                Method method = managerClass.getDeclaredMethod("checkOp", types);
                Object[] args = new Object[]{op, Binder.getCallingUid(), context.getPackageName()};

                // The reflective result is an Integer and is unboxed for the int return.
                return (Integer) method.invoke(manager, args);
            } catch (Exception exception) {
                exception.printStackTrace();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return AppOpsManagerCompat.noteOp(context, str, context.getApplicationInfo().uid, context.getPackageName());
                }
                return -1;
            }
        }
        return -1;
    }

    /**
     * 判断是否已授予指定权限
     *
     * @param permission
     * @return
     */
    public boolean selfPermissionGranted(String permission) {
        // Starts as true, so it stays true below API 23 and also when the package lookup throws.
        boolean result = true;
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (targetSdkVersion >= Build.VERSION_CODES.M) {
                    // targetSdkVersion >= 23, 要运行时检测权限
                    result = mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                } else {
                    // targetSdkVersion < 23, 还是要运行时检测权限, 但要使用PermissionChecker
                    result = PermissionChecker.checkSelfPermission(mContext, permission) == PermissionChecker.PERMISSION_GRANTED;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Static, so the GPS provider state read in setLocation is shared by every instance of this
     * activity.
     */
    private static boolean gpsFlag;
    private LocationManager alm;

    /**
     * 开启定位服务
     */
    private void setLocation() {
        // Each call stops any earlier client, then creates a new LocationClient and registers the
        // listener on it, with GPS allowed and coordinates in bd09ll. The loading dialog shown here
        // is closed on the first location callback.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        mLocClient = new LocationClient(mContext);
        alm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Records whether the GPS provider is enabled at the moment the client starts.
        gpsFlag = alm.isProviderEnabled(LocationManager.GPS_PROVIDER);


        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");

        mLocClient.setLocOption(option);
        mLocClient.start();

        // Any open loading dialog is closed first, because showLoadinView replaces the field and
        // only the newest dialog can be closed later.
        if (mWeiboDialog != null) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
        showLoadinView();
    }

    /**
     * 百度位置监听
     */

    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Closes the dialog opened by setLocation on every callback, before the result is
            // checked, so a null or error result does not leave the spinner showing.
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            if (location == null) {
                Log.e("ffc", "数据为空");
                return;
            }
            // Location types from 162 to 172 are treated as a permission problem: the handler
            // shows the settings window and no request is made.
            if (location.getLocType() >= 162 && location.getLocType() <= 172) {//该范围的定位结果需提示开启定位权限
                Message msg = new Message();
                msg.what = SHOW_DIALOG_HANDLE;
                handler.sendMessage(msg);
                return;
            }

            // Built from each fix with a fixed direction of 100 and the fix's accuracy radius.
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            //调试环境下未取到有效坐标时使用固定坐标
            if (GlobalConfig.ISDEBUG && (location.getLongitude() + "").startsWith("4.9E")) {
                location.setLatitude(20.037424);
                location.setLongitude(110.330462);
            }
            myLocation = location;
            APPLogger.e("kzg", "******************************数据: getLatitude:" + location.getLatitude() + " getLongitude== " + location.getLongitude());

            // Stored in the same "lat,lng" form that is sent to the server, for example
            // "20.037424,110.330462" for the debug coordinate.
            sharePreferenceUtil.setLatLng(location.getLatitude()+","+location.getLongitude());
            // Each callback sends a new request and builds a new adapter, replacing the list shown
            // before.
            getAvaliableCity(location.getLatitude()+","+location.getLongitude());

        }
    }

    /**
     * 备选GPS
     */

    public LocationListener locationListener = new LocationListener() {

        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            APPLogger.e("kzg", "*******************************onStatusChanged");
        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
            APPLogger.e("kzg", "*******************************onProviderEnabled");
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {

        }

        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            // Keeps only the first coordinate pair; the next callback after that removes this
            // listener from locationManager.
            APPLogger.e("kzg", "*******************************onLocationChanged");

            //还没有记录坐标时记录下来，已有坐标则停止监听
            if (BaseUtil.isEmpty(lat) || BaseUtil.isEmpty(lng)) {
                // Coordinates are stored as decimal strings through string concatenation.
                lat = location.getLatitude() + "";
                lng = location.getLongitude() + "";
                APPLogger.e("kzg", "*******************************" + location.getLatitude() + "," + location.getLongitude());
            } else {
                locationManager.removeUpdates(locationListener);
            }
        }
    };


    @Override
    protected void onDestroy() {
        // The handler is cleared and nulled so that no queued city or dialog message runs after
        // the screen is gone; after that both location sources are stopped.
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending message and callback on this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

    /**
     * Each call creates a new dialog and overwrites mWeiboDialog, so earlier dialogs can no longer
     * be closed through the field.
     */
    private void showLoadinView() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ChooseCityActivity.this, "加载中...");
    }


}
