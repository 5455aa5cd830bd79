/*
 * Shows a bottom dialog with two lists, delivery dates and the time slots of the tapped date, and
 * reports the chosen slot to the caller through a Handler. One constructor takes ready-made date
 * and slot indices, and the other derives them by matching a "date slot" string against the dates
 * and their slot names. onCreateView fills both adapters from the shared date list and map. A tap
 * on a date swaps the slot list, while a tap on a slot posts a message and closes the dialog.
 * onStart then sizes the window against the display.
 */
package com.brilalio.merchant.views;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.AvailaDateAdapter;
import com.brilalio.merchant.adapter.AvailaTimeAdapter;
import com.brilalio.merchant.base.BaseDialogFragment;
import com.brilalio.merchant.bean.AppointDay;
import com.brilalio.merchant.bean.AvailableTime;
import com.brilalio.merchant.config.DeliveryOrderConstant;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/***
 *
 * @Description use for select the availabletime
 *
 */
public class SelectAvailaTimeWindow extends BaseDialogFragment implements OnClickListener {

	private ImageView cancle_img;
	private ListView date_lv, time_lv;
	private AvailaDateAdapter date_Adapter;
	private AvailaTimeAdapter time_Adapter;
	private ArrayList<AppointDay> date_data;
	/**
	 * Slots per day, looked up with entries of date_data as keys, so a date only shows slots if
	 * the map holds a matching key for it.
	 */
	private Map<AppointDay, ArrayList<AvailableTime>> data;
	private Handler handler;
	private OnClickListener onClickListener;
	private String shippingNotice;
	private int warehouseType = (Integer) DeliveryOrderConstant.WAREHOUSE_TYPE_LOCAL;
	private String mTitle;
	private int date_index;//选中的日期索引
	private int time_index;//选中的时间段的索引



	public SelectAvailaTimeWindow( final Handler handler,
			Map<AppointDay, ArrayList<AvailableTime>> data, final ArrayList<AppointDay> date_data, final int date_index, final int time_index, String shippingNotice) {
		this.date_data = date_data;
		this.data = data;
		this.handler = handler;
		this.time_index = time_index;
		this.shippingNotice = shippingNotice;
		this.date_index = date_index;
	}


