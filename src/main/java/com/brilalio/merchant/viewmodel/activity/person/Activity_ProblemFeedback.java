/*
 * Problem-feedback form with a text box capped at 200 characters, a live counter, and a
 * three-column grid of attached photos. The adapter's add callback opens showPhotoSelectPop.
 * PhotoSelectUtils then handles the camera or gallery result through onActivityResult and calls
 * onFinish with the file. onFinish compresses images over 2 MB, rejects any still too large, and
 * adds the rest to both humorImgAndVideoList (shown by the adapter) and
 * selectedPlacementPositionImgPaths (used for preview). initRecyclerView must run before
 * addListener, because addListener registers on the adapter that initRecyclerView creates.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.HumorImgAndVideoAdpter;
import com.brilalio.merchant.bean.person.HumorImgAndVideoBean;
import com.brilalio.merchant.databinding.ActivityProblemFeedbackBinding;
import com.brilalio.merchant.mvvp.presenter.SettingPresenter;
import com.brilalio.merchant.utils.PhotoSelectUtils;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.SelectPicPopupWindow;
import com.brilalio.zdkworklib.helper.PermissionPageManagement;
import com.brilalio.zdkworklib.utils.BitmapUtil;
import com.brilalio.zdkworklib.utils.FileSizeUtil;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * 问题反馈
 */
public class Activity_ProblemFeedback extends BaseActivity<SettingPresenter, ActivityProblemFeedbackBinding> {

    /**
     * Created in addListener. onActivityResult and the popup callbacks both use it, so they depend
     * on initWidget having run.
     */
    private PhotoSelectUtils photoSelectUtils;

    //选择图片，视频
    private HumorImgAndVideoAdpter humorImgAndVideoAdpter;
    //选择图片，视频
    public ArrayList<HumorImgAndVideoBean> humorImgAndVideoList;
    /**
     * Paths of accepted images, in the same order as humorImgAndVideoList, so a grid position also
     * indexes this list.
     */
    private ArrayList<String> selectedPlacementPositionImgPaths = new ArrayList<>();
    private SelectPicPopupWindow picPopWindow;


    @Override
    protected SettingPresenter setViewModel() {
        return ViewModelProviders.of(this).get(SettingPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_problem_feedback;
    }

    @Override
    protected void initWidget() {
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        mBinding.managerAddTop.title.setText("问题反馈");
        mBinding.setMyClick(this);
        // Order matters: addListener calls setOnMyItemClick on the adapter built here.
        initRecyclerView();
        addListener();

    }


    private void addListener() {
        humorImgAndVideoAdpter.setOnMyItemClick(new HumorImgAndVideoAdpter.OnMyItemClick() {
            @Override
            public void addData() {
                // 显示选择图片、拍照对话框
                showPhotoSelectPop();
            }

            @Override
            public void ImageClick(int position) {//查看图片
                // Copies the paths into an array for the photo browser, which opens at the tapped
                // position.
                String[] strings = new String[selectedPlacementPositionImgPaths.size()];
                for (int i = 0; i < selectedPlacementPositionImgPaths.size(); i++) {
                    strings[i] = selectedPlacementPositionImgPaths.get(i);
                }
                PhotoBrowserActivity.startPreview(Activity_ProblemFeedback.this, position, strings, null, false);
            }

            @Override
            public void VideoClick() {//视频

            }

            @Override
            public void addDataNoVideo() {// 显示选择图片、拍照对话框

                showPhotoSelectPop();
            }

            @Override
            public void ImageLongClick(int position) {
            }

            @Override
            public void deleteItem(int position) {//删除
                // Both lists lose the same index. Removing from only one would make later previews
                // and deletions point at the wrong image.
                humorImgAndVideoList.remove(position);
                humorImgAndVideoAdpter.notifyDataSetChanged();
                selectedPlacementPositionImgPaths.remove(position);
            }
        });

        photoSelectUtils = new PhotoSelectUtils(this, new PhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {//返回

                HumorImgAndVideoBean humorImgAndVideoBean = new HumorImgAndVideoBean();
                humorImgAndVideoBean.path = outputFile.getAbsolutePath();
                //照片大于2M时先压缩，压缩后仍大于2M则不上传
                long fileSize = FileSizeUtil.getFileSize(humorImgAndVideoBean.path);
                if (fileSize > 2 * 1024 * 1024) {
                    humorImgAndVideoBean.path = BitmapUtil.compressImage(mContext, humorImgAndVideoBean.path, false);
                    fileSize = FileSizeUtil.getFileSize(humorImgAndVideoBean.path);
                    if (fileSize > 2 * 1024 * 1024) {
                        showToast("上传图片不能大于2M");
                        return;
                    }

                }
                // The name joins the current time with the list size minus one, taken before the
                // add; with two images already attached the suffix is 1.
                humorImgAndVideoBean.fileName = System.currentTimeMillis() + "" + (humorImgAndVideoList.size() - 1);
                humorImgAndVideoBean.proess = 100;
                // Appended to both lists at the same end, which keeps their indices matched for
                // preview and delete.
                humorImgAndVideoList.add(humorImgAndVideoBean);
                humorImgAndVideoAdpter.notifyDataSetChanged();
                selectedPlacementPositionImgPaths.add(humorImgAndVideoBean.path);
            }
        });

        mBinding.etQuestionContent.addTextChangedListener(mTextWatcher);
    }

