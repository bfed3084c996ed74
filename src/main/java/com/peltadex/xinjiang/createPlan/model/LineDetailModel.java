/*
 * Beans for one line, nested as route, days, stops and stop images. The route carries its header
 * fields and its days; each day carries its city text, description and stops; each stop carries
 * its type, place, times, labels and images. Every nested class is Serializable as well, since the
 * whole tree travels in the extra. Only isCollect and a stop's isSelected can change after
 * parsing.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.io.Serializable;
import java.util.List;

/**
 * data of route: one recommended line with its days and stops. Serializable because
 * LineDetailActivity hands it to LineMapActivity as an extra.
 */
public class LineDetailModel implements Serializable {

    private RouteBean route;

    public RouteBean getRoute() {
        return route;
    }

    public static class RouteBean implements Serializable {

        private int id;
        private String title;
        private String subTitle;
        private String img;
        /**
         * dayCount is stored as received and is not derived from dayList.
         */
        private int dayCount;
        private String description;
        /**
         * 1 when the user has collected this line, else 0.
         */
        private int isCollect;
        private List<DayListBean> dayList;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getImg() {
            return img;
        }

        public int getDayCount() {
            return dayCount;
        }

        public String getDescription() {
            return description;
        }

        public int getIsCollect() {
            return isCollect;
        }

        /**
         * Only changes this object; nothing here tells the server.
         */
        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public List<DayListBean> getDayList() {
            return dayList;
        }

        public static class DayListBean implements Serializable {

            /**
             * citys is one string for the day, not a list.
             */
            private String citys;
            private String description;
            /**
             * The stops of this day, each a full SsListBean with its own images.
             */
            private List<SsListBean> ssList;

            public String getCitys() {
                return citys;
            }

            public String getDescription() {
                return description;
            }

            public List<SsListBean> getSsList() {
                return ssList;
            }

            /**
             * One stop. poiTypeStr is ss, tiyan, gouwu, meishi or yule; isSelected is set by the
             * map screen.
             */
            public static class SsListBean implements Serializable {

                private int id;
                private String name;
                private String poiTypeStr;
                /**
                 * type is an int held beside poiTypeStr; nothing here ties the two together.
                 */
                private int type;
                /**
                 * Coordinates are doubles per stop and read 0.0 if never set.
                 */
                private double latitude;
                private double longitude;
                private String recomTimeStr;
                private String importantStr;
                private String experienceTag;
                private String cityName;
                private String top_img;
                private String description;
                private List<ImgListBean> imgList;
                /**
                 * Not in the received data, so it starts false after parsing; as a non-transient
                 * field it survives being serialized into the extra.
                 */
                private boolean isSelected;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPoiTypeStr() {
                    return poiTypeStr;
                }

                public int getType() {
                    return type;
                }

                public double getLatitude() {
                    return latitude;
                }

                public double getLongitude() {
                    return longitude;
                }

                public String getRecomTimeStr() {
                    return recomTimeStr;
                }

                public String getImportantStr() {
                    return importantStr;
                }

                public String getExperienceTag() {
                    return experienceTag;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getTop_img() {
                    return top_img;
                }

                public String getDescription() {
                    return description;
                }

                public List<ImgListBean> getImgList() {
                    return imgList;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                /**
                 * One image of the stop, held as its img string only.
                 */
                public static class ImgListBean implements Serializable {

                    private String img;

                    public String getImg() {
                        return img;
                    }
                }
            }
        }
    }
}
