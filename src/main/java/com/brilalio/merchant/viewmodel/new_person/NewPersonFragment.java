package com.brilalio.merchant.viewmodel.new_person;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.PersonRechargeRulsAdapter;
import com.brilalio.merchant.bean.CreateRechargeOrderResult;
import com.brilalio.merchant.bean.RechargeRules;
import com.brilalio.merchant.databinding.FragmentPersonBinding;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.viewmodel.activity.MyRedPacketActivity;
import com.brilalio.merchant.viewmodel.activity.MyWallectActivity2;
import com.brilalio.merchant.viewmodel.activity.OrderListActivity;
import com.brilalio.merchant.viewmodel.activity.ProductNeedActivity;
import com.brilalio.merchant.viewmodel.activity.QuarantineReportActivity;
import com.brilalio.merchant.viewmodel.activity.RechangeRulesActivity;
import com.brilalio.merchant.viewmodel.activity.RechargeActivity;
import com.brilalio.merchant.viewmodel.activity.ScoreChangeActivity;
import com.brilalio.merchant.viewmodel.activity.SettingActivity;
import com.brilalio.merchant.viewmodel.activity.StockSubscribeActivity;
import com.brilalio.merchant.viewmodel.activity.VipCenterActivity;
import com.brilalio.merchant.viewmodel.activity.person.Activity_KeyBoxContract;
import com.brilalio.merchant.viewmodel.activity.person.PersonBillActivity;
import com.brilalio.merchant.viewmodel.databing.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * “我的”标签：登录后显示商户信息（电话、积分、红包数、消息提示），未登录时显示登录入口。
 */
public class NewPersonFragment extends BaseFragment<NewPersonFragmentViewModel, FragmentPersonBinding> {

    private PersonRechargeRulsAdapter rechargeRulsAdapter;
    private ArrayList<RechargeRules> rechargeRules = new ArrayList<>();
    private float points;

    @Override
    protected int setLayout() {
        return R.layout.fragment_person;
    }

    @Override
    protected NewPersonFragmentViewModel setViewModel() {
        return ViewModelProviders.of(this).get(NewPersonFragmentViewModel.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        LiveEventBus.get().with("NewPersonFragment_showTelephone", String.class).observe(this, phone -> mBinding.tvTelephone.setText(phone));
        LiveEventBus.get().with("NewPersonFragment_showPoints", BigDecimal.class).observe(this, points -> {
            this.points = points.floatValue();
            mBinding.tvPoints.setText(points.toPlainString());
        });
        LiveEventBus.get().with("NewPersonFragment_redpacktNum", String.class).observe(this, num -> mBinding.tvPersonRedpacktNum.setText(num));
        LiveEventBus.get().with("NewPersonFragment_showExpireTime", String.class).observe(this, time -> mBinding.expireTime.setText(time));
        LiveEventBus.get().with("NewPersonFragment_showMsgPoint", Boolean.class).observe(this, b ->
                mBinding.unreadMessageNumberTextView.setVisibility(sharePreferenceUtil.isUnReadMsg() ? View.VISIBLE : View.GONE));
        mViewModel.getShopAmountLive().observe(this, wallet -> mBinding.setIsShowShopAmount(wallet != null));
        LiveEventBus.get().with("NewPersonFragment_rechargeRuleAdapterSetData", ArrayList.class).observe(this, list -> {
            rechargeRules = (ArrayList<RechargeRules>) list;
            rechargeRulsAdapter.setData(rechargeRules);
        });
        LiveEventBus.get().with("NewPersonFragment_goToRechargeActivity", CreateRechargeOrderResult.class).observe(this, result -> {
            Intent intent = new Intent(getActivity(), RechargeActivity.class);
            intent.putExtra("payablePrice", result.getPayablePrice());
            intent.putExtra("giftAmount", result.getGiftAmount());
            intent.putExtra("orderNo", result.getOrderNo());
            startActivity(intent);
        });
    }

    @Override
    protected void initWidget() {
        mBinding.setMyClick(this);
        mBinding.setSharePreferenceUtil(sharePreferenceUtil);
        mBinding.setIsShowKeyBox("true".equals(sharePreferenceUtil.getSPByKey("ENABLE_KEY_BOX", "false")));
        rechargeRulsAdapter = new PersonRechargeRulsAdapter((view, position) -> {
            for (int i = 0; i < rechargeRules.size(); i++) {
                rechargeRules.get(i).setSelected(i == position);
            }
            mViewModel.setRulsPosition(position);
            rechargeRulsAdapter.notifyDataSetChanged();
        });
        mBinding.rvPersonRecharge.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvPersonRecharge.setAdapter(rechargeRulsAdapter);
    }

    @Override
    public void initData() {
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getMerchantRelatedData();
            mViewModel.getShopAmount();
            mViewModel.getRechargeRulesList();
        }
    }

