// Stand-in for the Baidu Map SDK (not served): a PoiDetailSearchResult (never produced here: no detail searches).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
