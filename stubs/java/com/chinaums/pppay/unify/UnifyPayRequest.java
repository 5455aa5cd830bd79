// Stand-in for Chinaums pay (com.chinaums.pppay, not served): a pay request.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