    @Override
    protected void refreshData() {
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mBinding.setSharePreferenceUtil(sharePreferenceUtil);
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_login) {
            IntentDispose.starLoginActivity(getActivity());
            return;
        }
        if (!sharePreferenceUtil.getIsLoginIn()) {
            IntentDispose.starLoginActivity(getActivity());
            return;
        }
        switch (v.getId()) {
            case R.id.setting_ll:
                Intent setting = new Intent(getActivity(), SettingActivity.class);
                setting.putExtra("telephone", mViewModel.getMerchantTelephone());
                setting.putExtra("wxNick", mViewModel.getWxNickName());
                setting.putExtra("openId", mViewModel.getWxOpenId());
                setting.putExtra("wxHeadImgURL", mViewModel.getWxHeadImgURL());
                startActivity(setting);
                break;
            case R.id.rl_wallect:
                startActivity(new Intent(getActivity(), MyWallectActivity2.class));
                break;
            case R.id.rl_person_recharge_more:
                Intent rules = new Intent(getActivity(), RechangeRulesActivity.class);
                if (mViewModel.getMerchantData() != null) {
                    rules.putExtra("balance", String.valueOf(mViewModel.getMerchantData().getBalance()));
                }
                startActivity(rules);
                break;
            case R.id.tv_person_to_rechange:
                int position = mViewModel.getRulsPosition();
                if (position < 0 || position >= rechargeRules.size() || !mViewModel.isEnableToRecharge()) {
                    break;
                }
                mViewModel.setEnableToRecharge(false);
                RechargeRules rule = rechargeRules.get(position);
                mViewModel.createRechargeOrder(rule.getPayablePrice(), rule.getId());
                break;
            case R.id.person_myredpackect:
                Intent redPacket = new Intent(getActivity(), MyRedPacketActivity.class);
                redPacket.putExtra("score", points);
                startActivity(redPacket);
                break;
            case R.id.ll_person_point:
                Intent score = new Intent(getActivity(), ScoreChangeActivity.class);
                score.putExtra("score", points);
                startActivity(score);
                break;
            case R.id.person_bill:
                startActivity(new Intent(getActivity(), PersonBillActivity.class));
                break;
            case R.id.person_stock_subscribe:
                startActivity(new Intent(getActivity(), StockSubscribeActivity.class));
                break;
            case R.id.person_product_need:
                startActivity(new Intent(getActivity(), ProductNeedActivity.class));
                break;
            case R.id.quarantine_report:
                startActivity(new Intent(getActivity(), QuarantineReportActivity.class));
                break;
            case R.id.ll_key_box:
                startActivity(new Intent(getActivity(), Activity_KeyBoxContract.class));
                break;
            case R.id.iv_go_to_vip_center:
                startActivity(new Intent(getActivity(), VipCenterActivity.class));
                break;
            case R.id.person_all_order_layout:
                startOrderList(0);
                break;
            case R.id.person_unpaid_order_layout:
                startOrderList(1);
                break;
            case R.id.person_unreceived_order_layout:
                startOrderList(2);
                break;
            case R.id.person_after_sale_order_layout:
                startOrderList(3);
                break;
            case R.id.person_un_evaluation_order_layout:
                startOrderList(4);
                break;
        }
    }

    private void startOrderList(int selectIndex) {
        Intent intent = new Intent(getActivity(), OrderListActivity.class);
        intent.putExtra("select_index", selectIndex);
        startActivity(intent);
    }
}
