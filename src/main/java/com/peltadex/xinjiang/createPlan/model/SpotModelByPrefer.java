/*
 * Read-only tree for a preference-split spot list: a list of RegionDetailBean, each holding two
 * spot lists. The two element types are separate classes that repeat the same core fields. Only
 * the isSelected flag, on either spot type, can change after the data is read, and it changes
 * through setSelected.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.util.List;

/**
 * data of plan/sslistNew: the spots of one region split into those matching the chosen
 * preferences and the rest. perferMatch is the key as the server spells it.
 */
public class SpotModelByPrefer {

    private List<RegionDetailBean> regionDetail;

    public List<RegionDetailBean> getRegionDetail() {
        return regionDetail;
    }

    public static class RegionDetailBean {

        /**
         * Spots that match the chosen preferences. Only these beans also carry tag and
         * perferMatch.
         */
        private List<PreferSsListBean> preferSsList;
        /**
         * The remaining spots. Their bean lacks tag and perferMatch and shares no supertype with
         * PreferSsListBean, so code that walks both lists together has to handle each type on its
         * own.
         */
        private List<NopreferSsListBean> nopreferSsList;

        public List<PreferSsListBean> getPreferSsList() {
            return preferSsList;
        }

        public List<NopreferSsListBean> getNopreferSsList() {
            return nopreferSsList;
        }

        /**
         * A spot matching the preferences. recomTime is in hours; tag is set for seasonal spots.
         * isSelected is set on the client.
         */
        public static class PreferSsListBean {

            private int id;
            private String name;
            private int regionId;
            private String supplement_img;
            private String recomTimeStr;
            /**
             * Numeric form of the time beside recomTimeStr. As a double it can hold part hours,
             * e.g. 1.5 for an hour and a half.
             */
            private double recomTime;
            private int ranking;
            private String tag;
            private List<PerferMatchBean> perferMatch;
            /**
             * Client-side flag that starts false on every newly built bean. It lives only on this
             * object and is not part of what the server sends back.
             */
            private boolean isSelected;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getRegionId() {
                return regionId;
            }

            public String getSupplement_img() {
                return supplement_img;
            }

            public String getRecomTimeStr() {
                return recomTimeStr;
            }

            public double getRecomTime() {
                return recomTime;
            }

            public int getRanking() {
                return ranking;
            }

            public String getTag() {
                return tag;
            }

            /**
             * Each entry holds one value string. The list itself is returned, not a copy, so
             * changes made through it alter this bean.
             */
            public List<PerferMatchBean> getPerferMatch() {
                return perferMatch;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public static class PerferMatchBean {

                private String value;

                public String getValue() {
                    return value;
                }
            }
        }

        public static class NopreferSsListBean {

            private int id;
            private String name;
            private int regionId;
            private String supplement_img;
            private String recomTimeStr;
            private double recomTime;
            private int ranking;
            /**
             * Same client-side flag as on PreferSsListBean, also starting false. Keeping the two
             * lists' flags consistent is left to the caller.
             */
            private boolean isSelected;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getRegionId() {
                return regionId;
            }

            public String getSupplement_img() {
                return supplement_img;
            }

            public String getRecomTimeStr() {
                return recomTimeStr;
            }

            public double getRecomTime() {
                return recomTime;
            }

            public int getRanking() {
                return ranking;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