	/**
	 * confirmTimeContent is split on spaces: for "A B", A is compared with each date's trimmed
	 * getDate() and the first match sets date_index, otherwise date 0 stays; text without a space
	 * leaves time_index at -1, meaning no slot is preselected.
	 */
	public SelectAvailaTimeWindow( final Handler handler,Map<AppointDay, ArrayList<AvailableTime>> data,
			final ArrayList<AppointDay> date_data, String confirmTimeContent, String shippingNotice, int warehouseType, String warehouseNameString) {
		this.date_data = date_data;
		this.data = data;
		this.handler = handler;
		this.shippingNotice = shippingNotice;
		this.warehouseType = warehouseType;
		time_index = -1;
		date_index = 0;
		mTitle = warehouseNameString;
		if(!BaseUtil.isEmpty(confirmTimeContent)) {
			String[] temp = confirmTimeContent.split(" ");
			if(temp.length > 1) {
				for(int i = 0; i < date_data.size(); i++) {
					AppointDay item = date_data.get(i);
					if(temp[0].equals(item.getDate().trim())) {
						date_index = i;
						break;
					}
				}
				
				// Slot names are searched in each date's own getAvailableTime() list rather than
				// in the map, and the break only leaves the inner loop, so time_index ends as the
				// position found in the last date whose list contains B.
				Iterator<AppointDay> it = date_data.iterator();
				while(it.hasNext()) {
					AppointDay timepre = it.next();
					ArrayList<AvailableTime> times = timepre.getAvailableTime();
					for(int i = 0; i < times.size(); i++) {
						AvailableTime av = times.get(i);
						if(temp[1].equals(av.getName())) {
							time_index = i;
							break;
						}
					}
				}
			}
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// requestWindowFeature has to run before the dialog's content is set up, which is why
		// these window calls come first in onCreateView.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(true);

		View view = inflater.inflate(R.layout.poppupwindow_availatime, null);
		View flClose = view.findViewById(R.id.fl_pop_availatime_close);

		cancle_img = (ImageView) view.findViewById(R.id.pop_availatime_back);
		date_lv = (ListView) view.findViewById(R.id.pop_date_lv);
		time_lv = (ListView) view.findViewById(R.id.pop_time_lv);
		TextView titleTv = view.findViewById(R.id.tv_title);
		TextView shipNoticeTv = view.findViewById(R.id.tv_order_confirm_notice);
		shipNoticeTv.setText(shippingNotice);
		if (!BaseUtil.isEmpty(mTitle)) {
			// The warehouse name is wrapped in a font tag whose colour depends on whether
			// warehouseType is the local type, and Html.fromHtml renders it inside the prompt;
			// with no name the layout's own title text stays.
			titleTv.setText(Html.fromHtml(String.format("请选择“%s”的预约送达时间", (DeliveryOrderConstant.WAREHOUSE_TYPE_LOCAL == warehouseType ? "<font color='#3572ff'>" : "<font color='#159743'>") + mTitle + "</font>")));
		}

		date_Adapter = new AvailaDateAdapter(getActivity());
		time_Adapter = new AvailaTimeAdapter(getActivity());
		// Both adapters get the same accent, picked by the same local-warehouse test as the title
		// colour.
		int color = DeliveryOrderConstant.WAREHOUSE_TYPE_LOCAL.equals(warehouseType) ? Color.parseColor("#3572ff") : Color.parseColor("#159743");
		date_Adapter.setAccentColor(color);
		time_Adapter.setAccentColor(color);
		
		
		// The back icon and the optional close frame both only dismiss; the frame may be missing
		// from the layout, hence the null check.
		OnClickListener close = (v) -> {
			dismiss();SensorsDataAutoTrackHelper.trackViewOnClick(v);
		};
		cancle_img.setOnClickListener(close);
		if(flClose!=null){
			flClose.setOnClickListener(close);
		}
		
		date_lv.setAdapter(date_Adapter);
		time_lv.setAdapter(time_Adapter);
		date_Adapter.setData(date_data, date_index);
		
		// Slots are filled up front only when both collections have entries; date_index must then
		// be a valid position in date_data, for example 0 when no date matched in the second
		// constructor.
		if (data != null 
				&& date_data != null 
				&& data.size() > 0
				&& date_data.size() > 0) {
			time_Adapter.setData(data.get(date_data.get(date_index)), time_index);
		}
		date_lv.setOnItemClickListener((parent, v, position, id) -> {
			ArrayList<AvailableTime> ts = data.get(date_data
					.get(position));
			date_Adapter.setSelect(position);
			date_Adapter.notifyDataSetChanged();
			// the previously chosen time slot is only kept when the same date is tapped again
			boolean isSameDate = date_index == position;
			date_index = position;
			if (ts != null && ts.size() > 0) {
				time_lv.setVisibility(View.VISIBLE);
				time_Adapter.setData(ts, isSameDate ? time_index : -1);
			} else {
				// INVISIBLE keeps the list's space in the layout, unlike GONE.
				time_lv.setVisibility(View.INVISIBLE);
			}
			SensorsDataAutoTrackHelper.trackListView(parent, v, position);
		});
		time_lv.setOnItemClickListener((parent, v, position, id) -> {
			// The date comes from the adapter's selection, which the date tap handler updates
			// together with date_index.
			int date_select = date_Adapter
					.getSelect_index();
			AvailableTime tl = time_Adapter.getItem(position);
			if (handler != null) {
				Message msg = new Message();
				msg.obj = tl;
				// Receivers read what 1000, obj as the chosen AvailableTime, arg1 as the date
				// index and arg2 as the slot position; with no handler nothing is sent and the
				// dialog stays open.
				msg.what = 1000;
				msg.arg1 = date_select;
				msg.arg2 = position;
				handler.sendMessage(msg);
				dismiss();
			}
			SensorsDataAutoTrackHelper.trackListView(parent, v, position);
		});
		
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		if(window != null) {
			window.setWindowAnimations(R.style.downToUp_anim);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.gravity = Gravity.BOTTOM;
			// Height is 58% of the display height, truncated: a 2000 px display gives 1160 px;
			// width spans the display and the window sits at the bottom.
			lp.height = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.58f);
			lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
			window.setAttributes(lp);
		}
	}

	@Override
	public void onClick(View v) {
		if (onClickListener != null) {
			onClickListener.onClick(v);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

}
