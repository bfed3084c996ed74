/*
 * Wraps the poi/detail response in a single result object. That object holds the POI's header
 * fields as strings, plus two lists: the facility codes and the recommended items. The class has
 * only getters and no member writes any field, so every value here comes from outside the class.
 */
package com.peltadex.xinjiang.detail.model;

import java.util.List;

/**
 * data of poi/detail: a POI's facilities and recommended items.
 */
public class POIDetailModel {

    /**
     * The whole payload sits under result, so a response without it leaves every getter
     * unreachable; check result for null before reading it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DicListBean> dicList;
        private List<PoiRecommendListBean> poiRecommendList;
        private String poi_name;
        private String cover_img;
        /**
         * The score is kept as text, not a number, so any parsing or formatting is left to the
         * reader.
         */
        private String poi_score;
        private String city_name;
        private String recom_time_str;
        private String poi_description_15;

        public String getPoi_name() {
            return poi_name;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getPoi_score() {
            return poi_score;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getRecom_time_str() {
            return recom_time_str;
        }

        public String getPoi_description_15() {
            return poi_description_15;
        }

        public List<DicListBean> getDicList() {
            return dicList;
        }

        public List<PoiRecommendListBean> getPoiRecommendList() {
            return poiRecommendList;
        }

        /**
         * A facility; code matches FacilityModel.getCode().
         */
        public static class DicListBean {
            private String code;

            public String getCode() {
                return code;
            }
        }

        public static class PoiRecommendListBean {
            private String cover_img;
            private String item_name;
            /**
             * This is an int, so it reads 0 when the response leaves it out, the same as a real
             * count of zero.
             */
            private int recmd_count;

            public String getCover_img() {
                return cover_img;
            }

            public String getItem_name() {
                return item_name;
            }

            public int getRecmd_count() {
                return recmd_count;
            }
        }
    }
}
