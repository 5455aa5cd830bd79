/*
 * Shows a three-tab red packet screen in which each tab has its own RedPacketFragment, created on
 * first selection and stacked in myredpacket_content, then switched by hiding and showing.
 * onCreate binds the views and clears a stored preference value. When a "type" extra is present
 * and the login flag is false, it stores that type and opens login. It then calls initWidget,
 * which wires the click listeners and selects tab 0 through setCheckedItem; setCheckedItem swaps
 * the fragments and then restyles the tab headers in changeTabSelect. The same "type" extra
 * decides whether leaving the screen just finishes it or first starts MainActivity.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.helper.DisplayAdaptHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.fragment.collection.RedPacketFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class MyRedPacketActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.myredpacket_tab1_view)
    View myredpacketTab1View;
    @BindView(R.id.myredpacket_tab1_tv)
    TextView myredpacketTab1Tv;
    @BindView(R.id.myredpacket_tab1_rl)
    RelativeLayout myredpacketTab1Rl;
    @BindView(R.id.myredpacket_tab2_view)
    View myredpacketTab2View;
    @BindView(R.id.myredpacket_tab2_tv)
    TextView myredpacketTab2Tv;
    @BindView(R.id.myredpacket_tab2_rl)
    RelativeLayout myredpacketTab2Rl;
    @BindView(R.id.myredpacket_tab3_view)
    View myredpacketTab3View;
    @BindView(R.id.myredpacket_tab3_tv)
    TextView myredpacketTab3Tv;
    @BindView(R.id.myredpacket_tab3_rl)
    RelativeLayout myredpacketTab3Rl;
    @BindView(R.id.myredpacket_tab)
    LinearLayout myredpacketTab;
    @BindView(R.id.myredpacket_content)
    FrameLayout myredpacketContent;
    private ImmersionBar mImmersionBar;//设置状态栏
    /**
     * Parallel to tab_textviews, both indexed by tab position 0 to 2; changeTabSelect indexes both
     * lists with the same i, so they must hold the same number of entries.
     */
    private ArrayList<View> tab_bottoms = new ArrayList<>();
    private ArrayList<TextView> tab_textviews = new ArrayList<>();
    /**
     * Never assigned in this class, so it stays 0 and the first tab is the initial selection.
     */
    private int select_index;
    /**
     * Each fragment field is null until its tab is first selected; after that the same instance is
     * shown again instead of being added twice.
     */
    public Fragment unusedFragment;
    public Fragment usedFragment;
    public Fragment overdueFragment;
    public FragmentManager fm;
    /**
     * Taken from the "score" extra, defaulting to 0.0f when the extra is missing.
     */
    private float current_score;
    /**
     * A non-empty value sends both back paths to MainActivity instead of simply finishing.
     */
    private String type;

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext is where the base context can be replaced, so the wrapped context is
        // passed to super before anything reads resources.
        super.attachBaseContext(DisplayAdaptHelper.wrapFontScale(newBase));
    }

    @Override
    public Resources getResources() {
        // Every resource lookup in this activity, including the tab colors in changeTabSelect,
        // goes through adaptResources.
        return DisplayAdaptHelper.adaptResources(this, super.getResources());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myredpacket);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        // Cleared on every launch so no value from an earlier visit remains; it is set again only
        // on the login redirect below.
        SharePreferenceUtil.getInstense().setRedPacketIntent("");

        type = getIntent().getStringExtra("type");
        if (!BaseUtil.isEmpty(type) && !SharePreferenceUtil.getInstense().getIsLoginIn()) {
            SharePreferenceUtil.getInstense().setRedPacketIntent(type);
            IntentDispose.starLoginActivity(MyRedPacketActivity.this);
            // finish() does not return from onCreate, so the widget and status-bar setup below
            // still run on the finishing activity.
            finish();
        }

        initWidget();
        initData();

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        // From Lollipop on, the status bar is drawn opaque in the active tab color, the same color
        // applyMiniProgramTitleBarStyle gives the title bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//设置在Activity顶层显示状态栏,不隐藏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.red_packet_tab_active));
        }
        // Applied outside the version check, so the layout-fullscreen flags are set on every API
        // level.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

    }
    /**
     * Extras are not re-read here, so type and current_score keep their values from the launching
     * intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    public void initData() {
    }

    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        SensorsData.trackViewProperties(findViewById(R.id.myredpacket_tab1_tv),"我的红包-待使用");
        SensorsData.trackViewProperties(findViewById(R.id.myredpacket_tab2_tv),"我的红包-已使用");
        SensorsData.trackViewProperties(findViewById(R.id.myredpacket_tab3_tv),"我的红包-已过期");
        //获取累计积分
        current_score = getIntent().getFloatExtra("score",0.0f);
        title.setText("我的红包");
        // Must run after ButterKnife.bind, because it uses the bound llLeft and title.
        applyMiniProgramTitleBarStyle();

        llLeft.setOnClickListener(this);
        myredpacketTab1Tv.setOnClickListener(this);
        myredpacketTab2Tv.setOnClickListener(this);
        myredpacketTab3Tv.setOnClickListener(this);

        // The order of adding fixes the tab indices that onClick passes as 0, 1 and 2.
        tab_bottoms.add(myredpacketTab1View);
        tab_bottoms.add(myredpacketTab2View);
        tab_bottoms.add(myredpacketTab3View);
        tab_textviews.add(myredpacketTab1Tv);
        tab_textviews.add(myredpacketTab2Tv);
        tab_textviews.add(myredpacketTab3Tv);
        //默认选中第一个
        setCheckedItem(select_index);
    }

    /**
     * Paints the parent of llLeft in the active tab color and turns the title white; the left icon
     * is tinted white with SRC_IN only when iv_left exists in the layout.
     */
    private void applyMiniProgramTitleBarStyle() {
        ((View) llLeft.getParent()).setBackgroundColor(getResources().getColor(R.color.red_packet_tab_active));
        title.setTextColor(Color.WHITE);
        ImageView leftIcon = findViewById(R.id.iv_left);
        if (leftIcon != null) {
            leftIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With an empty type the screen only closes; otherwise MainActivity is started with
        // FLAG_ACTIVITY_NEW_TASK and the open animation before this activity finishes.
        if(BaseUtil.isEmpty(type)){
            finish();
        }else{
            Intent intent = new Intent(MyRedPacketActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                // Same branching as onBackPressed but with no overridePendingTransition call, so
                // the default transition plays.
                if(BaseUtil.isEmpty(type)){
                    finish();
                }else{
                    Intent intent = new Intent(MyRedPacketActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.myredpacket_tab1_tv:
                setCheckedItem(0);
                break;
            case R.id.myredpacket_tab2_tv:
                setCheckedItem(1);
                break;
            case R.id.myredpacket_tab3_tv:
                setCheckedItem(2);
                break;
            default:
                break;
        }
        // Runs after the switch, so every click is tracked, including the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Resets all headers to the normal color, the default typeface and an INVISIBLE underline,
     * then highlights one; INVISIBLE keeps each underline's space in the layout. For position 1,
     * the second title turns bold in the active color and its underline shows, while tabs one and
     * three stay normal.
     */
    private void changeTabSelect(int position){
        for (int i = 0; i < tab_textviews.size(); i++) {
            tab_bottoms.get(i).setVisibility(View.INVISIBLE);
            tab_textviews.get(i).setTextColor(getResources().getColor(R.color.red_packet_tab_normal));
            tab_textviews.get(i).setTypeface(Typeface.DEFAULT);
        }
        tab_textviews.get(position).setTextColor(getResources().getColor(R.color.red_packet_tab_active));
        tab_textviews.get(position).setTypeface(Typeface.DEFAULT_BOLD);
        tab_bottoms.get(position).setVisibility(View.VISIBLE);
    }

    /**
     * Hides every created fragment, then adds or shows the one for pos, all in one transaction.
     * For a pos outside 0 to 2, no case matches, so all fragments are hidden and committed, and
     * then changeTabSelect throws IndexOutOfBoundsException.
     */
    public synchronized void setCheckedItem(int pos) {
        // fm is reassigned on every call.
        fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        hideunusedFragments(fragmentTransaction);
        switch (pos) {

            case 0:
                // The first visit adds the fragment to the container; later visits only show it,
                // so a hidden tab keeps its fragment and that fragment's state.
                if (unusedFragment == null) {
                    unusedFragment = RedPacketFragment.newInstance(0, "0");
                    fragmentTransaction.add(R.id.myredpacket_content, unusedFragment);
                } else {
                    fragmentTransaction.show(unusedFragment);
                }
                break;
            case 1:
                if (usedFragment == null) {
                    usedFragment = RedPacketFragment.newInstance(1, "1");
                    fragmentTransaction.add(R.id.myredpacket_content, usedFragment);
                } else {
                    fragmentTransaction.show(usedFragment);
                }
                break;
            case 2:
                if (overdueFragment == null) {
                    overdueFragment = RedPacketFragment.newInstance(2, "2");
                    fragmentTransaction.add(R.id.myredpacket_content, overdueFragment);
                } else {
                    fragmentTransaction.show(overdueFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets this run even after the state has been saved, but the
        // change may then be lost if the activity is restored. The commit is applied
        // asynchronously, while the header restyling below takes effect at once.
        fragmentTransaction.commitAllowingStateLoss();
        changeTabSelect(pos);
    }

    /**
     * Fragments that are still null were never added, so they are skipped.
     */
    private synchronized void hideunusedFragments(FragmentTransaction fragmentTransaction) {
        if (unusedFragment != null) {
            fragmentTransaction.hide(unusedFragment);
        }
        if (usedFragment != null) {
            fragmentTransaction.hide(usedFragment);
        }
        if (overdueFragment != null) {
            fragmentTransaction.hide(overdueFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar set up in onCreate.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    /**
     * Returns the score read from the launch intent, or the value last passed to setCurrent_score.
     */
    public float getCurrent_score() {
        return current_score;
    }

    /**
     * Changes only the in-memory field; the intent extra keeps its original value.
     */
    public void setCurrent_score(float current_score) {
        this.current_score = current_score;
    }

}
