/*
 * Holds one destination region as read-only data. RlistBean carries the region's id, name, image
 * string and a list of TmListBean tags, and each tag holds only a name.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.util.List;

/**
 * A destination region card with its theme tags, as shown by DestinationRvAdapter.
 */
public class RegionListModelOld {

    public static class RlistBean {

        private int id;
        private String name;
        private String crossImg;
        private List<TmListBean> tmList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCrossImg() {
            return crossImg;
        }

        /**
         * Returns the list itself, not a copy. It is null if the field was never set.
         */
        public List<TmListBean> getTmList() {
            return tmList;
        }

        public static class TmListBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
