/*
 * Dialog fragment listing cart items that must ship from a reserve warehouse, with back and pay
 * buttons that forward to an OnButtonClickListener. The caller builds it with the two-argument
 * constructor, sets the item list and the listener, then shows it. onCreateView inflates the
 * layout and shows the notice only when the stored preference is set, and initData binds the list.
 * Neither button closes the dialog, so that is left to the listener.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.StockoutProductAdapter;
import com.brilalio.merchant.base.BaseDialogFragment;
import com.brilalio.merchant.bean.shopcart.SlaveInfoBean;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShoppingCartSlaveProductPopWindow extends BaseDialogFragment implements OnClickListener {

	private RecyclerView rvOrderStockoutProduct;
	private Activity context;
	private StockoutProductAdapter adapter;
	private OnButtonClickListener onButtonClickListener;
	private SharePreferenceUtil sharePreferenceUtil;

	/**
	 * Must be called before the view is created; initData hands the adapter whatever list is set
	 * at that moment.
	 */
	public void setShopCartInfos(List<SlaveInfoBean> shopCartInfos) {
		this.shopCartInfos = shopCartInfos;
	}

	private List<SlaveInfoBean> shopCartInfos;


	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		if(window != null) {
			window.setWindowAnimations(R.style.downToUp_anim);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.gravity = Gravity.CENTER;
			// Integer division comes first: a 1995 px display gives 199 * 9 = 1791 px, slightly
			// under 90% when the height is not a multiple of ten.
			lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 10 * 9;
			lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
			window.setAttributes(lp);
		}
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A fragment re-created from saved state has neither its list nor its listener, so it
		// closes itself.
		if (sharePreferenceUtil == null) {
			dismissAllowingStateLoss();
			return null;
		}
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(true);
		View view = inflater.inflate(R.layout.activity_order_stockout_product, null);
		rvOrderStockoutProduct = (RecyclerView)view.findViewById(R.id.rv_order_stockout_product);
		TextView tvStockoutInfo = (TextView) view.findViewById(R.id.tv_stockout_info);
		TextView tvGotoPay = (TextView) view.findViewById(R.id.tv_goto_pay);
		TextView tvGotoBack = (TextView) view.findViewById(R.id.tv_goto_back);
		tvGotoPay.setOnClickListener(this);
		tvGotoBack.setOnClickListener(this);

		// The span covers characters 12 up to 16, end exclusive, of this 16-character notice, so
		// only its last four characters take the colour.
		SpannableString spannableString = new SpannableString("以下商品本地库存不足需从备仓发货");
		spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The text is set in both cases; only the visibility depends on the preference.
		if (sharePreferenceUtil.getReserveShipNum()) {
			tvStockoutInfo.setVisibility(View.VISIBLE);
		} else {
			tvStockoutInfo.setVisibility(View.GONE);
		}
		tvStockoutInfo.setText(spannableString);
		initData();
		return view;
	}

	/**
	 * Used when the framework re-creates the fragment; such an instance has no preference helper.
	 */
	public ShoppingCartSlaveProductPopWindow() {
	}

	public ShoppingCartSlaveProductPopWindow(Activity context, SharePreferenceUtil sharePreferenceUtil) {
		this.context = context;
		this.sharePreferenceUtil = sharePreferenceUtil;
	}
	
	private void initData() {
		// context is set only by the two-argument constructor and is the activity passed there.
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		rvOrderStockoutProduct.setLayoutManager(layoutManager);
		adapter = new StockoutProductAdapter();
		rvOrderStockoutProduct.setAdapter(adapter);
		adapter.setData(shopCartInfos);
	}

	@Override
	public void onClick(View v) {
		// With no listener set, either tap is only tracked and the dialog stays open.
		switch (v.getId()) {
			case R.id.tv_goto_back:
				// 返回
				if (onButtonClickListener != null) {
					onButtonClickListener.onCancel(v);
				}break;
			case R.id.tv_goto_pay:
                // 结算
				if (onButtonClickListener != null) {
					onButtonClickListener.onSure(v);
				}break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
	
	/**
	 * Changes the alpha of the activity passed to the constructor, not this dialog's window.
	 */
	public void setBackgroundAlpha(float bgAlpha) {
		PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
	}

	public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
		this.onButtonClickListener = onButtonClickListener;
	}

	public interface OnButtonClickListener {
		void onCancel(View v);

		void onSure(View v);
	}

}
