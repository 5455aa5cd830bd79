/*
 * View, Model and Presenter interfaces for a certificate list. The Model returns a List of
 * PlatformBodyBean through a callback, and the View receives that list on success.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.person.PlatformBodyBean;

import java.util.List;

public class QualificationCertificateContract {
    public interface View {
        void getCertificateListSucceed(List<PlatformBodyBean> bodyBeanList);
    }

    public interface Model {
        void getCertificateList(final OnResponseCallback<List<PlatformBodyBean>> onResponseCallback);
    }

    public interface Presenter {
        void getCertificateList();
    }
}
