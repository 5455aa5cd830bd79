/*
 * Order search screen that hosts an OrderFragment below a search box and keeps a keyword history
 * in shared preferences under "search_order_history". A search starts from the IME search key, the
 * search button or a tap on a history tag. It hides the keyboard, puts a new keyword at the front
 * of the saved list, redraws the history tags, shows the order view and posts the keyword on the
 * LiveEventBus channel "OrderSearchActivityKeyWord". Emptying the box, by hand or with the delete
 * button, switches back to the history view. storge_data mirrors the saved list and is reloaded
 * from preferences each time the history is read or redrawn.
 */
package com.brilalio.merchant.viewmodel.activity.order;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.ActivityOrderSearchBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.fragment.order.OrderFragment;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * @Description 订单搜索
 */
public class Activity_OrderSearch extends BaseActivity<PersonBillPresenter, ActivityOrderSearchBinding> {
    public FragmentManager fm;
    public OrderFragment orderFragment;
    /**
     * Handles the message that initWidget sends after 500 ms: it forces the soft keyboard open and
     * focuses the search box. onDestroy drops any pending message and clears this field.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            mBinding.goodsSearchEt.requestFocus();

        }
    };
    /**
     * Can become null when getOrderHistoryStorageData finds nothing saved; initSearchHistory
     * replaces null with an empty list.
     */
    private ArrayList<String> storge_data = new ArrayList<>();


    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    protected void initWidget() {
        //状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (orderFragment == null) {
            orderFragment = OrderFragment.newInstance(10, null);
            transaction.add(R.id.mFrameLayout, orderFragment);
        } else {
            transaction.show(orderFragment);
        }
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved, at the cost of the change possibly being lost on restore.
        transaction.commitAllowingStateLoss();

        //判断是否有历史记录
        mBinding.setIsShowOrder(false);
        getOrderHistoryStorageData();
        mBinding.setMyClick(this);
        //延迟弹出输入框键盘
        handler.sendEmptyMessageDelayed(1, 500);

