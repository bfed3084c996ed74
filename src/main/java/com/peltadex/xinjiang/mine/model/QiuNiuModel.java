package com.peltadex.xinjiang.mine.model;

/**
 * data of user/photo/uptoken: the object key and the upload token for one Qiniu upload.
 */
public class QiuNiuModel {
    private String key;
    private String uptoken;

    public String getKey() {
        return key;
    }

    public String getUptoken() {
        return uptoken;
    }
}
