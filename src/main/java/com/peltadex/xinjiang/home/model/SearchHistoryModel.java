/*
 * Mutable record of one search-history entry, pairing a keyword with a poiId and a poiType string,
 * all set by the constructor and changeable later through setters.
 */
package com.peltadex.xinjiang.home.model;

public class SearchHistoryModel {
    private String keyword;//名称
    private int poiId;
    private String poiType;

    /**
     * No checks are made, so keyword and poiType may be null.
     */
    public SearchHistoryModel(String keyword, int poiId, String poiType) {
        this.keyword = keyword;
        this.poiId = poiId;
        this.poiType = poiType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public String getPoiType() {
        return poiType;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }
}