        addListener();
    }


    /**
     * 获取订单的历史纪录
     */
    private void getOrderHistoryStorageData() {
        // Unchecked cast: whatever is stored under the key is treated as a list of strings, and
        // null means no history has been saved yet.
        storge_data = (ArrayList<String>) sharePreferenceUtil.getObject("search_order_history");
        if (storge_data == null || storge_data.isEmpty()) {
            mBinding.setIsShowHistory(false);
        } else {
            // initSearchHistory reads preferences again and rebuilds the tag views from them.
            initSearchHistory();
            mBinding.setIsShowHistory(true);
        }
    }

    private void addListener() {
        // 搜索框的输入监听
        mBinding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The delete button is hidden while the box is empty. An empty box also returns to
                // the history view, so deleting the text by hand has the same effect as tapping
                // the delete button.
                if (s.toString().length() == 0) {
                    mBinding.goodsSearchDelectText.setVisibility(View.GONE);
                } else {
                    mBinding.goodsSearchDelectText.setVisibility(View.VISIBLE);
                }
                if (s.toString().length() == 0) {
                    mBinding.setIsShowOrder(false);
                    //获取搜索历史
                    getOrderHistoryStorageData();
                }
            }

        });

        //软件盘的回车键
        mBinding.goodsSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false so the
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goToSearch();
                    return true;
                }
                return false;
            }
        });

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.search_action:
                goToSearch();
                break;
            case R.id.goods_search_delect_text:
                mBinding.goodsSearchEt.setText("");
                mBinding.goodsSearchEt.setHint("请输入商品名称");
                mBinding.setIsShowOrder(false);
                //获取搜索历史
                getOrderHistoryStorageData();
                break;
            case R.id.iv_clear:       //清除历史记录
                // Removes the saved key and empties the in-memory list. initSearchHistory then
                // reads nothing back and leaves the tag container empty.
                sharePreferenceUtil.clearKey("search_order_history");
                storge_data.clear();
                mBinding.setIsShowHistory(false);
                //刷新搜索历史列表
                initSearchHistory();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 进入搜索数据
     */
    private void goToSearch() {
        String keyword = mBinding.goodsSearchEt.getText().toString();
        ArrayList<String> data = new ArrayList<>();
        if (BaseUtil.isEmpty(keyword)) {
            showToast("请输入商品名称");
        } else {
            KeyBoardUtil.hideSoftKeyBoard(getWindow());
            // Builds the new history: the keyword first unless it is already saved, followed by
            // the first 15 saved entries at most. Example: saved [a, b] with keyword c gives [c,
            // a, b], while keyword b gives [a, b], so a repeated keyword keeps its old position.
            // With 15 saved entries and a new keyword the list grows to 16; with 20 saved entries
            // only the first 15 are copied.
            if (storge_data != null) {
                if (!storge_data.contains(keyword)) {
                    data.add(keyword);
                }
            } else {
                data.add(keyword);
            }

            if (storge_data != null) {
                for (int i = 0; i < storge_data.size(); i++) {
                    if(i < 15){      //数据多余15个，则弃用
                        data.add(storge_data.get(i));
                    }
                }
            }

            if (!data.isEmpty()) {
                sharePreferenceUtil.saveObject(data, "search_order_history");
            }
            initSearchHistory();
            mBinding.setIsShowOrder(true);
            //发送通知至订单入口
            LiveEventBus.get().with("OrderSearchActivityKeyWord", String.class).post(keyword);
        }
    }


    /**
     * 初始化历史搜索
     */
    private void initSearchHistory() {
        /** 读取已保存的搜索历史关键字列表*/
        storge_data = (ArrayList<String>) sharePreferenceUtil.getObject("search_order_history");
        if (storge_data == null) {
            storge_data = new ArrayList<>();
        }
        /** 动态设置自动换行的标签的属性*/
        View childView = new View(mContext);
        // A throwaway view used only to get wrap-content params. Plain LayoutParams are set here,
        // so the else branch below converts them to MarginLayoutParams to allow margins.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        childView.setLayoutParams(params);

        ViewGroup.LayoutParams childviewParams = childView.getLayoutParams();
        /** 对于属性在XML文档中包含的Layout，相应的Java代码为LayoutParams的子类MarginLayoutParams */
        ViewGroup.MarginLayoutParams marylayoutParams;
        if (childviewParams instanceof ViewGroup.MarginLayoutParams) {
            marylayoutParams = (ViewGroup.MarginLayoutParams) childviewParams;
        } else {
            marylayoutParams = new ViewGroup.MarginLayoutParams(childviewParams);
        }
        /** 动态设置自动换行标签的 左、上、右、下的 外边框（文本信息） */
        marylayoutParams.setMargins(10, 12, 10, 12);

        // Margins are given in raw pixels. Clearing the container first keeps tags from piling up
        // on each redraw.
        mBinding.flSearchHistory.removeAllViews();
        /** 用LayoutInflater，将自动换行标签文本信息的VIew加入flSearchHistory中，按照设定的属性将所有子View排列，每个子View用自动换行标签的XML文档来描述 */
        for (int i = 0; i < storge_data.size(); i++) {
            // An empty entry ends the whole method, so no later entries get a tag.
            if (BaseUtil.isEmpty(storge_data.get(i))) {
                return;
            }
            //自动换行标签
            final View view = getLayoutInflater().inflate(R.layout.item_search_keyword, null);
            TextView textView = view.findViewById(R.id.tv_keyword);
            textView.setText(storge_data.get(i));
            view.setBackgroundResource(R.drawable.shape_search_keyword);
            // Every tag shares this one params object.
            mBinding.flSearchHistory.addView(view, marylayoutParams);
            // index is captured so that a tap reads storge_data at that position when it happens,
            // and it may have been reloaded since. The tap fills the box, moves the cursor to the
            // end, hides the keyboard and runs a search.
            final int index = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.goodsSearchEt.setText(storge_data.get(index));
                    mBinding.goodsSearchEt.setSelection(storge_data.get(index).length());
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    goToSearch();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_order_search;
    }

    /**
     * Dropping pending messages keeps the delayed keyboard call from touching views after the
     * activity is gone.
     */
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    //点击空白区域，关闭键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, the keyboard is hidden when the focused view is an EditText and the
        // touch lands outside it; the event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // Down events go through the normal activity dispatch. Other events go straight to the
            // window and reach onTouchEvent only when no view consumed them.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了   
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch with the box bounds in window coordinates. Example: a box at left 40
        // and top 100, 300 wide and 50 high, spans 40 to 340 and 100 to 150. A touch at (200, 120)
        // is inside and returns false, while one at (200, 300) returns true. A touch exactly on an
        // edge counts as outside because the comparisons are strict.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

}
