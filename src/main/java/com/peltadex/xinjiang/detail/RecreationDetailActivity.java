package com.peltadex.xinjiang.detail;

import com.peltadex.xinjiang.constant.Constants;

/**
 * 娱乐详情 (poi/detail type Constants.RECREATION); see {@link PoiDetailActivity}.
 */
public class RecreationDetailActivity extends PoiDetailActivity {
    @Override
    protected String getPoiType() {
        return Constants.RECREATION;
    }
}
