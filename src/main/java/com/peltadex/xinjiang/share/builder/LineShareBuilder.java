/*
 * Collects a route's name, id and cover image through chained setters. Build makes the ShareModel
 * for the route's H5 page, with 精选线路 as the description.
 */
package com.peltadex.xinjiang.share.builder;

import android.content.Context;

import com.peltadex.xinjiang.BuildConfig;
import com.peltadex.xinjiang.share.Model.ShareModel;

/**
 * Shares a route: its H5 page.
 */
public class LineShareBuilder {
    private Context mContext;
    private String mLineName;
    private String mId;
    private String mImageUrl;

    public LineShareBuilder(Context context) {
        mContext = context;
    }

    public LineShareBuilder setLineName(String lineName) {
        mLineName = lineName;
        return this;
    }

    public LineShareBuilder setId(String id) {
        mId = id;
        return this;
    }

    public LineShareBuilder setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        return this;
    }

    public ShareModel build() {
        // For example, id "8" gives BuildConfig.H5_URL + "xinjiang/#/route/8"; if setId was never
        // called the link ends in "null".
        return new ShareModel(mContext, BuildConfig.H5_URL + "xinjiang/#/route/" + mId, mLineName, "精选线路", mImageUrl);
    }
}
