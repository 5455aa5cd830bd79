/*
 * Shows stock-arrival subscriptions in two tabs, each a StockSubscribeFragment created with index
 * 0 or 1, swapped inside one container. Tab clicks restyle both headers and call
 * setSelectedFragment, which hides every existing fragment and then shows or adds the chosen one
 * in a single transaction. Fragments are first looked up by tag, so ones the fragment manager
 * restored are reused rather than added again. The title's right button calls deleteSubscribeList
 * on whichever fragment is visible, and a true value on the "NewPersonFragment_isCheckin" bus
 * event closes the screen.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.ActivityStockSubscribeBinding;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.fragment.stock_subscribe.StockSubscribeFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class StockSubscribeActivity extends BaseActivity<BaseViewModel, ActivityStockSubscribeBinding> implements View.OnClickListener {
    /**
     * Both start null and are filled lazily by setSelectedFragment, by tag lookup or by creating a
     * new instance; a tab that was never opened stays null, which is why the delete handler checks
     * both.
     */
    private StockSubscribeFragment arrivedStockFragment, unArrivedStockFragment;

    @Override
    protected BaseViewModel setViewModel() {
        return ViewModelProviders.of(this).get(BaseViewModel.class);
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        // Starting styles match the arrived tab that initData selects: bold first tab, normal
        // second.
        mBinding.tvArrivedStock.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.tvUnArrivedStock.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.setMyClick(this);
        // From Lollipop on, the window draws its own white status bar under a stable fullscreen
        // layout instead of a translucent one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // Asks for dark status bar icons so they stay readable on the white bar; this call sets
        // the whole flag set rather than adding one flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // The observer is tied to this activity's lifecycle; only true closes the screen, false is
        // ignored.
        LiveEventBus.get().with("NewPersonFragment_isCheckin", Boolean.class).observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            finish();
                        }
                    }
                }
        );
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_stock_subscribe;
    }

    @Override
    public void initData() {
        mBinding.includeTitle.title.setText("到货提醒");
        mBinding.includeTitle.tvRight.setText("删除");
        // Index 0 opens the arrived tab on entry, matching the header styling set in initWidget.
        setSelectedFragment(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The tapped tab gets the highlight colour on its text and underline while the other
            // reverts to black text and a white underline; both tab cases write all six properties
            // so the headers never end up half-switched.
            case R.id.ll_arrived_stock:
                mBinding.tvArrivedStock.setTextColor(Color.parseColor("#009efe"));
                mBinding.vArrivedStock.setBackgroundColor(Color.parseColor("#009efe"));
                mBinding.tvArrivedStock.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.tvUnArrivedStock.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.tvUnArrivedStock.setTextColor(Color.parseColor("#000000"));
                mBinding.vUnArrivedStock.setBackgroundColor(Color.parseColor("#ffffff"));
                setSelectedFragment(0);

                break;
            case R.id.ll_left:
                finish();
                break;

            case R.id.ll_right:
                // Both fragments can exist once the user has switched tabs, but only the one not
                // hidden is asked to delete, so the action applies to the visible tab alone.
                if (arrivedStockFragment != null && !arrivedStockFragment.isHidden()) {
                    arrivedStockFragment.deleteSubscribeList();
                }
                if (unArrivedStockFragment != null && !unArrivedStockFragment.isHidden()) {
                    unArrivedStockFragment.deleteSubscribeList();
                }
                break;
            case R.id.ll_un_arrived_stock:
                mBinding.tvArrivedStock.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.tvUnArrivedStock.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.tvArrivedStock.setTextColor(Color.parseColor("#000000"));
                mBinding.vArrivedStock.setBackgroundColor(Color.parseColor("#ffffff"));
                mBinding.tvUnArrivedStock.setTextColor(Color.parseColor("#009efe"));
                mBinding.vUnArrivedStock.setBackgroundColor(Color.parseColor("#009efe"));
                setSelectedFragment(1);
                break;
            default:
                break;
        }
        // Every click, including unmatched ids, is reported to analytics after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * define 0 selects the arrived list and 1 the not-yet-arrived list; any other value hides both
     * and still commits. Trace: first call with 0 finds no tags, hides nothing, adds "arrived"; a
     * later call with 1 hides "arrived" and adds "unArrived"; calling 0 again hides both and shows
     * "arrived".
     */
    private void setSelectedFragment(int define) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Rebinding from the fragment manager by tag picks up fragments restored after the
        // activity is recreated; without it a second copy would be added over the restored one.
        if (arrivedStockFragment == null) {
            arrivedStockFragment = (StockSubscribeFragment) getSupportFragmentManager().findFragmentByTag("arrived");
        }
        if (unArrivedStockFragment == null) {
            unArrivedStockFragment = (StockSubscribeFragment) getSupportFragmentManager().findFragmentByTag("unArrived");
        }
        // 先隐藏所有的Fragment
        hidenAllFragment(ft);
        switch (define) {
            case 0:
                if (arrivedStockFragment == null) {
                    arrivedStockFragment = StockSubscribeFragment.newInstance(0, "arrived");
                    ft.add(R.id.fl_stock_subscribe_content, arrivedStockFragment, "arrived");
                } else {
                    ft.show(arrivedStockFragment);
                }
                break;
            case 1:
                if (unArrivedStockFragment == null) {
                    unArrivedStockFragment = StockSubscribeFragment.newInstance(1, "unArrived");
                    ft.add(R.id.fl_stock_subscribe_content, unArrivedStockFragment, "unArrived");
                } else {
                    ft.show(unArrivedStockFragment);
                }
                break;
        }
        // commit is asynchronous, so the hide, show and add steps take effect on a later
        // main-thread pass.
        ft.commit();
    }

    /**
     * Only adds hide operations to the caller's transaction and never commits; setSelectedFragment
     * commits once after adding its show or add step.
     */
    private synchronized void hidenAllFragment(FragmentTransaction fragmentTransaction) {

        if (arrivedStockFragment != null) {
            fragmentTransaction.hide(arrivedStockFragment);
        }
        if (unArrivedStockFragment != null) {
            fragmentTransaction.hide(unArrivedStockFragment);
        }
    }

    /**
     * INVISIBLE rather than GONE, so the right button keeps its space in the title bar while
     * hidden.
     */
    public void setDeleteBtIsShow(boolean isShow){
        if (mBinding.includeTitle.llRight != null){
            mBinding.includeTitle.llRight.setVisibility(isShow?View.VISIBLE:View.INVISIBLE);
        }
    }
}
