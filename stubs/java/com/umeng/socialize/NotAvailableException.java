// Stand-in for Umeng Share (com.umeng.socialize, not served): the error every share and sign-in
// reports here.
package com.umeng.socialize;

public class NotAvailableException extends Exception {
    public NotAvailableException(String message) {
        super(message);
    }
}
