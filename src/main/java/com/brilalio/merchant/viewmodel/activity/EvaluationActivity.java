/*
 * Runs the courier rating screen for one order: the user picks satisfied or unsatisfied, ticks
 * reason tags, gives a star score and may type a comment, then submits. The order and delivery
 * numbers arrive as intent extras in initData. Reason tags for both choices are requested in
 * initWidget and land in the two lists through the initLiveData observer. The two choice buttons
 * feed the chosen list into the grid adapter. commitEvaluation checks the inputs and sends the
 * request through the view model. A success reply is observed in initLiveData, which posts two
 * refresh events and closes the screen.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.EvaluationGridAdapter;
import com.brilalio.merchant.bean.evaluation.EvaluationRecordRequest;
import com.brilalio.merchant.bean.evaluation.ScoreReasonBean;
import com.brilalio.merchant.databinding.ActivityEvaluationBinding;
import com.brilalio.merchant.mvvp.presenter.EvaluationPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.StringUtils;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配送员评价
 */
public class EvaluationActivity extends BaseActivity<EvaluationPresenter, ActivityEvaluationBinding> {
    /**
     * Built once in initData and shared by both reason lists; showGridView swaps its data to the
     * list matching the current choice.
     */
    private EvaluationGridAdapter adapter;
    /**
     * Stays null until one of the two choice buttons is tapped, and commitEvaluation will not
     * submit while it is null. The satisfactory button stores false and the unsatisfactory button
     * stores true. False selects satisfactoryList and evaluationType "1"; true selects
     * unsatisfactoryList and "0".
     */
    private Boolean isSatisfactory = null;
    /**
     * Filled by the config observer. Which tags are ticked is kept in each bean's selected flag,
     * and commitEvaluation reads that flag at submit time.
     */
    private List<ScoreReasonBean> satisfactoryList = new ArrayList<>();
    private List<ScoreReasonBean> unsatisfactoryList = new ArrayList<>();
    private String orderNo;
    private String deliveryNo;
    private String deliverymanName;
    /**
     * Holds the last warning popup so that onDestroy can dismiss it.
     */
    private MyToastWindow myToastWindow;
    /**
     * Taken in onWindowFocusChanged just before the grid is hidden.
     */
    private int gridViewHeight = 0;
    /**
     * While this is true, every return of window focus hides the tag grid again. Tapping the
     * confirm button on the reason or star warning sets it false, so the grid stays visible when
     * the popup closes and focus comes back.
     */
    private boolean isHideGrid = true;

