package com.peltadex.xinjiang.detail;

import com.peltadex.xinjiang.constant.Constants;

/**
 * 购物详情 (poi/detail type Constants.SHOPPING); see {@link PoiDetailActivity}.
 */
public class ShoppingDetailActivity extends PoiDetailActivity {
    @Override
    protected String getPoiType() {
        return Constants.SHOPPING;
    }
}
