/*
 * Presenter for the red packet dialog. It registers itself with the view during construction. It
 * forwards the merchant, paging, product and shop arguments to RequestServer unchanged and hands
 * the reply's content to the view's success callback.
 */
package com.brilalio.merchant.model.contract;

import android.content.Context;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.MyRedPacketInfo;

public class RedPacketDialogModle implements RedPacketDialogContract.Presenter {
    private RedPacketDialogContract.View view;
    private Context context;

    public RedPacketDialogModle(Context context, RedPacketDialogContract.View view){
        this.view=view;
        this.context = context;
        view.setPresenter(this);
    }
    @Override
    public void getMerchantIdAndProductIdCanUseRedPacketList(String merchantId,String pageIndex,String pageSize,
                                                             String productInfoId, String shopId) {
        RequestServer.getMerchantIdAndProductIdCanUseRedPacketList(merchantId, pageIndex, pageSize, productInfoId, shopId, new OnResponseCallback<MyRedPacketInfo>() {
            @Override
            public void onSuccess(ResponseEntity<MyRedPacketInfo> response) throws Exception {
                // The content is passed on whatever the response code is, so a reply with a
                // non-success code also reaches onGet...Success.
                view.onGetMerchantIdAndProductIdCanUseRedPacketListSuccess(response.getContent());
            }

            // On a transport failure the view receives no callback at all.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }
}
