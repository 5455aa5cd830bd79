// Stand-in for Chinaums pay (com.chinaums.pppay, not served): the result of a pay request.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
