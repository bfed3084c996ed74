/*
 * Beans for a region tree: region holds provinces as children, each with its names, header image
 * and travel regions. Each region carries its spot count, cities, tour day bounds, images and
 * heat. Only a province's region list can be replaced after parsing, through setRegions.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.util.List;

/**
 * data of city/show/regionsByCidAndPid and city/show/regionsById: provinces (children) with
 * their travel regions.
 */
public class ProvinceListModel {

    private RegionBean region;

    public RegionBean getRegion() {
        return region;
    }

    public static class RegionBean {

        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * One province.
         */
        public static class ChildrenBean {

            private int id;
            private String name;
            private String enName;
            private String headImg;
            private List<RegionsBean> regions;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getEnName() {
                return enName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public List<RegionsBean> getRegions() {
                return regions;
            }

            /**
             * Stores the list given, not a copy, so later edits to that list show in this
             * province.
             */
            public void setRegions(List<RegionsBean> regions) {
                this.regions = regions;
            }

            /**
             * One region. useTime is the traffic time in hours between two spots; cityStr is
             * comma separated.
             */
            public static class RegionsBean {

                private int id;
                private String name;
                /**
                 * A double, so 1.5 means an hour and a half.
                 */
                private double useTime;
                /**
                 * ssCount is stored as received, not counted from any list here.
                 */
                private int ssCount;
                /**
                 * One string, so "A,B" names two cities; nothing here splits it.
                 */
                private String cityStr;
                /**
                 * minTourDay, maxTourDay and defaultDay are plain ints; nothing here keeps
                 * defaultDay between the bounds or the minimum at or below the maximum.
                 */
                private int maxTourDay;
                private int minTourDay;
                private int defaultDay;
                private String img;
                private String cover_img_1_1;
                /**
                 * regionHeat is a double kept as received.
                 */
                private double regionHeat;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public double getUseTime() {
                    return useTime;
                }

                public int getSsCount() {
                    return ssCount;
                }

                public String getCityStr() {
                    return cityStr;
                }

                public int getMaxTourDay() {
                    return maxTourDay;
                }

                public int getMinTourDay() {
                    return minTourDay;
                }

                public int getDefaultDay() {
                    return defaultDay;
                }

                public String getImg() {
                    return img;
                }

                public String getCover_img_1_1() {
                    return cover_img_1_1;
                }

                public double getRegionHeat() {
                    return regionHeat;
                }
            }
        }
    }
}
