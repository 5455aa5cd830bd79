/*
 * Builds the JVerification SDK's one-tap phone login screen as a JVerifyUIConfig, one method for
 * portrait and one for landscape. Each method creates plain Android views in code: a
 * password-login link, an environment switch shown only in debug builds, a third-party label and a
 * WeChat icon. It also builds a two-entry privacy list. A dialog or full-screen branch then sets
 * margins and chains builder settings, attaching those views with click callbacks. Several
 * callbacks close the SDK's auth page themselves through dismissLoginAuthActivity, and the privacy
 * checkbox starts in the state stored under "useLogin" in MyApplication.sp.
 */
package com.brilalio.merchant.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.Util;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.person.Activity_SwitchEnvironment;
import com.brilalio.merchant.viewmodel.login.NewLoginActivity;
import com.brilalio.merchant.views.text.utils.DisplayUtils;
import com.brilalio.merchant.widget.PersonRadioButton;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; every call creates new views and a new builder bound to the activity passed in,
 * so the views of one config are never shared with another.
 */
public class JVerifyUIConfigUtils {


    /** 竖屏样式 */
    public static JVerifyUIConfig getPortraitConfig(final AppCompatActivity mContext, boolean isDialogMode) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        // Password-login link styled as a framed, centred button; it is attached only in the
        // full-screen branch.
        TextView cjmzyLoginBtn = new TextView(mContext);
        cjmzyLoginBtn.setText("账号密码登录");
        cjmzyLoginBtn.setTextColor(mContext.getResources().getColor(R.color.blue));
        cjmzyLoginBtn.setTextSize(15);
        // A 36dp value used as the link's height despite its name; the full-screen branch also
        // passes it to setLogoWidth and setLogoHeight.
        int cjmzyLoginBtnWidth = DisplayUtils.dip2px(mContext, 36);
        int margin = DisplayUtils.dip2px(mContext,28);

        int newDialogWidth = DisplayUtils.dip2px(mContext,300);
        RelativeLayout.LayoutParams cjmzyLoginBtnLP = new RelativeLayout.LayoutParams(newDialogWidth,cjmzyLoginBtnWidth);
        // Gives 28dp margins on both sides and a 300dp top margin, so in full screen the link sits
        // above the label (390dp) and the icon (430dp).
        cjmzyLoginBtnLP.setMargins(margin,DisplayUtils.dip2px(mContext,300),margin,0);
        cjmzyLoginBtnLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cjmzyLoginBtn.setLayoutParams(cjmzyLoginBtnLP);
        cjmzyLoginBtn.setBackgroundResource(R.drawable.login_frame_button);
        cjmzyLoginBtn.setGravity(Gravity.CENTER);

        /*创建切换环境 按钮*/
        TextView switchEnvironment = new TextView(mContext);
        switchEnvironment.setId(R.id.tv_switchEnvironment);
        switchEnvironment.setText("切换环境");
        switchEnvironment.setTextColor(mContext.getResources().getColor(R.color.black_333333));
        switchEnvironment.setTextSize(15);
        RelativeLayout.LayoutParams switchEnvironmentLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        switchEnvironmentLP.setMargins(0,DisplayUtils.dip2px(mContext,140),0,0);
        switchEnvironmentLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        switchEnvironment.setLayoutParams(switchEnvironmentLP);
        // GONE means release builds reserve no space for the switch, so nothing else shifts when
        // it is hidden.
        switchEnvironment.setVisibility(GlobalConfig.ISDEBUG ? View.VISIBLE : View.GONE);


