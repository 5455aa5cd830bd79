/*
 * Fills the "mine" tab. Most values come from LiveEventBus keys posted elsewhere, and balance,
 * shop wallet and credit come from the view model's LiveData. initData starts loading only when
 * logged in, and runs again on refresh and each time the tab is shown. A set of recharge options
 * sits in a horizontal list: the chosen position is stored in the view model, and the recharge
 * button creates an order from that rule. Every action except the login button first requires a
 * login.
 */
package com.brilalio.merchant.viewmodel.new_person;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.PersonRechargeRulsAdapter;
import com.brilalio.merchant.bean.CreateRechargeOrderResult;
import com.brilalio.merchant.bean.RechargeRules;
import com.brilalio.merchant.bean.merchant.MerchantData;
import com.brilalio.merchant.bean.person.UserCreditResultBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.databinding.FragmentPersonBinding;
import com.brilalio.merchant.helper.CustomerServiceHelper;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.viewmodel.activity.MessageSubscribeActivity;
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
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.merchant.viewmodel.activity.address.choose_address.ChooseAddressActivity;
import com.brilalio.merchant.viewmodel.activity.person.Activity_KeyBoxContract;
import com.brilalio.merchant.viewmodel.activity.person.CreditActivity;
import com.brilalio.merchant.viewmodel.activity.person.PersonBillActivity;
import com.brilalio.merchant.viewmodel.databing.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * “我的”标签：登录后显示商户信息（电话、积分、红包数、订单数、余额、信用额度、消息提示），未登录时显示登录入口。
 */
public class NewPersonFragment extends BaseFragment<NewPersonFragmentViewModel, FragmentPersonBinding> {

