package com.peltadex.xinjiang.detail;

import com.peltadex.xinjiang.constant.Constants;

/**
 * 体验详情 (poi/detail type Constants.EXPERIENCE); see {@link PoiDetailActivity}.
 */
public class ExperienceDetailActivity extends PoiDetailActivity {
    @Override
    protected String getPoiType() {
        return Constants.EXPERIENCE;
    }
}
