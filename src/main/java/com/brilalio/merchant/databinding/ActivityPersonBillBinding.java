/*
 * Declares the typed view references and two bindable variables for the personal bill layout, plus
 * static factories that inflate or bind that layout. The factories hand the layout id to
 * ViewDataBinding, which returns the concrete binding whose constructor fills these final fields.
 * That subclass implements the abstract setters to store a variable and schedule a rebind. Each
 * getter returns whatever the last setter stored, or null before any call.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.person.MerchantBillInfoBean;
import com.brilalio.merchant.viewmodel.activity.person.PersonBillActivity;
import com.brilalio.zdkworklib.widget.FontTextView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityPersonBillBinding extends ViewDataBinding {
  @NonNull
  public final View View1;

  @NonNull
  public final View View2;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final SwipeRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvChooseDate;

  @NonNull
  public final FontTextView tvProcurementDetails;

  @NonNull
  public final FontTextView tvRight;

  @NonNull
  public final FontTextView tvSumPayablePrice;

  @NonNull
  public final FontTextView tvSumRefundPrice;

  /**
   * Written only through setEventHandler; the click proxies read it on every click, so it may
   * remain null until a handler is set.
   */
  @Bindable
  protected PersonBillActivity.OnEventHandler mEventHandler;

  /**
   * Supplies the payable and refund sums shown in tvSumPayablePrice and tvSumRefundPrice. When it
   * is null, the subclass formats both sums from 0.0.
   */
  @Bindable
  protected MerchantBillInfoBean mBillInfo;

  /**
   * Views arrive already located and are assigned once in this fixed order; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ActivityPersonBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View View1, View View2, ImageView ivLeft, ImageView ivRight, LineChart lineChart,
      LinearLayout llChooseDate, LinearLayout llLeft, LinearLayout llRight,
      SwipeRefreshLayout mSmartRefreshLayout, RecyclerView recyclerView, FontTextView title,
      FontTextView tvChooseDate, FontTextView tvProcurementDetails, FontTextView tvRight,
      FontTextView tvSumPayablePrice, FontTextView tvSumRefundPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.View1 = View1;
    this.View2 = View2;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lineChart = lineChart;
    this.llChooseDate = llChooseDate;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvChooseDate = tvChooseDate;
    this.tvProcurementDetails = tvProcurementDetails;
    this.tvRight = tvRight;
    this.tvSumPayablePrice = tvSumPayablePrice;
    this.tvSumRefundPrice = tvSumRefundPrice;
  }

  /**
   * Implementations store the handler and request a rebind rather than touching views directly.
   */
  public abstract void setEventHandler(@Nullable PersonBillActivity.OnEventHandler EventHandler);

  @Nullable
  public PersonBillActivity.OnEventHandler getEventHandler() {
    return mEventHandler;
  }

  public abstract void setBillInfo(@Nullable MerchantBillInfoBean BillInfo);

  @Nullable
  public MerchantBillInfoBean getBillInfo() {
    return mBillInfo;
  }

  @NonNull
  public static ActivityPersonBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component that DataBindingUtil holds globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the layout id selects
    // which binding class is built.
    return ViewDataBinding.<ActivityPersonBillBinding>inflateInternal(inflater, R.layout.activity_person_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivityPersonBillBinding>inflateInternal(inflater, R.layout.activity_person_bill, null, false, component);
  }

  @NonNull
  public static ActivityPersonBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityPersonBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to the person bill layout, because that layout id selects the binding
    // type that is cast here.
    return (ActivityPersonBillBinding)bind(component, view, R.layout.activity_person_bill);
  }
}
