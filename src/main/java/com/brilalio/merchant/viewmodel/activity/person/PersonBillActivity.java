/*
 * Shows the merchant's bill for one month picked from the twelve months ending with the current
 * one. initWidget builds that month list newest first and selects its head. initData asks the
 * presenter for the selected month's bill. The observed result fills the bound bill info and two
 * adapter rows, purchase and refund, which share one maximum. Pull-to-refresh, the month picker
 * and the procurement-details link all read the month field. That field must stay an element of
 * months, because its index there sets both the picker's initial selection and the details date
 * range.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.PersonBillAdapter;
import com.brilalio.merchant.bean.person.PersonBillBean;
import com.brilalio.merchant.databinding.ActivityPersonBillBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 我的账单：按月显示采购金额与退款金额（getMerchantBill，参数 month 为 yyyy-MM），可切换近 12 个月。
 */
public class PersonBillActivity extends BaseActivity<PersonBillPresenter, ActivityPersonBillBinding> {

    /** 本页的点击（ll_left、ll_choose_date、tv_procurement_details）都经过它。 */
    public interface OnEventHandler {
        void onClick(View v);
    }

    /**
     * Entries are "yyyy-MM" strings, where entry i is i months before now. The list is filled
     * once, in initWidget.
     */
    private final List<String> months = new ArrayList<>();
    private String month;
    private PersonBillAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_person_bill;
    }

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    protected void initWidget() {
        mBinding.setEventHandler(this::onClick);
        mBinding.title.setText("我的账单");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Each pass formats the current calendar month and then steps back one month. Calendar.add
        // rolls the year back across January, and only year and month are formatted, so the day of
        // month never matters.
        for (int i = 0; i < 12; i++) {
            months.add(format.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, -1);
        }
        month = months.get(0);
        mBinding.tvChooseDate.setText(month);
        adapter = new PersonBillAdapter(mContext);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        // A refresh reloads the month currently selected. The spinner is stopped by the observer
        // of getSmartRefreshLayoutLive, not here.
        mBinding.mSmartRefreshLayout.setOnRefreshListener(this::initData);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getGetMerchantBillLive().observe(this, bill -> {
            mBinding.setBillInfo(bill);
            List<PersonBillBean> rows = new ArrayList<>();
            // Both rows carry the larger of the two amounts as their maximum. For example, payable
            // 200 and refund 50 give both rows a maximum of 200.
            float max = (float) Math.max(bill.getSumPayablePrice(), bill.getSumRefundPrice());
            rows.add(new PersonBillBean("采购金额", (float) bill.getSumPayablePrice(), max));
            rows.add(new PersonBillBean("退款金额", (float) bill.getSumRefundPrice(), max));
            adapter.setData(rows);
        });
        // The emitted value is ignored; any emission ends the refresh animation.
        mViewModel.getSmartRefreshLayoutLive().observe(this, b -> mBinding.mSmartRefreshLayout.setRefreshing(false));
    }

    @Override
    protected void initData() {
        mViewModel.getMerchantBill(month);
    }

    @Override
    public void onClick(View v) {
        // BaseActivity's click handling runs before the cases below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_choose_date:
                // The picker's first-level index maps straight back into months. setSelectOptions
                // opens the picker on the month already chosen.
                OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
                    month = months.get(options1);
                    mBinding.tvChooseDate.setText(month);
                    initData();
                }).setSelectOptions(months.indexOf(month)).build();
                picker.setPicker(months);
                picker.show();
                break;
            case R.id.tv_procurement_details:
                // 所选月份的首日 0 点至末日 23:59:59
                Calendar end = Calendar.getInstance();
                // The selected month's index in months equals how many months back it lies.
                // Stepping back that many months lands the calendar in that month, so
                // getActualMaximum returns its length, 28 to 31. Because that is always two
                // digits, the end date needs no padding.
                end.add(Calendar.MONTH, -months.indexOf(month));
                Intent intent = new Intent(mContext, Activity_ProcurementDetails.class);
                intent.putExtra("assignStartTime", month + "-01 00:00:00");
                intent.putExtra("assignEndTime", month + "-" + end.getActualMaximum(Calendar.DAY_OF_MONTH) + " 23:59:59");
                startActivity(intent);
                break;
        }
    }
}
