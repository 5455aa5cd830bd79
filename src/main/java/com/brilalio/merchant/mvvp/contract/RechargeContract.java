/*
 * Model, Presenter and View interfaces for recharging. They cover fetching the recharge account
 * and the payment methods, then paying by trade number and amount through rechargeWxMiniprogram or
 * orderAliPayLkl.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;

public class RechargeContract {
    public interface Model {
        void getRechargeTransactionsAccount(final OnResponseCallback callback);
        void getRechargeOrderPaymentMethods(final OnResponseCallback callback);

        void rechargeWxMiniprogram(String tradeNo, String amount, final OnResponseCallback callback);
        void orderAliPayLkl(String tradeNo, String amount, final OnResponseCallback callback);

    }

    public interface Presenter {
        void getRechargeTransactionsAccount();
        void getRechargeOrderPaymentMethods();

        void rechargeWxMiniprogram(String tradeNo, String amount);
        void orderAliPayLkl(String tradeNo, String amount);
    }

    public interface View {
        /**
         * Only rechargeWxMiniprogram has a View counterpart, and that counterpart takes a single
         * String.
         */
        void rechargeWxMiniprogram(String info);
    }
}
