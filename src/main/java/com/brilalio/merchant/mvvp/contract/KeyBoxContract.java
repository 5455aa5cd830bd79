/*
 * Presenter and Model interfaces for key box contracts: inserting one, listing them page by page,
 * cancelling a setup and setting one up. Each Model method reports through a typed callback.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.person.CommonPageBean;
import com.brilalio.merchant.bean.person.KeyBoxContractBean;
import com.brilalio.merchant.bean.requestparam.KeyBoxContractInsertRequestVO;

import java.util.Map;

public class KeyBoxContract {
    public interface Presenter {
        void insertKeyBox(KeyBoxContractInsertRequestVO vo);
        void pages(int pageSize, int pageNum);
        void cancelSetup(int id);
        /**
         * The Presenter takes an id and an agreement number here. The Model's merchantKeyBoxSetup
         * takes only a raw header Map instead of these two values.
         */
        void merchantKeyBoxSetup(int id, String agreementNo);
    }

    public interface Model {
        void insertKeyBox(KeyBoxContractInsertRequestVO vo, OnResponseCallback<KeyBoxContractBean> onResponseCallback);
        /**
         * Each page comes back as a CommonPageBean of KeyBoxContractBean.
         */
        void pages(int pageSize, int pageNum, OnResponseCallback<CommonPageBean<KeyBoxContractBean>> onResponseCallback);
        void cancelSetup(int id, OnResponseCallback<Object> onResponseCallback);
        void merchantKeyBoxSetup(Map headMap, OnResponseCallback<Object> onResponseCallback);
    }
}
