/*
 * Loads the red packet rules that can be bought with points and submits an exchange for one of
 * them, publishing the outcomes through LiveData. ExchangeResult pairs a success flag with the
 * amount text the caller passed in, so the shown amount comes from the caller and not from the
 * server. In both exchange callbacks exchangeRequestFinishedLive is set before exchangeResultLive,
 * so its observers run first. subtractScore is a local helper for computing the remaining point
 * balance.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.RedPacket;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.ScoreChangeContract;
import com.brilalio.merchant.mvvp.model.ScoreChangeModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * 积分兑换 Presenter。
 * 负责红包规则加载和兑换结果处理。
 */
public class ScoreChangePresenter extends BaseViewModel implements ScoreChangeContract.Presenter {

    /**
     * On success, amount is the caller's successAmountDisplay; every failure carries a null
     * amount.
     */
    public static class ExchangeResult {
        public final boolean success;
        public final String amount;

        public ExchangeResult(boolean success, String amount) {
            this.success = success;
            this.amount = amount;
        }
    }

    private final MutableLiveData<ArrayList<RedPacket>> redPacketListLive = new MutableLiveData<>();
    private final MutableLiveData<ExchangeResult> exchangeResultLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> exchangeRequestFinishedLive = new MutableLiveData<>();

    private final ScoreChangeContract.Model model;

    public ScoreChangePresenter() {
        model = new ScoreChangeModel();
    }

    public MutableLiveData<ArrayList<RedPacket>> getRedPacketListLive() {
        return redPacketListLive;
    }

    public MutableLiveData<ExchangeResult> getExchangeResultLive() {
        return exchangeResultLive;
    }

    /**
     * 兑换请求结束（无论成功或失败）。
     */
    public MutableLiveData<Boolean> getExchangeRequestFinishedLive() {
        return exchangeRequestFinishedLive;
    }

    @Override
    public void loadRedPacketRules() {
        model.listRedPacketRules(new OnResponseCallback<ArrayList<RedPacket>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<RedPacket>> response) throws Exception {
                // A null response, a non-success code or null content leaves the list unchanged;
                // only the failure path publishes null.
                if (response != null && response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && response.getContent() != null) {
                    redPacketListLive.setValue(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isSystemError) throws Exception {
                // postValue can be called from any thread and delivers later on the main thread,
                // unlike the setValue used on success.
                redPacketListLive.postValue(null);
            }
        });
    }

    @Override
    public void exchangeRedPacket(String redPacketId, String successAmountDisplay) {
        // No loading indicator is shown or hidden around the exchange request.
        model.pointsExchange(redPacketId, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                exchangeRequestFinishedLive.setValue(true);
                if (response != null && response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    exchangeResultLive.setValue(new ExchangeResult(true, successAmountDisplay));
                } else {
                    exchangeResultLive.setValue(new ExchangeResult(false, null));
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isSystemError) throws Exception {
                exchangeRequestFinishedLive.setValue(true);
                exchangeResultLive.setValue(new ExchangeResult(false, null));
            }
        });
    }

    /**
     * 从当前分数中减去兑换所需分数，保留两位小数。
     */
    public float subtractScore(float currentScore, String crossScore) {
        // The float values become exact binary BigDecimals, and their difference is rounded
        // HALF_UP to two places: 100.5 and "20.25" give 80.25. A crossScore that does not parse as
        // a float throws, and a null one throws NullPointerException.
        BigDecimal currentScoreBigDecimal = new BigDecimal(currentScore);
        BigDecimal crossScoreBigDecimal = new BigDecimal(Float.parseFloat(crossScore));
        float score = currentScoreBigDecimal.subtract(crossScoreBigDecimal).floatValue();
        BigDecimal bigDecimal = new BigDecimal(score).setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.floatValue();
    }
}