    private PersonRechargeRulsAdapter rechargeRulsAdapter;
    /**
     * Shared by the adapter's click handler and the recharge button, which both index into it. The
     * list is replaced whenever a new rule list arrives.
     */
    private ArrayList<RechargeRules> rechargeRules = new ArrayList<>();
    /**
     * Latest points as a float, passed to the red packet and points screens; stays 0 until the
     * points event arrives.
     */
    private float points;
    private CustomerServiceHelper customerServiceHelper = new CustomerServiceHelper();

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
            // The float copy is for Intent extras. The text uses toPlainString, so 1E+3 shows as
            // "1000".
            this.points = points.floatValue();
            mBinding.tvPoints.setText(points.toPlainString());
        });
        LiveEventBus.get().with("NewPersonFragment_redpacktNum", String.class).observe(this, num -> mBinding.tvPersonRedpacktNum.setText(num));
        LiveEventBus.get().with("NewPersonFragment_showExpireTime", String.class).observe(this, time -> mBinding.expireTime.setText(time));
        // The Boolean payload is ignored; visibility always comes from
        // sharePreferenceUtil.isUnReadMsg().
        LiveEventBus.get().with("NewPersonFragment_showMsgPoint", Boolean.class).observe(this, b ->
                mBinding.unreadMessageNumberTextView.setVisibility(sharePreferenceUtil.isUnReadMsg() ? View.VISIBLE : View.GONE));
        // Counts are looked up by server key; a missing key gives null, which hides the badge.
        LiveEventBus.get().with("NewPersonFragment_showOrderNum", HashMap.class).observe(this, list -> {
            showOrderNum(mBinding.unpaidOrderNumTextView, list.get("unpaid"));
            showOrderNum(mBinding.unreceivedOrderNumTextView, list.get("undeliveredUniteUnreceived"));
            showOrderNum(mBinding.unEvaluationOrderNumTextView, list.get("unevaluated"));
            showOrderNum(mBinding.afterSaleOrderNumTextView, list.get("afterSaleService"));
        });
        LiveEventBus.get().with("NewPersonFragment_setLevel", String.class).observe(this, level -> mBinding.tvLevelNum.setText(level));
        LiveEventBus.get().with("NewPersonFragment_showHeadImg", String.class).observe(this, url -> ImageManager.loadUrlImage(mContext, url, mBinding.ivPersonHead));
        LiveEventBus.get().with("NewPersonFragment_showCurrentLevelAccountTotal", MerchantData.class).observe(this, data -> {
            mBinding.currentLevelAccountTotal.setText(data.getCurrentLevelAccountTotal());
            mBinding.upgradeNeedAccountTotal.setText(data.getUpgradeNeedAccountTotal());
        });
        mViewModel.getMerchantRelatedDataLive().observe(this, data -> mBinding.personWalletTv.setText(DataHelper.subZeroAndDot(data.getBalance(), 2)));
        mViewModel.getShopAmountLive().observe(this, wallet -> {
            // as the wallet screen shows it: only a shop balance above zero
            mBinding.setIsShowShopAmount(wallet != null && wallet.getAmount() > 0);
            // A null wallet clears the text as well as hiding the row.
            mBinding.tvShopAmount.setText(wallet == null ? "" : DataHelper.subZeroAndDot(wallet.getAmount(), 2));
        });
        mViewModel.getIsEnableCreditPay().observe(this, enable -> {
            mBinding.setIsEnableCreditPay(enable);
            // Boolean.TRUE.equals treats null as false. The credit limit is requested only when
            // credit pay is on, and arrives through getUserCreditResult_SUCCEED.
            if (Boolean.TRUE.equals(enable)) {
                mViewModel.getUserCreditResult(sharePreferenceUtil.getMerchantId());
            }
        });
        LiveEventBus.get().with("getUserCreditResult_SUCCEED", UserCreditResultBean.class).observe(this, credit -> mBinding.tvCredits.setText(credit.getAvailableLimit()));
        LiveEventBus.get().with("NewPersonFragment_rechargeRuleAdapterSetData", ArrayList.class).observe(this, list -> {
            // Reassigns the field, so selection and the recharge button work on the newest list.
            rechargeRules = (ArrayList<RechargeRules>) list;
            rechargeRulsAdapter.setData(rechargeRules);
        });
        LiveEventBus.get().with("NewPersonFragment_goToRechargeActivity", CreateRechargeOrderResult.class).observe(this, result -> {
            // Hands the created order's payable price, gift amount and order number to the
            // recharge screen.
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
        // The key box shows only when the stored value is exactly "true"; the default is "false".
        mBinding.setIsShowKeyBox("true".equals(sharePreferenceUtil.getSPByKey("ENABLE_KEY_BOX", "false")));
        // recharging is offered unless the config says false (as on the pay screen)
        String allowRecharge = Common.getConfigByKey(sharePreferenceUtil, mContext, "IS_ALLOW_RECHARGE").getValue();
        // Empty shows recharge; "true" shows it; "false", or anything parseBoolean rejects such as
        // "yes", hides it.
        mBinding.setIsShowRecharge(BaseUtil.isEmpty(allowRecharge) || Boolean.parseBoolean(allowRecharge));
        rechargeRulsAdapter = new PersonRechargeRulsAdapter((view, position) -> {
            // Single selection: only the clicked rule is marked, and its position is stored for
            // the recharge button.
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
        // When logged out nothing is requested, and the previously bound values remain.
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getMerchantRelatedData();
            mViewModel.getShopAmount();
            mViewModel.getRechargeRulesList();
            mViewModel.isEnableCreditPay(sharePreferenceUtil.getMerchantId());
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
            // Binds the preferences again so login-dependent parts of the layout are updated when
            // the tab comes back.
            mBinding.setSharePreferenceUtil(sharePreferenceUtil);
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The login button always opens login.
        if (v.getId() == R.id.tv_login) {
            IntentDispose.starLoginActivity(getActivity());
            return;
        }
        // Every other action opens login instead when logged out.
        if (!sharePreferenceUtil.getIsLoginIn()) {
            IntentDispose.starLoginActivity(getActivity());
            return;
        }
        switch (v.getId()) {
            case R.id.setting_ll:
                Intent setting = new Intent(getActivity(), SettingActivity.class);
                // Passes the cached phone and WeChat profile to settings.
                setting.putExtra("telephone", mViewModel.getMerchantTelephone());
                setting.putExtra("wxNick", mViewModel.getWxNickName());
                setting.putExtra("openId", mViewModel.getWxOpenId());
                setting.putExtra("wxHeadImgURL", mViewModel.getWxHeadImgURL());
                startActivity(setting);
                break;
            case R.id.rl_wallect:
                startActivity(new Intent(getActivity(), MyWallectActivity2.class));
                break;
            case R.id.ll_shop_amount:
                Intent shopWallet = new Intent(getActivity(), MyWallectActivity2.class);
                // Opens the same wallet screen with extra index 2.
                shopWallet.putExtra("index", 2);
                startActivity(shopWallet);
                break;
            case R.id.rl_credits:
                startActivity(new Intent(getActivity(), CreditActivity.class));
                break;
            case R.id.person_address:
                startActivity(new Intent(getActivity(), ChooseAddressActivity.class));
                break;
            case R.id.person_custom:
                customerServiceHelper.showCustomerWebViewActivity(getActivity());
                break;
            case R.id.message_ll:
                startActivity(new Intent(getActivity(), MessageSubscribeActivity.class));
                break;
            case R.id.rl_person_recharge_more:
                Intent rules = new Intent(getActivity(), RechangeRulesActivity.class);
                // The balance is sent only after merchant data has loaded.
                if (mViewModel.getMerchantData() != null) {
                    rules.putExtra("balance", String.valueOf(mViewModel.getMerchantData().getBalance()));
                }
                startActivity(rules);
                break;
            case R.id.tv_person_to_rechange:
                int position = mViewModel.getRulsPosition();
                // Does nothing when the stored position is outside the rule list or recharging is
                // turned off.
                if (position < 0 || position >= rechargeRules.size() || !mViewModel.isEnableToRecharge()) {
                    break;
                }
                // Clears the flag before the request, so further taps are ignored while it stays
                // false.
                mViewModel.setEnableToRecharge(false);
                RechargeRules rule = rechargeRules.get(position);
                mViewModel.createRechargeOrder(rule.getPayablePrice(), rule.getId());
                break;
            case R.id.person_myredpackect:
                Intent redPacket = new Intent(getActivity(), MyRedPacketActivity.class);
                // Both screens receive the float copy of points.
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
            case R.id.ll_price_feedback:
                // the goods detail's 价格反馈 page, for the current shop without goods
                Intent priceFeedback = new Intent(getActivity(), WebViewCompatibleActivity.class);
                // The page URL is the web base plus the price-feedback path, with the current shop
                // id as a query value.
                priceFeedback.putExtra("load_url", GlobalConfig.WEB_VIEW_BASE_WEB + "app-webview/app-price-feedback/dist/?shopId=" + sharePreferenceUtil.getApiCurrentShopId());
                priceFeedback.putExtra("isHideClose", true);
                startActivity(priceFeedback);
                break;
            case R.id.iv_go_to_vip_center:
                startActivity(new Intent(getActivity(), VipCenterActivity.class));
                break;
            case R.id.person_all_order_layout:
                // Tabs 0 to 4 stand for all, unpaid, unreceived, after-sale and to-evaluate
                // orders, matching the layouts clicked.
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

    /** An order count as a badge; none when the count is zero or not sent. */
    private void showOrderNum(TextView badge, Object num) {
        // null gives empty hidden text; "0" is set but hidden; 3 shows "3".
        badge.setText(num == null ? "" : num.toString());
        badge.setVisibility(num == null || "0".equals(num.toString()) ? View.GONE : View.VISIBLE);
    }

    private void startOrderList(int selectIndex) {
        Intent intent = new Intent(getActivity(), OrderListActivity.class);
        intent.putExtra("select_index", selectIndex);
        startActivity(intent);
    }
}
