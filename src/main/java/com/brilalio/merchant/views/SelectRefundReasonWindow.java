/*
 * Popup listing refund reasons, with the preselected one marked by the adapter, that sends the
 * tapped reason to a Handler and closes. The constructor inflates the list, binds the adapter to
 * the given data, and sizes the panel to half the display height inside a full-screen scrim.
 * Dismissal sets the activity window's background alpha back to 1. showAtLocation always centres
 * it on the activity's decor view.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.RefundReasonAdapter;
import com.brilalio.merchant.bean.order.RefundReasonVO;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 *
 *@Description 选择退款原因
 *
 */
public class SelectRefundReasonWindow extends PopupWindow implements OnClickListener {

	private View mView;
	private Button btClose;

	private ListView listView;
	private RefundReasonAdapter adapter;
	private ArrayList<RefundReasonVO>data;
	private Activity context;
	private Handler handler;

	/**
	 * Message.what that the receiving Handler uses to recognise a chosen reason.
	 */
	private static final int  SELECTED_REASON = 2;

	/**
	 * selectedReasonId goes to the adapter, which marks the preselected row; the same data list is
	 * indexed by the click handler, so it must match what the adapter shows.
	 */
	public SelectRefundReasonWindow(Activity context, final Handler handler, final ArrayList<RefundReasonVO> data, String selectedReasonId) {
		super();
		this.context = context;
		this.handler = handler;
		this.data = data;
		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mView = inflater.inflate(R.layout.popupwindow_select_refund_reason, null);
		this.btClose = (Button) mView.findViewById(R.id.bt_select_refund_reason_close);
		this.btClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				 SelectRefundReasonWindow.this.dismiss();
				 SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		this.listView = (ListView) mView.findViewById(R.id.lv_refund_reason);
		this.adapter = new RefundReasonAdapter(context, selectedReasonId);
		this.adapter.setData(data);
		this.listView.setAdapter(adapter);
		this.listView.setOnItemClickListener(new OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tapped row's icon switches to the selected image before the message is sent;
				// handler is used without a null check, so the constructor needs a non-null one.
				RefundReasonVO bean = data.get(position);
				ImageView im = view.findViewById(R.id.iv_item_refund_reason);
				im.setImageResource(R.drawable.refund_reason_selected);
				Message msg = new Message();  
		        msg.obj = bean;
		        msg.what = SELECTED_REASON;
		        handler.sendMessage(msg);
		        SelectRefundReasonWindow.this.dismiss();
		         SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
		// The panel gets half the display height, for example 1080 px on a 2160 px display, and
		// the full width.
		int height = context.getWindowManager().getDefaultDisplay().getHeight();
		mView = PopupScrimHelper.wrapBottomPanelWithScrim(context, mView, ViewGroup.LayoutParams.MATCH_PARENT, height / 2);
		setContentView(mView);
		PopupScrimHelper.setupFullScreenScrimPopup(this);
		// Focusable and outside-touchable with a background drawable set, so PopupWindow lets the
		// back key and touches outside the content close it.
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0x00000000));

		// restore the window background when the popup closes
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				PopupScrimHelper.setWindowBackgroundAlpha(context, 1f);
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
	
	public void setBackgroundAlpha(float bgAlpha) {
		PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
	}
	
	/**
	 * Same placement as SelectPicPopupWindow: the arguments are ignored, and nothing is shown
	 * while the activity is finishing.
	 */
	public void showAtLocation(View parent, int gravity, int x, int y) {
		if(context != null && !BaseUtil.activityIsFinishing(context)){
			super.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		}
	}
	
}
