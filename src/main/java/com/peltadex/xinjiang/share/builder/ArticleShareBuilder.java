/*
 * Collects an article's name, id and cover image through chained setters. Build turns them into a
 * ShareModel whose link is UrlManage.H5_BASE_URL followed by the id, with 精选专题 as the description.
 */
package com.peltadex.xinjiang.share.builder;

import android.content.Context;

import com.peltadex.xinjiang.network.UrlManage;
import com.peltadex.xinjiang.share.Model.ShareModel;

/**
 * Shares an article: its H5 page.
 */
public class ArticleShareBuilder {
    private Context mContext;
    private String mArticleName;
    private String mId;
    private String mImageUrl;

    public ArticleShareBuilder(Context context) {
        mContext = context;
    }

    public ArticleShareBuilder setArticleName(String articleName) {
        mArticleName = articleName;
        return this;
    }

    public ArticleShareBuilder setId(String id) {
        mId = id;
        return this;
    }

    public ArticleShareBuilder setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        return this;
    }

    public ShareModel build() {
        // The id is appended as given: id "15" gives H5_BASE_URL + "15", and an unset id appends
        // "null".
        return new ShareModel(mContext, UrlManage.H5_BASE_URL + mId, mArticleName, "精选专题", mImageUrl);
    }
}