    @Override
    protected EvaluationPresenter setViewModel() {
        return ViewModelProviders.of(this).get(EvaluationPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_evaluation;
    }


    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.iv_left));
        mBinding.includeTitle.title.setText("配送评价");
        mBinding.btEvaluationCommit.setOnClickListener(this);
        mBinding.btUnsatisfactory.setOnClickListener(this);
        mBinding.btSatisfactory.setOnClickListener(this);

        //EditText 内部的 顶部 和底部滑动事件冲突 需要对 EditText 焦点事件进行单独处理
        mBinding.etSuggestion.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_suggestion) {
                    // When the comment text can scroll, the outer scroll view is told not to
                    // intercept, so a vertical drag moves the text instead of the page. ACTION_UP
                    // lifts that lock again.
                    if (canVerticalScroll(mBinding.etSuggestion)) {
                        mBinding.svContent.requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            mBinding.svContent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false leaves the event to the EditText itself, so cursor placement and
                // text scrolling still happen.
                return false;
            }
        });

        //解决键盘
        EditViewAndImmersionBug.assistActivity(findViewById(R.id.ll_evaluation));
        //状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        findViewById(R.id.ll_evaluation_center).setOnClickListener(this);
        mBinding.etSuggestion.setFocusable(true);
        mBinding.etSuggestion.setFocusableInTouchMode(true);
        mBinding.etSuggestion.requestFocus();

        // Sets the starting state of the fade overlay: it is hidden when every tag is already
        // shown or the grid sits at its end.
        if (isBottom(mBinding.gvEvaluationTags)) {
            mBinding.ivTransparency.setVisibility(View.GONE);
        } else {
            mBinding.ivTransparency.setVisibility(View.VISIBLE);
        }

        // The reason lists fill in later, asynchronously. Until both have arrived, tapping a
        // choice button shows no grid.
        getEvaluationConfig();
        mBinding.setMyClick(this);
    }


    @Override
    public void initData() {
        // handle is a field initializer, so it is already set when the adapter receives it here.
        adapter = new EvaluationGridAdapter(mContext, handle);
        orderNo = getIntent().getStringExtra("orderNo");
        deliveryNo = getIntent().getStringExtra("deliveryNo");
        deliverymanName = getIntent().getStringExtra("deliverymanName");

        // An empty order number shows a toast and closes the screen, since the request needs
        // orderNo.
        if (BaseUtil.isEmpty(orderNo)) {
            CustomToast.show(mContext, "获取订单数据失败，请重试", 2000);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //满意
            case R.id.bt_satisfactory:
                mBinding.btSatisfactory.setBackgroundResource(R.drawable.ic_shape_evaluation_item_selected_2);
                mBinding.btUnsatisfactory.setBackgroundResource(R.drawable.ic_shape_evaluation_item_unselected_1);
                isSatisfactory = false;
                // Shows the grid with the list for this choice; showGridView returns early unless
                // both lists are loaded.
                showGridView();
                break;
            //不满意
            case R.id.bt_unsatisfactory:
                mBinding.btUnsatisfactory.setBackgroundResource(R.drawable.ic_shape_evaluation_item_unselected_2);
                mBinding.btSatisfactory.setBackgroundResource(R.drawable.ic_shape_evaluation_item_unselected);
                isSatisfactory = true;
                showGridView();
                break;
            //点击提交评价
            case R.id.bt_evaluation_commit:
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The keyboard is hidden first, using the tapped view's window token, and then the
                // checks and submit run.
                commitEvaluation();
                break;
            case R.id.ll_left:
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(v.getWindowToken(), 0);
                finish();
                break;
            case R.id.ll_evaluation_center:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
        }
        // Runs for every click, including ids that match no case, so each tap is reported to
        // analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            //记录标签列表高度后先隐藏
            if (isHideGrid) {
                // The measured height is read while the grid is still laid out, then the grid is
                // collapsed. The grid only appears again when showGridView runs.
                gridViewHeight = mBinding.gvEvaluationTags.getMeasuredHeight();
                mBinding.gvEvaluationTags.setVisibility(View.GONE);
            }
        }
    }

    private void showGridView() {
        // Both lists must hold at least one entry. If either is empty, the grid stays hidden even
        // for the choice whose list has data.
        if (satisfactoryList == null || satisfactoryList.size() < 1) {
            return;
        }
        if (unsatisfactoryList == null || unsatisfactoryList.size() < 1) {
            return;
        }

        List<ScoreReasonBean> list = new ArrayList<>();
        // False (the satisfactory button) shows the satisfactory tags; true shows the
        // unsatisfactory ones.
        if (!isSatisfactory) {
            if (satisfactoryList != null && satisfactoryList.size() > 0) {
                list = satisfactoryList;
            }
        } else {
            if (unsatisfactoryList != null && unsatisfactoryList.size() > 0) {
                list = unsatisfactoryList;
            }
        }

        mBinding.gvEvaluationTags.setVisibility(View.VISIBLE);
        adapter.setData(list);
        // The adapter is set again on each call so the grid redraws with the swapped list. The
        // touch listener below replaces any earlier one.
        mBinding.gvEvaluationTags.setAdapter(adapter);
        mBinding.gvEvaluationTags.setParentScrollView(mBinding.svContent);
        mBinding.gvEvaluationTags.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On every touch, the overlay is hidden once the grid reaches its end and shown
                // again if the user scrolls back up. Returning false lets the grid scroll as
                // normal.
                if (isBottom(mBinding.gvEvaluationTags)) {
                    mBinding.ivTransparency.setVisibility(View.GONE);
                } else {
                    if (mBinding.ivTransparency.getVisibility() == View.GONE) {
                        mBinding.ivTransparency.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });
    }


    /**
     * 监听接口返回数据
     */
    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getListAllNewEvaluationConfigLive().observe(this, bean -> {
            // get_$0 fills unsatisfactoryList and get_$1 fills satisfactoryList, with every bean
            // starting unselected. The lists are not cleared first, so each emission appends to
            // them; for example, two emissions of three reasons give six entries.
            if (ObjectUtils.isNotEmpty(bean)) {
                List<String> unsatisfactoryReasons = bean.get_$0();
                for (int i = 0; i < unsatisfactoryReasons.size(); i++) {
                    ScoreReasonBean scoreReasonBean = new ScoreReasonBean();
                    scoreReasonBean.setReasonContent(unsatisfactoryReasons.get(i));
                    scoreReasonBean.setSelected(false);
                    unsatisfactoryList.add(scoreReasonBean);
                }

                List<String> satisfactoryReasons = bean.get_$1();
                for (int i = 0; i < satisfactoryReasons.size(); i++) {
                    ScoreReasonBean scoreReasonBean = new ScoreReasonBean();
                    scoreReasonBean.setReasonContent(satisfactoryReasons.get(i));
                    scoreReasonBean.setSelected(false);
                    satisfactoryList.add(scoreReasonBean);
                }
            }
        });

        // Any emission counts as success, whatever its value. The order list and any listener of
        // EvaluationSuccessCallBack are told to refresh, then the screen closes.
        mViewModel.getEvaluationRecordLive().observe(this, b -> {
            LiveEventBus.get().with("OrderFragmentOrderRefresh").post(new Boolean(true));
            LiveEventBus.get().with("EvaluationSuccessCallBack").post(new Boolean(true));
            finish();
        });
    }

    private void getEvaluationConfig() {
        mViewModel.listAllNewEvaluationConfig();
    }

    private void commitEvaluation() {
        // The same star value serves both as the zero check and as evaluationScore in the request.
        float ratingBar = mBinding.rb.getStarStep();
        MyLog.e("ZDK", "星星的个数" + ratingBar);
        List<String> list = new ArrayList<>();
        List<ScoreReasonBean> tempList = new ArrayList<>();

        // Checks run in a fixed order and the first failure stops the submit: no choice made, then
        // no reason ticked (unsatisfied only), then zero stars.
        if (isSatisfactory == null) {
            myToastWindow = new MyToastWindow(EvaluationActivity.this, findViewById(R.id.ll_evaluation), "请选择本次选购是否满意", "", "好的");
            return;
        }
        tempList = satisfactoryList;
        String type = "1";//好评 两种评论
        if (!isSatisfactory) {
            // On the satisfied path, ticking reasons is optional, so an empty list is allowed
            // through.
            for (ScoreReasonBean term : tempList) {
                if (term.getSelected()) {
                    list.add(term.getReasonContent());
                }
            }
            type = "1";
        } else {
            tempList = unsatisfactoryList;
            for (ScoreReasonBean term : tempList) {
                if (term.getSelected()) {
                    list.add(term.getReasonContent());
                }
            }
            // On the unsatisfied path, at least one ticked reason is required. If none is ticked,
            // a popup is shown and nothing is sent.
            if (list.size() < 1) {
                myToastWindow = new MyToastWindow(EvaluationActivity.this, findViewById(R.id.ll_evaluation), "请至少选择一项不满意的理由", "", "好的");
                myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                    @Override
                    public void onSureClick(View v) {
                        isHideGrid = false;
                    }

                    @Override
                    public void onCancelClick(View v) {
                    }

                    @Override
                    public void onDismissListener() {

                    }
                });
                return;
            }
            type = "0";
        }
        // A zero star value blocks the submit. Because this check comes after the reason checks,
        // the star warning only appears once those have passed.
        if (ratingBar == 00) {
            myToastWindow = new MyToastWindow(EvaluationActivity.this, findViewById(R.id.ll_evaluation), "请对本次订单服务进行星级评分", "", "确定");
            myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                @Override
                public void onSureClick(View v) {
                    isHideGrid = false;
                }

                @Override
                public void onCancelClick(View v) {
                }

                @Override
                public void onDismissListener() {

                }
            });
            return;
        }
        // Ticked reason texts are joined by StringUtils.listToString into the single serviceLabel
        // value.
        String listToString = StringUtils.listToString(list);
        JSONObject json = new JSONObject();
        try {
            json.put("orderNo", orderNo);
            json.put("deliveryNo", deliveryNo);
            json.put("evaluationType", type);
            json.put("serviceLabel",listToString);
            json.put("comment", mBinding.etSuggestion.getText());
            json.put("evaluationScore", ratingBar);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request carries the intent extras, the type picked above, the joined labels, the
        // comment text (which may be empty) and the star value. The reply is handled by the
        // getEvaluationRecordLive observer.
        EvaluationRecordRequest evaluationRecordRequest = new EvaluationRecordRequest();
        evaluationRecordRequest.setOrderNo(orderNo);
        evaluationRecordRequest.setDeliveryNo(deliveryNo);
        evaluationRecordRequest.setEvaluationType(type);
        evaluationRecordRequest.setServiceLabel(listToString);
        evaluationRecordRequest.setComment(mBinding.etSuggestion.getText().toString());
        evaluationRecordRequest.setEvaluationScore(ratingBar);
        mViewModel.newEvaluationRecord(evaluationRecordRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending handler messages are cleared and the reference dropped. The popup is dismissed
        // so it does not outlive the activity's window.
        if (handle != null) {
            handle.removeCallbacksAndMessages(null);
            handle = null;
        }
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    /**
     * Passed to the adapter in initData; its handleMessage is empty, so any message sent to it has
     * no effect here.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


    /**
     * 判断集合滚动到底部
     */
    private boolean isBottom(GridView listView) {
        // The grid counts as at its end when all items are on screen, or when the last item is
        // visible and its bottom plus the list's bottom padding equals the grid's height.
        int lastVisiblePosition = listView.getLastVisiblePosition();
        int count1 = listView.getCount() - 1;
        int children = listView.getChildCount();
        View child = listView.getChildAt(children - 1);
        int count = listView.getCount();
        // Example: 4 tags with 4 child views gives true without any measuring. With 10 tags, the
        // last one must be visible and flush with the bottom edge.
        if (children <= 6 && children == count) {//条目全部可见
            return true;
        }
        //当集合不为空的时候
        return child != null && lastVisiblePosition == count1 //最后一个子view是列表中的最后一个
                && child.getBottom() + listView.getListPaddingBottom() == listView.getHeight();
    }

    /**
     * Example: content height 300 and visible height 200 give a difference of 100. At scrollY 0
     * the check 0 < 99 is true, so the text can scroll. If the content is only 150 high, the
     * difference is -50, 0 < -51 is false, and the result is false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // A difference of exactly zero means the content fits the box exactly, so there is nothing
        // to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
