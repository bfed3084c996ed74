/*
 * Holds the scenic_spots/guide response. ss carries every field of the spot itself, and list.pss
 * carries only the parent spot's name when the spot is a sub-spot. Text, location, media, guide
 * sections and collection state all live in SsBean. isCollect is the only field with a setter, so
 * it is the only value that can change after the model is filled.
 */
package com.peltadex.xinjiang.detail.model;

import java.util.List;

/**
 * data of scenic_spots/guide: a spot's detail (ss) and, for a sub-spot, its parent (list.pss).
 */
public class ScenicSpotDetailModel {

    /**
     * Reference fields here stay null when the response omits them, and that includes ss itself.
     */
    private SsBean ss;
    /**
     * For a spot without a parent, pss or list itself may be absent, so read list.pss step by step
     * with null checks.
     */
    private ListBean list;

    public SsBean getSs() {
        return ss;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The parent spot of a sub-spot.
         */
        private PssBean pss;

        public PssBean getPss() {
            return pss;
        }

        public static class PssBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class SsBean {
        /**
         * Both id and pid are ints, so an omitted pid reads 0 rather than null.
         */
        private int id;
        /**
         * Id of the parent spot, for a sub-spot.
         */
        private int pid;
        private String name;
        private String enName;
        /**
         * Rank within the spot's category; null hides the rank.
         */
        private Integer ranking;
        private String iconCode;
        /**
         * On a 10-point scale.
         */
        private double score;
        private String cityName;
        private List<NatureListBean> natureList;
        /**
         * recomTimeStr and recomTime are filled separately. The class derives neither from the
         * other, so the text and the number are not kept in step.
         */
        private String recomTimeStr;
        private double recomTime;
        private List<PreferBean> preferList;
        private int isOrder;
        private String toUrl;
        private String guideIntro;
        /**
         * description150 and description15 are two independent fields; nothing here shortens one
         * into the other.
         */
        private String description150;
        private String description15;
        private String guideAddress;
        /**
         * Latitude and longitude default to 0.0 when absent. That is a real point, so zero cannot
         * be told apart from a missing value.
         */
        private double latitude;
        private double longitude;
        private String guideTicket;
        private String guideOpenTime;
        private String guideTraffic;
        private String guideStay;
        private String guideTips;
        private String guideBestTime;
        private String guideWebsite;
        private String guidePhone;
        /**
         * 0 = not collected, 1 = collected.
         */
        private int isCollect;
        /**
         * All photo URLs of the spot.
         */
        private List<String> imgStrList;
        /**
         * imgList is a separate list of ImgListBean entries, and nothing here keeps it in step
         * with imgStrList.
         */
        private List<ImgListBean> imgList;
        /**
         * The elements are boxed Integers, so a null element would throw if unboxed.
         */
        private List<Integer> regionIds;
        private String supplementImg;
        private String top_img;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getEnName() {
            return enName;
        }

        public Integer getRanking() {
            return ranking;
        }

        public String getIconCode() {
            return iconCode;
        }

        public double getScore() {
            return score;
        }

        public String getCityName() {
            return cityName;
        }

        public List<NatureListBean> getNatureList() {
            return natureList;
        }

        public String getRecomTimeStr() {
            return recomTimeStr;
        }

        public double getRecomTime() {
            return recomTime;
        }

        public List<PreferBean> getPreferList() {
            return preferList;
        }

        public int getIsOrder() {
            return isOrder;
        }

        public String getToUrl() {
            return toUrl;
        }

        public String getGuideIntro() {
            return guideIntro;
        }

        public String getDescription150() {
            return description150;
        }

        public String getDescription15() {
            return description15;
        }

        public String getGuideAddress() {
            return guideAddress;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getGuideTicket() {
            return guideTicket;
        }

        public String getGuideOpenTime() {
            return guideOpenTime;
        }

        public String getGuideTraffic() {
            return guideTraffic;
        }

        public String getGuideStay() {
            return guideStay;
        }

        public String getGuideTips() {
            return guideTips;
        }

        public String getGuideBestTime() {
            return guideBestTime;
        }

        public String getGuideWebsite() {
            return guideWebsite;
        }

        public String getGuidePhone() {
            return guidePhone;
        }

        public int getIsCollect() {
            return isCollect;
        }

        /**
         * This is the only setter in the model, so the collect state can be changed in place after
         * loading. Any int is stored as given, not only 0 or 1.
         */
        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public List<String> getImgStrList() {
            return imgStrList;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public List<Integer> getRegionIds() {
            return regionIds;
        }

        public String getSupplementImg() {
            return supplementImg;
        }

        public String getTop_img() {
            return top_img;
        }

        public static class NatureListBean {
            private String value;

            public String getValue() {
                return value;
            }
        }

        public static class PreferBean {
            private int id;

            public int getId() {
                return id;
            }
        }

        public static class ImgListBean {
            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
