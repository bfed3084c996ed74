/*
 * Holds one list of highlights, each entry only an id and a cover_img string. The list is null
 * when it was never filled.
 */
package com.peltadex.xinjiang.lightspot.model;

import java.util.List;

/**
 * data of highlights/list: the travel highlights of a province.
 */
public class LightSpotListModel {

    private List<HighLightsBean> highLights;

    public List<HighLightsBean> getHighLights() {
        return highLights;
    }

    public static class HighLightsBean {
        private int id;
        private String cover_img;

        public int getId() {
            return id;
        }

        public String getCover_img() {
            return cover_img;
        }
    }
}
