package com.peltadex.xinjiang.home.model;

import java.util.List;

/**
 * data of home/carousel: the banner items of the home page.
 */
public class HomeBannerModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Topic/article id, route id or spot id, depending on type.
         */
        private int id;
        /**
         * The banner image.
         */
        private String url;
        /**
         * "topic", "route", "ss", "article" or "url" (see TypeUtils.getTypeWithStr).
         */
        private String type;
        private String description;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }
    }
}