    /**
     * Keeps the counter in tvLimit current and trims input past 200 characters. onTextChanged
     * stores the new text in temp so that afterTextChanged can measure it.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Read after the change, so editEnd is the cursor position just after the newly
            // entered text.
            editStart = mBinding.etQuestionContent.getSelectionStart();
            editEnd = mBinding.etQuestionContent.getSelectionEnd();
            mBinding.tvLimit.setText(temp.length() + "/200");

            // Example: pasting 5 characters at position 100 into a 198-character text gives 203,
            // so excess is 3. editEnd is 105, so characters 102 to 104 are removed and the first 2
            // pasted characters are kept.
            if (temp.length() > 200) {
                showToast("你输入的字数已经超过了限制");
                // Deletes the characters over the limit just before the selection end, which
                // removes what was just typed. If there are too few before it, the tail is cut.
                int excess = s.length() - 200;
                if (editEnd >= excess) {
                    s.delete(editEnd - excess, editEnd);
                } else {
                    s.delete(200, s.length());
                }
                // 删除会再次回调本方法并更新 editStart，这里取更新后的值
                int tempSelection = editStart;
                mBinding.etQuestionContent.setText(s);
                mBinding.etQuestionContent.setSelection(tempSelection);
            }
        }


    };


    @Override
    protected void initData() {

    }

    private void initRecyclerView() {
        humorImgAndVideoList = new ArrayList<>();
        // Three attachments per row.
        mBinding.precleView.setLayoutManager(new GridLayoutManager(this, 3));
        humorImgAndVideoAdpter = new HumorImgAndVideoAdpter(this, humorImgAndVideoList);
        mBinding.precleView.setAdapter(humorImgAndVideoAdpter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_manage_authority:// 去管理
                // Opens a permission settings page through PermissionPageManagement so the user
                // can grant access there.
                PermissionPageManagement.goToSetting(this);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to PhotoSelectUtils before the base class, and that is the path that
        // ends in onFinish.
        photoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @Description 选择图片提示框   "1"= 只拍照，"2" = 只选择相册照片
     */
    public void showPhotoSelectPop() {
        // Each call builds a new popup. It is kept in a field because its own callbacks need it to
        // dismiss themselves.
        picPopWindow = new SelectPicPopupWindow(this, new SelectPicPopupWindow.OnPopupItemClickListener() {

            @Override
            public void takePhoto() {     // 开始拍照
                // The popup closes first, then the permission request starts the chosen source.
                picPopWindow.dismiss();
                photoSelectUtils.requirePermission("1");
            }

            @Override
            public void pickPhoto() {  // 从相册选择
                picPopWindow.dismiss();
                photoSelectUtils.requirePermission("2");
            }
        });
        // Shown at the bottom centre of the setting_all view, with no offset.
        picPopWindow.showAtLocation((View) findViewById(R.id.setting_all), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
