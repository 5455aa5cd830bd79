// Stand-in for the Baidu Map SDK (not served): a PoiDetailResult (never produced here: no detail searches).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
