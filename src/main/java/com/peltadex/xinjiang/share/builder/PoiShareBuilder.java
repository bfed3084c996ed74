/*
 * Collects a point's name, type, id and cover image through chained setters. Build joins the type
 * and id into the H5 poi path and makes the ShareModel, with 新疆景点 as the description.
 */
package com.peltadex.xinjiang.share.builder;

import android.content.Context;

import com.peltadex.xinjiang.BuildConfig;
import com.peltadex.xinjiang.share.Model.ShareModel;

/**
 * Shares a point of interest (type "ss" for a scenic spot): its H5 page.
 */
public class PoiShareBuilder {
    private Context mContext;
    private String mPoiName;
    private String mPoiType;
    private String mId;
    private String mImageUrl;

    public PoiShareBuilder(Context context) {
        mContext = context;
    }

    public PoiShareBuilder setPoiName(String poiName) {
        mPoiName = poiName;
        return this;
    }

    public PoiShareBuilder setPoiType(String poiType) {
        mPoiType = poiType;
        return this;
    }

    public PoiShareBuilder setId(String id) {
        mId = id;
        return this;
    }

    public PoiShareBuilder setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        return this;
    }

    public ShareModel build() {
        // The type comes before the id: type "ss" and id "21" give BuildConfig.H5_URL +
        // "xinjiang/#/poi/ss/21". Any part left unset appears as "null" in the link.
        return new ShareModel(mContext, BuildConfig.H5_URL + "xinjiang/#/poi/" + mPoiType + "/" + mId,
                mPoiName, "新疆景点", mImageUrl);
    }
}
