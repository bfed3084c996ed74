/*
 * Beans for a list of recommended lines, nested as groups, lines, stops and audio clips. Each line
 * has its title, cover, day count, selection rate, path string and stops. Each stop has its place,
 * times, labels, icon, image, rank and audio. None of these classes is Serializable, unlike
 * LineDetailModel, and the only setter is a line's setSelected.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.util.List;

/**
 * data of plan/listRoute: groups of recommended lines, each line with its stops. Callers use the
 * first group only.
 */
public class LineModel {

    private List<RouteListBean> routeList;

    public List<RouteListBean> getRouteList() {
        return routeList;
    }

    /**
     * One group of lines, held in rlist.
     */
    public static class RouteListBean {

        private List<RlistBean> rlist;

        public List<RlistBean> getRlist() {
            return rlist;
        }

        /**
         * One line. isSelected is set on the client when the whole line is added.
         */
        public static class RlistBean {

            private int id;
            private String title;
            private String subTitle;
            private String coverImg;
            private int dayCount;
            private int selectedRate;
            /**
             * polyline is kept as one string; nothing here splits it into points.
             */
            private String polyline;
            private List<SsListBean> ssList;
            /**
             * Not part of the received data, so it starts false each time the list is parsed and
             * must be set again by the screen.
             */
            private boolean isSelected;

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

            public int getSelectedRate() {
                return selectedRate;
            }

            public String getPolyline() {
                return polyline;
            }

            public List<SsListBean> getSsList() {
                return ssList;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public static class SsListBean {

                private int id;
                private String name;
                private String recomTimeStr;
                private String importantStr;
                /**
                 * poiType is an int code here, where LineDetailModel's stops carry poiTypeStr and
                 * type instead.
                 */
                private int poiType;
                private String iconCode;
                /**
                 * Coordinates of the stop as doubles; they read 0.0 if never set.
                 */
                private double latitude;
                private double longitude;
                private String supplementImg;
                private String description15;
                /**
                 * rank is an int kept as received; nothing here re-sorts ssList by it.
                 */
                private int rank;
                private List<SsAudioListBean> ssAudioList;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getRecomTimeStr() {
                    return recomTimeStr;
                }

                public String getImportantStr() {
                    return importantStr;
                }

                public int getPoiType() {
                    return poiType;
                }

                public String getIconCode() {
                    return iconCode;
                }

                public double getLatitude() {
                    return latitude;
                }

                public double getLongitude() {
                    return longitude;
                }

                public String getSupplementImg() {
                    return supplementImg;
                }

                public String getDescription15() {
                    return description15;
                }

                public int getRank() {
                    return rank;
                }

                public List<SsAudioListBean> getSsAudioList() {
                    return ssAudioList;
                }

                /**
                 * audioType 1 is Mandarin, 2 Cantonese.
                 */
                public static class SsAudioListBean {

                    private int audioType;
                    /**
                     * audioUrl is stored as a plain string; nothing here checks it.
                     */
                    private String audioUrl;

                    public int getAudioType() {
                        return audioType;
                    }

                    public String getAudioUrl() {
                        return audioUrl;
                    }
                }
            }
        }
    }
}
