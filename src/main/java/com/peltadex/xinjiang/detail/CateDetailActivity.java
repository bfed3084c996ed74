package com.peltadex.xinjiang.detail;

import com.peltadex.xinjiang.constant.Constants;

/**
 * 美食详情 (poi/detail type Constants.CATE); see {@link PoiDetailActivity}.
 */
public class CateDetailActivity extends PoiDetailActivity {
    @Override
    protected String getPoiType() {
        return Constants.CATE;
    }
}
