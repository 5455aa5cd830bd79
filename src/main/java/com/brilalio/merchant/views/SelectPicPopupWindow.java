/*
 * Bottom popup offering take photo, pick photo and cancel, shown over a full-screen scrim. The
 * constructor binds each button, wraps the panel in the scrim container and configures the popup,
 * and dismissal sets the activity window's background alpha back to 1. showAtLocation always
 * centres it on the activity's decor view.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.brilalio.merchant.R;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 *
 *@Description 选择图片的弹窗
 *
 */
public class SelectPicPopupWindow extends PopupWindow {

	private View mMenuView;
	private Button btn_take_photo, btn_pick_photo, btn_cancel;
	private Activity context;
	private OnPopupItemClickListener itemClickListener;

	public SelectPicPopupWindow(Activity context, OnPopupItemClickListener onPopupItemClickListener) {
		super(context);
		this.context = context;	
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.pop_select_pic, null);
		btn_take_photo = (Button) mMenuView.findViewById(R.id.btn_take_photo);
		btn_pick_photo = (Button) mMenuView.findViewById(R.id.btn_pick_photo);
		btn_cancel = (Button) mMenuView.findViewById(R.id.btn_cancel);	
		//取消按钮
		btn_cancel.setOnClickListener(v -> {
			dismiss();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		//相册选择照片
		btn_pick_photo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both photo buttons call the listener given to the constructor and leave the
				// popup open, so closing it is up to that listener or the caller.
				if(onPopupItemClickListener!=null){
					onPopupItemClickListener.pickPhoto();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		//拍照
		btn_take_photo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(onPopupItemClickListener != null){
					onPopupItemClickListener.takePhoto();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Wrapping comes after the buttons are bound, and mMenuView then refers to the wrapper,
		// not the inflated panel.
		mMenuView = PopupScrimHelper.wrapBottomPanelWithScrim(context, mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setContentView(mMenuView);
		PopupScrimHelper.setupFullScreenScrimPopup(this);
		setFocusable(true);
		setAnimationStyle(R.style.downToUp_anim);
		setBackgroundDrawable(new ColorDrawable(0x00000000));

		// restore the window background when the popup closes
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				PopupScrimHelper.setWindowBackgroundAlpha(context, 1f);
			}
		});
	}

	/**
	 * Sets the alpha of the activity window, not of the popup itself.
	 */
	public void setBackgroundAlpha(float bgAlpha) {
		PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
	}

	/**
	 * The given parent, gravity and offsets are ignored: the popup is anchored at the centre of
	 * the activity's decor view, and nothing is shown once the activity is finishing.
	 */
	public void showAtLocation(View parent, int gravity, int x, int y) {
		if(context != null && !BaseUtil.activityIsFinishing(context)){
			super.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		}
	}

	public interface OnPopupItemClickListener{
		void takePhoto();

		void pickPhoto();

	}
	public void setOnPermissionListener(OnPopupItemClickListener onPopupItemClickListener){
		this.itemClickListener = onPopupItemClickListener;
	}
}
