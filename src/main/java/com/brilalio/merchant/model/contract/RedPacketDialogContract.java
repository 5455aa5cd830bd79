/*
 * Declares the presenter and view pair for the red packet dialog. The presenter asks for one page
 * of red packets usable for a given merchant, product and shop, and the view receives the
 * resulting MyRedPacketInfo.
 */
package com.brilalio.merchant.model.contract;

import com.brilalio.merchant.bean.MyRedPacketInfo;
import com.brilalio.merchant.viewmodel.base.BasePresenter;
import com.brilalio.merchant.viewmodel.base.BaseView;

public class RedPacketDialogContract {
    public interface Presenter extends BasePresenter {
        public void getMerchantIdAndProductIdCanUseRedPacketList(String merchantId, String pageIndex, String pageSize, String productInfoId, String shopId);
    }
    public interface View extends BaseView<Presenter> {
        public void onGetMerchantIdAndProductIdCanUseRedPacketListSuccess(MyRedPacketInfo myRedPacketInfo);
    }
}
