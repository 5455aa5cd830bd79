/*
 * Model and Presenter interfaces for loading point records.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.ScoreRecordeInfo;

import java.util.ArrayList;

public class ScoreRecodeListContract {

    public interface Model {
        void listPointRecord(String startTime, String endTime, final OnResponseCallback<ArrayList<ScoreRecordeInfo>> mOnRequestCallBack);
    }

    public interface Presenter {
        /**
         * Only the Presenter takes paging arguments. The Model's listPointRecord filters by a
         * start and end time instead.
         */
        void loadPointRecords(final int pageSize, final int pageNum);
    }
}
