/*
 * Collects a plan's name, id and cover image through chained setters. Build makes the ShareModel
 * for the plan's H5 page, with 新疆行程 as the description.
 */
package com.peltadex.xinjiang.share.builder;

import android.content.Context;

import com.peltadex.xinjiang.BuildConfig;
import com.peltadex.xinjiang.share.Model.ShareModel;

/**
 * Shares a plan (itinerary): its H5 page.
 */
public class PlanShareBuilder {
    private Context mContext;
    private String mPlanName;
    private String mId;
    private String mImageUrl;

    public PlanShareBuilder(Context context) {
        mContext = context;
    }

    public PlanShareBuilder setPlanName(String planName) {
        mPlanName = planName;
        return this;
    }

    public PlanShareBuilder setId(String id) {
        mId = id;
        return this;
    }

    public PlanShareBuilder setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        return this;
    }

    public ShareModel build() {
        // For example, id "30" gives BuildConfig.H5_URL + "xinjiang/#/plan/30"; if setId was never
        // called the link ends in "null".
        return new ShareModel(mContext, BuildConfig.H5_URL + "xinjiang/#/plan/" + mId, mPlanName, "新疆行程", mImageUrl);
    }
}