        TextView thirdLoginTextView = new TextView(mContext);
        thirdLoginTextView.setText("第三方登录");
        thirdLoginTextView.setTextColor(mContext.getResources().getColor(R.color.tv_gray_999));
        thirdLoginTextView.setTextSize(15);
        RelativeLayout.LayoutParams thirdLoginLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        thirdLoginLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        // The WeChat icon is a fixed 52x52dp and centred horizontally; each branch below supplies
        // its vertical margin.
        ImageView thirdLoginImageView = new ImageView(mContext);
        thirdLoginImageView.setImageResource(R.drawable.iv_wx_login);
        RelativeLayout.LayoutParams weWxButtonLP = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(mContext, 52), DisplayUtils.dip2px(mContext, 52));
        weWxButtonLP.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Two entries: the first has an empty third argument and the second has '及' ('and'), so
        // the two agreement names read as joined.
        List<PrivacyBean> mPrivacyList = new ArrayList<>();
        // The names carry no 《》 marks here because the full-screen branch turns on
        // setPrivacyWithBookTitleMark, whereas the landscape method puts the marks in the strings.
        mPrivacyList.add(new PrivacyBean(  mContext.getResources().getString(R.string.app_name) + "用户服务协议","https://service.merchant.example/app-webview/other/app-service-policy.html",""));
        mPrivacyList.add(new PrivacyBean(mContext.getResources().getString(R.string.app_name) + "隐私政策", "https://merchant.example/article/999","及"));

        if (isDialogMode) {//弹窗模式
            thirdLoginLp.setMargins(DisplayUtils.dip2px(mContext, 100), DisplayUtils.dip2px(mContext, 250), 0, 0);
            // In the dialog the icon sits 250dp down with a 100dp right margin.
            weWxButtonLP.setMargins(0, DisplayUtils.dip2px(mContext, 250), DisplayUtils.dip2px(mContext, 100), 0);
            thirdLoginImageView.setLayoutParams(weWxButtonLP);

            mContext.getSupportFragmentManager();
            // Dialog styling: a 300x390 dialog from setDialogTheme, slide-from-bottom open and
            // close transitions, and a toast when login is tapped while the privacy box is
            // unchecked. The box starts checked only if "useLogin" is true.
            builder.setAuthBGImgPath("main_bg") //设置背景图片
                    .setNavColor(0xff0086d0)
                    .setNavText("登录")
                    .setNavTextColor(Color.WHITE)
                    .setNavReturnImgPath("ic_black") //返回按钮图标
                    .setLogoWidth(70)
                    .setLogoHeight(70)
                    .setLogoHidden(false)
                    .setNumberColor(0xff333333)
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(Color.WHITE)
                    .setLogBtnImgPath("shape_enter_button") //登录按钮背景
                    .setPrivacyNameAndUrlBeanList(mPrivacyList)
                    .setAppPrivacyColor(0xff666666, 0xff0085d0)
                    .setUncheckedImgPath("check_box_un_selected") //设置复选框未选中时的图片
                    .setCheckedImgPath("checked") //设置复选框选中时的图片
                    .setSloganTextColor(0xff999999)
                    .setLogoOffsetY(25)
                    .setLogoImgPath("logo_cm")
                    .setNumFieldOffsetY(130)
                    .setSloganOffsetY(160)
                    .setLogBtnOffsetY(184)
                    .setLogBtnWidth(200)
                    .setNumberSize(18)
                    .setPrivacyState(MyApplication.sp.getBoolean("useLogin",false)) //设置隐私政策勾选框是否选中
                    .setNavTransparent(false)
                    .setPrivacyOffsetY(5)
                    .setNeedCloseAnim(true)
                    .setNeedStartAnim(true)
                    .overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                    .setDialogTheme(300, 390, 0, 0, false)
                    .enableHintToast(true, Toast.makeText(mContext, "checkbox未选中，自定义提示", Toast.LENGTH_SHORT))
                    .addCustomView(thirdLoginImageView, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {



                        }
                    });

        } else {//全屏模式
            // Full-screen stacking with everything centred horizontally: the link spans 300–336dp
            // from the top, the label starts at 390dp and the icon at 430dp.
            thirdLoginLp.setMargins(0, DisplayUtils.dip2px(mContext, 390), 0, 0);
            thirdLoginTextView.setLayoutParams(thirdLoginLp);
            weWxButtonLP.setMargins(0, DisplayUtils.dip2px(mContext, 430), 0, 0);
            thirdLoginImageView.setLayoutParams(weWxButtonLP);
            // True only when the stored string is exactly "true"; null or any other value gives
            // false. The value is captured once by the navigation callback below, so changing the
            // preference later does not change this config.
            boolean isAppForceLogin = "true".equals(SharePreferenceUtil.getInstense().getAppForceLogin());

            // Top-right navigation button, 16dp from the top and right edges. It reads '退出' (exit)
            // in force-login mode and '去首页' (go to home page) otherwise.
            PersonRadioButton jumpBtn = new PersonRadioButton(mContext);
            jumpBtn.setText(isAppForceLogin ? "退出" : "去首页");
            jumpBtn.setTextColor(mContext.getResources().getColor(R.color.blue));//设置字体颜色
            jumpBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);//设置按钮大小 sp 单位
            RelativeLayout.LayoutParams jumpParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            jumpParams.setMargins(0, DisplayUtils.dip2px(mContext, 16f), DisplayUtils.dip2px(mContext, 16f), 0);
            jumpParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            jumpBtn.setLayoutParams(jumpParams);


            ImageButton imageButton = new ImageButton(mContext);
            imageButton.setImageResource(R.drawable.umeng_socialize_wechat);

            View view = new TextView(mContext);
            view.setBackgroundColor(Color.RED);
            int height = 200;
            RelativeLayout.LayoutParams viewLayoutParams = new RelativeLayout.LayoutParams(newDialogWidth, height);

            viewLayoutParams.topMargin = 200;
            view.setLayoutParams(viewLayoutParams);

            // Full-screen styling: the navigation bar is transparent and its back button hidden,
            // the anim_no transitions are used, and the privacy text is wrapped in a lead-in and a
            // tail sentence. The hint toast asks the user to tick the box before logging in.
            builder.setAuthBGImgPath("main_bg") //设置背景图片

                    .setNavColor(0xff0086d0) //设置导航栏颜色
                    .setNavText("") //设置导航栏文字
                    .setNavTextColor(mContext.getResources().getColor(R.color.black_333333)) //设置导航栏文字颜色
                    .setNavReturnImgPath("ic_black") //返回按钮图标
                    .setNavReturnBtnHidden(true) //隐藏返回按钮
                    .setPrivacyNavReturnBtnPath("ic_black") //协议页面返回按钮图标
                    .setNeedCloseAnim(true) //设置是否需要处理页面关闭动画
                    .setNeedStartAnim(true)
                    .overridePendingTransition(R.anim.anim_no, R.anim.anim_no)
                    .setLogoWidth(cjmzyLoginBtnWidth)
                    .setLogoHeight(cjmzyLoginBtnWidth)
                    .setLogoHidden(false)
                    .setNumberColor(0xff333333) //设置手机号码字体颜色
                    .setLoadingView(null, null)
                    .setLogBtnText("本机号码一键登录") //设置登录按钮文字
                    .setLogBtnTextColor(Color.WHITE)
                    .setLogBtnImgPath("shape_enter_button") //登录按钮背景
                    .setPrivacyNameAndUrlBeanList(mPrivacyList)
                    .setPrivacyWithBookTitleMark(true) //隐私条款名称是否需要加书名号
                    .setPrivacyUnderlineText(true) //隐私条款是否需要下划线
                    .setPrivacyText("我已认真阅读、理解并同意","。并使用本机号码认证")
                    .setAppPrivacyColor(0xff666666, 0xff0085d0)
                    .setUncheckedImgPath("check_box_un_selected") //设置复选框未选中时的图片
                    .setCheckedImgPath("checked") //设置复选框选中时的图片
                    .setPrivacyCheckboxSize(20)
                    .setSloganTextColor(0xff999999)
                    .setLogoOffsetY(50)
                    .setLogoImgPath("logo_cm")
                    .setNumFieldOffsetY(190)
                    .setSloganOffsetY(220)
                    .setLogBtnOffsetY(254)
                    .setNumberSize(18)
                    .setPrivacyState(MyApplication.sp.getBoolean("useLogin",false)) //设置隐私政策勾选框是否选中
                    .setNavTransparent(true) //导航栏透明
                    .setStatusBarHidden(false) //设置是否隐藏状态栏
                    .setStatusBarDarkMode(true) //设置状态栏深色模式生效（状态栏字体颜色变深，一般用在状态栏颜色较浅的情况下）
                    .setStatusBarTransparent(false) //设置状态栏是否透明
                    .setVirtualButtonTransparent(true) //设置虚拟按键透明
                    .setPrivacyVirtualButtonTransparent(true) //设置隐私页的虚拟按键透明
                    .setPrivacyVirtualButtonColor(Color.YELLOW) //设置隐私页虚拟按键颜色
                    .setVirtualButtonColor(Color.WHITE) //设置虚拟按键颜色
                    .setStatusBarDarkMode(true) //设置状态栏深色模式生效（状态栏字体颜色变深，一般用在状态栏颜色较浅的情况下）
                    .setPrivacyNavColor(mContext.getResources().getColor(R.color.white)) //设置协议页导航栏颜色
                    .setPrivacyNavTitleTextColor(mContext.getResources().getColor(R.color.black_333333)) //设置协议页导航栏文字颜色
                    .setPrivacyOffsetY(20) //设置隐私条款相对于屏幕下方的偏移
                    .setPrivacyTextSize(12)
                    .setPrivacyCheckboxInCenter(true)
                    .setPrivacyOffsetX(20)//设置checkbox 相对于隐私条款布局中离左侧的偏移量
                    .setPrivacyUnderlineText(false)
                    .setPrivacyTextCenterGravity(true)
                    .setPrivacyCheckboxHidden(false) //不隐藏协议勾选框
                    .enableHintToast(true, Toast.makeText(mContext, "请勾选同意后再登录", Toast.LENGTH_SHORT)) //未勾选协议时的提示
                    .addCustomView(thirdLoginTextView, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                        }
                    }).addCustomView(cjmzyLoginBtn, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                            Intent dessertIntent = new Intent(context, NewLoginActivity.class);
                            // NEW_TASK lets startActivity succeed even if the context handed in by
                            // the SDK is not an Activity.
                            dessertIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(dessertIntent);
                            // The transition is applied on the activity passed to this method. The
                            // auth page is dismissed only after the next screen has been started.
                            mContext.overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                            JVerificationInterface.dismissLoginAuthActivity();
                        }
                    }).addCustomView(switchEnvironment, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                            // Opens the environment switcher from the passing activity and leaves
                            // the auth page open underneath.
                            IntentDispose.startActivity(mContext, Activity_SwitchEnvironment.class);
                        }
                    }).addCustomView(thirdLoginImageView, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                            // Only posts true on the "Activity_OneClickLogin_wxLogin" channel;
                            // whatever observes that channel does the WeChat login, and the auth
                            // page stays open.
                            LiveEventBus.get().with("Activity_OneClickLogin_wxLogin").post(true);
                        }
                    }).addNavControlView(jumpBtn, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                            // The work runs on a new thread, and any exception is caught and
                            // logged under "JVerifyToken" instead of reaching the caller.
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        // In force-login mode the whole app exits through
                                        // AppManager with the shared preferences; otherwise the
                                        // user goes to MainActivity and the auth page closes.
                                        if (isAppForceLogin) {
                                            //获取Activity管理实例
                                            AppManager appManager = AppManager.getAppManager();
                                            //结束程序
                                            appManager.AppExit(context, SharePreferenceUtil.getInstense());
                                        } else {

                                            Intent intent11 = new Intent(context, MainActivity.class);
                                            // REORDER_TO_FRONT brings an existing MainActivity in
                                            // the task forward instead of stacking a second one.
                                            intent11.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            context.startActivity(intent11);
                                            JVerificationInterface.dismissLoginAuthActivity();
                                        }
                                    } catch (Exception e) {
                                        MyLog.e("JVerifyToken", "Exception when sendKeyDownUpSync:" + e.toString());
                                    }
                                }
                            }.start();
                        }
                    });
        }

        // Every builder call above is collected into one immutable JVerifyUIConfig for the SDK.
        return builder.build();
    }


    /** 横屏 */
    public static JVerifyUIConfig getLandscapeConfig(final Activity mContext, boolean isDialogMode) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();


        TextView cjmzyLoginBtn = new TextView(mContext);
        cjmzyLoginBtn.setText("账号密码登录");
        cjmzyLoginBtn.setTextColor(mContext.getResources().getColor(R.color.blue));
        cjmzyLoginBtn.setTextSize(15);

        // The link is given the full screen width as its own width, with 28dp margins added on
        // both sides.
        int screenWidth = Util.getScreenWidth(mContext);
        int cjmzyLoginBtnWidth = DisplayUtils.dip2px(mContext,36);
        int margin = DisplayUtils.dip2px(mContext,28);
        RelativeLayout.LayoutParams cjmzyLoginBtnLP = new RelativeLayout.LayoutParams(screenWidth,cjmzyLoginBtnWidth);
        cjmzyLoginBtnLP.setMargins(margin,DisplayUtils.dip2px(mContext,300),margin,0);
        cjmzyLoginBtnLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cjmzyLoginBtn.setLayoutParams(cjmzyLoginBtnLP);
        cjmzyLoginBtn.setBackgroundResource(R.drawable.login_frame_button);
        cjmzyLoginBtn.setGravity(Gravity.CENTER);

        /*创建切换环境 按钮*/
        TextView switchEnvironment = new TextView(mContext);
        switchEnvironment.setId(R.id.tv_switchEnvironment);
        switchEnvironment.setText("切换环境");
        switchEnvironment.setTextColor(mContext.getResources().getColor(R.color.black_333333));
        switchEnvironment.setTextSize(15);
        RelativeLayout.LayoutParams switchEnvironmentLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The environment switch sits 360dp down here, against 140dp in portrait.
        switchEnvironmentLP.setMargins(0,DisplayUtils.dip2px(mContext,360),0,0);
        switchEnvironmentLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        switchEnvironment.setLayoutParams(switchEnvironmentLP);
        switchEnvironment.setVisibility(GlobalConfig.ISDEBUG ? View.VISIBLE : View.GONE);

        TextView thirdLoginTextView = new TextView(mContext);
        thirdLoginTextView.setText("第三方登录");
        thirdLoginTextView.setTextColor(mContext.getResources().getColor(R.color.tv_gray_999));
        thirdLoginTextView.setTextSize(15);
        RelativeLayout.LayoutParams thirdLoginLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        thirdLoginLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        ImageView thirdLoginImageView = new ImageView(mContext);
        thirdLoginImageView.setImageResource(R.drawable.iv_wx_login);
        RelativeLayout.LayoutParams weWxButtonLP = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(mContext, 52), DisplayUtils.dip2px(mContext, 52));
        weWxButtonLP.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        List<PrivacyBean> mPrivacyList = new ArrayList<>();
        // The 《》 marks are part of the name strings because this method never calls
        // setPrivacyWithBookTitleMark.
        mPrivacyList.add(new PrivacyBean("《" + mContext.getResources().getString(R.string.app_name) + "用户服务协议》","https://service.merchant.example/app-webview/other/app-service-policy.html",""));
        mPrivacyList.add(new PrivacyBean("《" + mContext.getResources().getString(R.string.app_name) + "隐私政策》", "https://merchant.example/article/999","及"));

        if (isDialogMode) {// 弹窗模式
            // In the 500x350 dialog the label gets a 200dp left margin and the icon a 200dp right
            // margin, both 235dp from the top.
            thirdLoginLp.setMargins(DisplayUtils.dip2px(mContext, 200), DisplayUtils.dip2px(mContext, 235), 0, 0);
            weWxButtonLP.setMargins(0, DisplayUtils.dip2px(mContext, 235), DisplayUtils.dip2px(mContext, 200), 0);
            thirdLoginImageView.setLayoutParams(weWxButtonLP);

            builder.setAuthBGImgPath("main_bg") //设置背景图片
                    .setNavColor(0xff0086d0)
                    .setNavText("登录")
                    .setNavTextColor(Color.WHITE)
                    .setNavReturnImgPath("ic_black") //返回按钮图标
                    .setLogoWidth(cjmzyLoginBtnWidth)
                    .setLogoHeight(cjmzyLoginBtnWidth)
                    .setLogoHidden(false)
                    .setNumberColor(0xff333333)
                    .setLogBtnText("本机号码一键登录2")
                    .setLogBtnTextColor(Color.WHITE)
                    .setLogBtnImgPath("shape_enter_button") //登录按钮背景
                    .setPrivacyNameAndUrlBeanList(mPrivacyList)
                    .setAppPrivacyColor(0xff666666, 0xff0085d0)
                    .setUncheckedImgPath("check_box_un_selected") //设置复选框未选中时的图片
                    .setCheckedImgPath("checked") //设置复选框选中时的图片
                    .setSloganTextColor(0xff999999)
                    .setLogoOffsetY(25)
                    .setLogoImgPath("logo_cm")
                    .setNumFieldOffsetY(120)
                    .setSloganOffsetY(155)
                    .setLogBtnOffsetY(180)
                    .setPrivacyOffsetY(10)
                    .setDialogTheme(500, 350, 0, 0, false)
                    .enableHintToast(true, null)
                    .addCustomView(thirdLoginImageView, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                            // Shows a toast only; the false flag leaves the auth page open.
                            Toast.makeText(context,"自定义的按钮2，不会finish授权页", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {//横屏 全屏显示

            // Full-screen landscape places the label and icon 100dp from the top, with opposite
            // 200dp side margins.
            thirdLoginLp.setMargins(DisplayUtils.dip2px(mContext, 200), DisplayUtils.dip2px(mContext, 100), 0, 0);
            thirdLoginTextView.setLayoutParams(thirdLoginLp);
            weWxButtonLP.setMargins(0, DisplayUtils.dip2px(mContext, 100), DisplayUtils.dip2px(mContext, 200), 0);
            thirdLoginImageView.setLayoutParams(weWxButtonLP);

            // A plain Button aligned to the right of the navigation bar.
            Button jumpBtn = new Button(mContext);
            jumpBtn.setText("导航栏按钮");
            jumpBtn.setTextColor(0xff3a404c);
            jumpBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            RelativeLayout.LayoutParams jumpParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            jumpParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            jumpBtn.setLayoutParams(jumpParams);

            builder.setAuthBGImgPath("main_bg") //设置背景图片
                    .setNavColor(0xff0086d0) //设置导航栏颜色
                    .setNavText("") //设置导航栏文字
                    .setNavTextColor(Color.WHITE) //设置导航栏文字颜色
                    .setNavReturnImgPath("ic_black") //返回按钮图标
                    .setLogoWidth(cjmzyLoginBtnWidth)
                    .setLogoHeight(cjmzyLoginBtnWidth)
                    .setLogoHidden(false)
                    .setNumberColor(0xff333333) //设置手机号码字体颜色
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(Color.WHITE)
                    .setLogBtnImgPath("shape_enter_button") //登录按钮背景
                    .setPrivacyNameAndUrlBeanList(mPrivacyList)
                    .setAppPrivacyColor(0xff666666, 0xff0085d0)
                    .setUncheckedImgPath("check_box_un_selected") //设置复选框未选中时的图片
                    .setCheckedImgPath("checked") //设置复选框选中时的图片
                    .setSloganTextColor(0xff999999)
                    .setLogoOffsetY(30)
                    .setLogoImgPath("logo_cm")
                    .setNumFieldOffsetY(150)
                    .setSloganOffsetY(185)
                    .setLogBtnOffsetY(210)

                    .setPrivacyOffsetY(10)
                    .setPrivacyState(MyApplication.sp.getBoolean("useLogin",false)) //设置隐私政策勾选框是否选中
                    .setNavTransparent(true) //导航栏透明
                    .setStatusBarTransparent(true)
                    .setStatusBarDarkMode(true)
                    .addCustomView(thirdLoginTextView, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                            //普通按钮
                        }
                    }).addCustomView(cjmzyLoginBtn, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                            //普通按钮
                            Intent dessertIntent = new Intent(context, NewLoginActivity.class);
                            dessertIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(dessertIntent);
                            JVerificationInterface.dismissLoginAuthActivity();
                            // Finishes the activity that asked for this config as well as
                            // dismissing the auth page, so the user cannot press back into it.
                            mContext.finish();
                        }
                    }).addCustomView(switchEnvironment, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                            //切换环境
                            IntentDispose.startActivity(mContext, Activity_SwitchEnvironment.class);
                        }
                    }).addCustomView(thirdLoginImageView, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                        }
                    }).addNavControlView(jumpBtn, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                            // Starts from the Activity itself, so no NEW_TASK flag is needed, and
                            // the work stays on the calling thread.
                            Intent intent11 = new Intent(mContext, MainActivity.class);
                            intent11.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            mContext.startActivity(intent11);
                            JVerificationInterface.dismissLoginAuthActivity();
                            mContext.finish();
                        }
                    });
        }

        return builder.build();
    }

}
