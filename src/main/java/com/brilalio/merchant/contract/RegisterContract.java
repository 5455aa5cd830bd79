/*
 * Pairs a registration view, which shows an error given as an int id and receives the
 * verification-code response as JSON, with a presenter that requests that code.
 */
package com.brilalio.merchant.contract;

import com.brilalio.merchant.viewmodel.base.BasePresenter;
import com.brilalio.merchant.viewmodel.base.BaseView;

import org.json.JSONObject;

/**
 * 企业的注册接口
 */

public class RegisterContract {

    public interface View extends BaseView<RegisterContract.Presenter> {

        void showErrer(int id);

        void getVerificationCode(JSONObject object);

    }

    public interface Presenter extends BasePresenter {

        //获取验证码
        void getVerificationCode(String loginName, String type);

    }

}
