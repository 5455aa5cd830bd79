/*
 * Declares a presenter with two requests, a message code and the phone update, both taking a
 * contract id and a token.
 */
package com.brilalio.merchant.contract;

import com.brilalio.merchant.viewmodel.base.BasePresenter;

/**
 * 描述:修改手机号
 */
public interface UpdateUserTelephoneContract {

    interface Presenter extends BasePresenter{
        void getTelephoneChangeMsgCode(String contractId ,String token);
        void updateUserTelephone(String contractId, String addressId,String token);
    }
}
