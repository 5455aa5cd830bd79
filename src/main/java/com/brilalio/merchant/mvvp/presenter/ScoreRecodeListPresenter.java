/*
 * Requests one page of point records through ScoreRecodeListModel and reports each outcome as a
 * single ScoreRecodeLoadEvent on loadEventLive. The event carries the requested page index, so the
 * observer can tell which page a response belongs to.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ScoreRecordeInfo;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.ScoreRecodeListContract;
import com.brilalio.merchant.mvvp.model.ScoreRecodeListModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 积分记录列表 Presenter。
 * 负责加载首页和分页数据，并统一处理成功/失败事件。
 */
public class ScoreRecodeListPresenter extends BaseViewModel implements ScoreRecodeListContract.Presenter {

    /**
     * When success is true, items is non-null, though it may be empty; when success is false,
     * items is null.
     */
    public static class ScoreRecodeLoadEvent {
        public final int pageIndex;
        public final ArrayList<ScoreRecordeInfo> items;
        public final boolean success;

        public ScoreRecodeLoadEvent(int pageIndex, ArrayList<ScoreRecordeInfo> items, boolean success) {
            this.pageIndex = pageIndex;
            this.items = items;
            this.success = success;
        }
    }

    private final MutableLiveData<ScoreRecodeLoadEvent> loadEventLive = new MutableLiveData<>();
    private final ScoreRecodeListContract.Model model;

    public ScoreRecodeListPresenter() {
        model = new ScoreRecodeListModel();
    }

    public MutableLiveData<ScoreRecodeLoadEvent> getLoadEventLive() {
        return loadEventLive;
    }

    @Override
    public void loadPointRecords(int pageIndex, int pageSize) {
        // The page index and size are sent to the model as strings.
        model.listPointRecord(String.valueOf(pageIndex), String.valueOf(pageSize),
                new OnResponseCallback<ArrayList<ScoreRecordeInfo>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ScoreRecordeInfo>> response) throws Exception {
                if (response != null && response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ArrayList<ScoreRecordeInfo> list = response.getContent();
                    // Null content becomes an empty list, so on success observers can iterate
                    // without a null check.
                    loadEventLive.setValue(new ScoreRecodeLoadEvent(pageIndex,
                            list == null ? new ArrayList<>() : list, true));
                } else {
                    // An error code and a thrown failure produce identical events, so the observer
                    // cannot tell them apart.
                    loadEventLive.setValue(new ScoreRecodeLoadEvent(pageIndex, null, false));
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isSystemError) throws Exception {
                loadEventLive.setValue(new ScoreRecodeLoadEvent(pageIndex, null, false));
            }
        });
    }
}
