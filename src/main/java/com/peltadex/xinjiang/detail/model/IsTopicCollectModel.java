package com.peltadex.xinjiang.detail.model;

/**
 * data of topic/isTopicByCol.
 */
public class IsTopicCollectModel {

    /**
     * 0 = not collected, 1 = collected.
     */
    private int isCollect;

    public int getIsCollect() {
        return isCollect;
    }
}
