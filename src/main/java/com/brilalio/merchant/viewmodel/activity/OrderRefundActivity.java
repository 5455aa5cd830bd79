/*
 * Runs the merchant's return request screen for an order. The refund application arrives in the
 * intent, and the screen adds a reason, a description and optional photos to it. Reasons come from
 * the presenter and show in a popup, which posts the chosen reason back through the handler.
 * Photos are picked through PhotoSelectUtils and shown in a row of image views that ends with a
 * camera button. Submitting first validates the input, then uploads the photos one at a time
 * through the presenter and joins the returned keys, and only then sends the application;
 * presenter LiveData drives each of these steps.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.RefundOrderApplicationVO;
import com.brilalio.merchant.bean.order.RefundReasonVO;
import com.brilalio.merchant.databinding.ActivityOrderRefundBinding;
import com.brilalio.merchant.mvvp.presenter.OrderRefundPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.PhotoSelectUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.SelectPicPopupWindow;
import com.brilalio.merchant.views.SelectRefundReasonWindow;
import com.google.android.material.snackbar.Snackbar;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class OrderRefundActivity extends BaseActivity<OrderRefundPresenter, ActivityOrderRefundBinding> {
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 6;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE3 = 8;
    private static final String NEED_IMAGE = "1";
    private static final int SELECTED_REASON = 2;
    private File file;
    private ArrayList<ImageView> ivList;
    /**
     * Size of the image row, measured once on the first layout pass; every thumbnail and the
     * camera button take one third of this width and the full height.
     */
    private int llImageViewsHeight;
    private int llImageViewsWidth;
    private Dialog mWeiboDialog;
    private PhotoSelectUtils photoSelectUtils;
    private SelectPicPopupWindow picPopWindow;
    private RefundOrderApplicationVO refundOrderApplication;
    private SelectRefundReasonWindow selectRefundReasonWindow;
    private RefundReasonVO selectedRefundReasonVO;
    /**
     * Becomes true only after every photo has uploaded and the joined keys are set on the
     * application, so a later submit tap skips uploading again.
     */
    public boolean submitOrderRefund;
    public String token;
    private UploadManager uploadManager;
    private boolean isFirst = true;
    /**
     * Absolute paths of the chosen photos. Index i matches the photo view at index i in ivList,
     * because the camera button always stays last there.
     */
    private ArrayList<String> photoPathList = new ArrayList<>();
    /**
     * Comma-joined keys returned by the image uploads, built up in onImageUploaded.
     */
    private String photoKeys = null;
    // Receives the reason picked in SelectRefundReasonWindow (what == 2)
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                OrderRefundActivity.this.selectedRefundReasonVO = (RefundReasonVO) msg.obj;
                if (OrderRefundActivity.this.selectedRefundReasonVO != null) {
                    ((ActivityOrderRefundBinding) OrderRefundActivity.this.mBinding).tvRefundReasonText.setText(OrderRefundActivity.this.selectedRefundReasonVO.getReturnCauseDescription() + "  >");
                    OrderRefundActivity.this.refundOrderApplication.setReturnCause(OrderRefundActivity.this.selectedRefundReasonVO.getReturnCauseNo());
                    // Marks the photo section required or optional for the chosen reason; the
                    // submit check in onClick uses the same isNeedImage flag.
                    if ("1".equals(OrderRefundActivity.this.selectedRefundReasonVO.getIsNeedImage())) {
                        ((ActivityOrderRefundBinding) OrderRefundActivity.this.mBinding).tvIsNeedImage.setText("必填");
                    } else {
                        ((ActivityOrderRefundBinding) OrderRefundActivity.this.mBinding).tvIsNeedImage.setText("非必填");
                    }
                }
            }
        }
    };
    /**
     * Index in photoPathList of the photo whose upload is in progress, and after each result the
     * number of photos already uploaded.
     */
    private int upLoadImgCount = 0;

    @Override
    protected OrderRefundPresenter setViewModel() {
        // The presenter is scoped to this activity through ViewModelProviders, so it outlives a
        // configuration change of the activity.
        return ViewModelProviders.of(this).get(OrderRefundPresenter.class);
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        // Draws the status bar icons dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Adds the camera button once the image container has been measured
        ((ActivityOrderRefundBinding) this.mBinding).llImageViews.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The global layout listener stays registered and fires on every layout pass, so
                // isFirst makes sure the size is taken and the camera button added only once.
                if (OrderRefundActivity.this.isFirst) {
                    OrderRefundActivity.this.isFirst = false;
                    OrderRefundActivity orderRefundActivity = OrderRefundActivity.this;
                    orderRefundActivity.llImageViewsHeight = ((ActivityOrderRefundBinding) orderRefundActivity.mBinding).llImageViews.getHeight();
                    OrderRefundActivity orderRefundActivity2 = OrderRefundActivity.this;
                    orderRefundActivity2.llImageViewsWidth = ((ActivityOrderRefundBinding) orderRefundActivity2.mBinding).llImageViews.getWidth();
                    // Passing null takes the first-call branch of createImageViews, which builds
                    // the camera button and the list of views.
                    OrderRefundActivity.this.createImageViews(null);
                }
            }
        });
        addListener();
    }

    private void addListener() {
        ((ActivityOrderRefundBinding) this.mBinding).btOrderRefundSubmit.setOnClickListener(this);
        ((ActivityOrderRefundBinding) this.mBinding).llOrderRefund.setOnClickListener(this);
        ((ActivityOrderRefundBinding) this.mBinding).rlSelectRefundReason.setOnClickListener(this);
        this.mBinding.setMyClick(this);
        // Picked or captured photos come back through onActivityResult to this listener, which
        // adds each one as a thumbnail.
        this.photoSelectUtils = new PhotoSelectUtils(this, new PhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                OrderRefundActivity.this.createImageViews(outputFile);
            }
        });
    }

    @Override
    public void initData() {
        ((ActivityOrderRefundBinding) this.mBinding).includeTitle.title.setText("退换货");
        ((ActivityOrderRefundBinding) this.mBinding).tvRefundNotice.setText(Common.getConfigByKey(this.sharePreferenceUtil, this.mContext, "REFUND_NOTICE").getValue());
        Intent intent = getIntent();
        String refundTotalPrice = intent.getStringExtra("refundTotalPrice");
        String refundTotalNum = intent.getStringExtra("refundTotalNum");
        // onClick reads this object without a null check, so the caller must put the "refundOrder"
        // parcelable in the intent.
        this.refundOrderApplication = (RefundOrderApplicationVO) intent.getParcelableExtra("refundOrder");
        ((ActivityOrderRefundBinding) this.mBinding).tvRefundNum.setText(refundTotalNum + "件");
        ((ActivityOrderRefundBinding) this.mBinding).tvRefundPrice.setText("¥" + refundTotalPrice);
        // Builds the upload manager with a fixed storage zone in its configuration.
        Configuration config = new Configuration.Builder().zone(Zone.zone2).build();
        this.uploadManager = new UploadManager(config);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Every path of this case ends in a return or a break, so it never falls through into
            // the ll_left case below.
            case R.id.bt_order_refund_submit:
                if (BaseUtil.isEmpty(this.refundOrderApplication.getReturnCause())) {
                    // Each early return reports the click to analytics itself, because it skips
                    // the shared tracking call at the end of onClick.
                    CustomToast.show(this.mContext, "请选择退货原因", 2000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (BaseUtil.isEmpty(((ActivityOrderRefundBinding) this.mBinding).etDescription.getText().toString())) {
                    CustomToast.show(this.mContext, "请输入退货说明", 2000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    // Photos are checked only when the selected reason needs them; for other
                    // reasons an empty photo list is accepted.
                    if ("1".equals(this.selectedRefundReasonVO.getIsNeedImage())) {
                        ArrayList<String> arrayList = this.photoPathList;
                        if (arrayList == null || arrayList.size() <= 0) {
                            CustomToast.show(this.mContext, "图片为必填", 2000);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                    }
                    // The loading dialog is created here and closes with the presenter's loading
                    // (hideLoading below), after a failure as after success.
                    this.mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this.mContext, "数据提交中...");
                    // The description is copied into the application only after all checks pass,
                    // just before the upload or the submit starts.
                    this.refundOrderApplication.setDescription(((ActivityOrderRefundBinding) this.mBinding).etDescription.getText().toString());
                    ArrayList<String> arrayList2 = this.photoPathList;
                    if (arrayList2 != null && arrayList2.size() > 0) {
                        // When an earlier pass already uploaded all photos, the application
                        // already holds the image keys and only the submit is sent again.
                        if (this.submitOrderRefund) {
                            submitOrderRefund();
                            break;
                        } else {
                            // Upload images one by one; submission follows the last upload
                            this.upLoadImgCount = 0;
                            this.photoKeys = "";
                            ((OrderRefundPresenter) this.mViewModel).upLoadImgServer(this.photoPathList.get(this.upLoadImgCount));
                            break;
                        }
                    } else {
                        submitOrderRefund();
                        break;
                    }
                }
            case R.id.ll_left:
                ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                finish();
                break;
            case R.id.ll_order_refund:
                ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.rl_select_refund_reason:
                getRefundReasonList();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        ((OrderRefundPresenter) this.mViewModel).getUpLoadImgServerLive().observe(this, result -> onImageUploaded(result));
        ((OrderRefundPresenter) this.mViewModel).getRefundReasonListLive().observe(this, list -> showSelectRefundReason(list));
        ((OrderRefundPresenter) this.mViewModel).getRefundOrderByMerchantLive().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                OrderRefundActivity.this.setResult(133, new Intent());
                OrderRefundActivity.this.finish();
            }
        });
    }

    /**
     * Called once per finished upload. Keys are appended in upload order, and each result either
     * starts the next upload or, after the last one, submits the application. With two photos: p0
     * uploads and returns k0, so photoKeys is "k0" and the count is 1, which starts p1; p1 returns
     * k1, so photoKeys is "k0,k1" and the count is 2, which equals the list size, so the
     * application is submitted.
     */
    private void onImageUploaded(String result) {
        // While photoKeys is still empty by BaseUtil.isEmpty, the first key is taken as is so the
        // joined string gets no leading comma.
        if (BaseUtil.isEmpty(this.photoKeys)) {
            this.photoKeys = result;
        } else {
            this.photoKeys += "," + result;
        }
        this.upLoadImgCount++;
        if (this.upLoadImgCount < this.photoPathList.size()) {
            ((OrderRefundPresenter) this.mViewModel).upLoadImgServer(this.photoPathList.get(this.upLoadImgCount));
        }
        // Kept as a separate check after the increment, so the result that finishes the last photo
        // also triggers the submit.
        if (this.upLoadImgCount == this.photoPathList.size()) {
            this.refundOrderApplication.setImageURLs(this.photoKeys);
            this.submitOrderRefund = true;
            submitOrderRefund();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Closes the submit dialog created in onClick along with the presenter's own loading
        // indicator.
        WeiboDialogUtils.closeDialog(this.mWeiboDialog);
    }

    private void submitOrderRefund() {
        ((OrderRefundPresenter) this.mViewModel).refundOrderByMerchant(this.refundOrderApplication);
    }

    /**
     * Does nothing for a null or empty reason list; otherwise it hides the keyboard and opens the
     * reason popup at the bottom of the screen.
     */
    private void showSelectRefundReason(ArrayList<RefundReasonVO> dataList) {
        if (dataList != null && dataList.size() > 0) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(((ActivityOrderRefundBinding) this.mBinding).llOrderRefund.getWindowToken(), 0);
            // The popup receives the id of the current selection so it can mark it; when no reason
            // has been chosen yet it gets an empty id.
            String selectedRefundId = "";
            RefundReasonVO refundReasonVO = this.selectedRefundReasonVO;
            if (refundReasonVO != null) {
                selectedRefundId = refundReasonVO.getId();
            }
            this.selectRefundReasonWindow = new SelectRefundReasonWindow(this, this.handler, dataList, selectedRefundId);
            this.selectRefundReasonWindow.showAtLocation((View) findViewById(R.id.ll_order_refund), Gravity.BOTTOM, 0, 0);
        }
    }

    private void getRefundReasonList() {
        ((OrderRefundPresenter) this.mViewModel).getRefundReasonList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo helper handles the result before the base class, and a finished capture or
        // pick reaches createImageViews through onFinish.
        this.photoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    // The first call adds the camera button; later calls insert the photo before it
    private void createImageViews(File file) {
        // Each view is one third of the measured row; a 900 px wide row gives 300 px views.
        int imageViewWidth = this.llImageViewsWidth / 3;
        final ImageView imageView = new ImageView(this.mContext);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageViewWidth, this.llImageViewsHeight);
        // ivList is null only on the first call, which builds the camera button; any later call
        // with a photo file goes into the photo branch.
        if (this.ivList != null && this.ivList.size() >= 1) {
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new AlertView("提示", "确定删除这张照片吗？", null, new String[]{"取消", "确定"}, null, OrderRefundActivity.this.mContext, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Position 1 is the second button, the confirm choice, of the delete
                            // dialog.
                            if (position == 1) {
                                if (((ActivityOrderRefundBinding) OrderRefundActivity.this.mBinding).llImageViews != null && OrderRefundActivity.this.ivList != null && OrderRefundActivity.this.photoPathList != null) {
                                    ((ActivityOrderRefundBinding) OrderRefundActivity.this.mBinding).llImageViews.removeView(imageView);
                                    // The path is removed before the view leaves ivList, because
                                    // indexOf needs the view still in the list to find the
                                    // matching path index.
                                    OrderRefundActivity.this.photoPathList.remove(OrderRefundActivity.this.ivList.indexOf(imageView));
                                    OrderRefundActivity.this.ivList.remove(imageView);
                                }
                            }
                        }
                    }).show();
                    return true;
                }
            });
            Glide.with(this.mContext).load(file).override(imageViewWidth, this.llImageViewsHeight).into(imageView);
            // Inserting at size minus one places the new photo just before the camera button,
            // which keeps the button last and the indexes in line with photoPathList.
            this.ivList.add(this.ivList.size() - 1, imageView);
            ((ActivityOrderRefundBinding) this.mBinding).llImageViews.removeAllViews();
            Iterator<ImageView> it = this.ivList.iterator();
            while (it.hasNext()) {
                ImageView iv = it.next();
                iv.setPadding(10, 0, 10, 0);
                ((ActivityOrderRefundBinding) this.mBinding).llImageViews.addView(iv, params);
            }
            // The path is appended last, at the same index the thumbnail now holds among the photo
            // views, and is the file later uploaded on submit.
            this.photoPathList.add(file.getAbsolutePath());
            return;
        }
        this.ivList = new ArrayList<>();
        imageView.setImageResource(R.drawable.order_refund_camera);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) OrderRefundActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(v.getWindowToken(), 0);
                OrderRefundActivity.this.showPhotoSelectPop();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.ivList.add(imageView);
        ((ActivityOrderRefundBinding) this.mBinding).llImageViews.addView(imageView, params);
    }

    /**
     * Opens a bottom popup offering two options. takePhoto passes "1" and pickPhoto passes "2" to
     * the photo helper, and the popup is dismissed first in both cases.
     */
    public void showPhotoSelectPop() {
        this.picPopWindow = new SelectPicPopupWindow(this, new SelectPicPopupWindow.OnPopupItemClickListener() {
            @Override
            public void takePhoto() {
                OrderRefundActivity.this.picPopWindow.dismiss();
                OrderRefundActivity.this.photoSelectUtils.requirePermission("1");
            }

            @Override
            public void pickPhoto() {
                OrderRefundActivity.this.picPopWindow.dismiss();
                OrderRefundActivity.this.photoSelectUtils.requirePermission("2");
            }
        });
        this.picPopWindow.showAtLocation((View) findViewById(R.id.ll_order_refund), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * When Android says a rationale should be shown, a Snackbar of indefinite length (-2) explains
     * the request and asks for the permission only when OK is tapped; otherwise it asks right
     * away. The request code 6 matches MY_PERMISSIONS_REQUEST_CALL_PHONE.
     */
    private void requestCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            Snackbar.make(((ActivityOrderRefundBinding) this.mBinding).llOrderRefund, R.string.permission_camera_rationale, -2).setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(OrderRefundActivity.this, new String[]{"android.permission.CAMERA"}, 6);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 6);
        }
    }

    /**
     * Follows the same rationale flow as requestCameraPermission for write storage, with request
     * code 7.
     */
    private void requestStorgePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Snackbar.make(((ActivityOrderRefundBinding) this.mBinding).llOrderRefund, R.string.permission_storage_rationale, -2).setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(OrderRefundActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 7);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 7);
        }
    }

    /**
     * Follows the same rationale flow for read storage, with request code 8.
     */
    private void requestStorgeReadPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            Snackbar.make(((ActivityOrderRefundBinding) this.mBinding).llOrderRefund, R.string.permission_storage_rationale, -2).setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(OrderRefundActivity.this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 8);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 8);
        }
    }

    /**
     * These lifecycle overrides only call the base class.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reason messages still queued so none reach this activity after it is
        // destroyed, then drops the handler reference.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_order_refund;
    }
}
