// Stand-in for Umeng Share (com.umeng.socialize, not served): a button of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mKeyword;
}
