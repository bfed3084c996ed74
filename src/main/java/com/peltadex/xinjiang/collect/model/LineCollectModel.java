/*
 * Holds the data of the collected-routes answer: a list of routes, each with an id, title,
 * subtitle, cover image URL and day count. CollectListFragment turns each route into a card and
 * opens LineDetailActivity with its id.
 */
package com.peltadex.xinjiang.collect.model;

import java.util.List;

/**
 * data of user/collect/route: the routes the user collected.
 */
public class LineCollectModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String title;
        private String subTitle;
        private String coverImg;
        private int dayCount;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public int getDayCount() {
            return dayCount;
        }
    }
}
