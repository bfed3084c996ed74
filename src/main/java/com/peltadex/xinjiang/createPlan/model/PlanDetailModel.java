/*
 * Beans for one plan, nested as plan, days, day entries and traffic nodes. PlanBean carries the
 * plan's counts, owner, chosen preference ids, a brief list of cities and spots, and the days.
 * Each day holds its city and date text and its entries, and each entry carries times, distance,
 * labels, images and coordinates. Every class is Serializable, so the whole tree fits in a Bundle.
 * Most fields are getter-only; the setters on days and entries let screens add indexes, drawer and
 * selection flags and station names after parsing.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.io.Serializable;
import java.util.List;

/**
 * data of plan, plan/geneby and plan/changeHotel: one plan with its days and the stops of each
 * day. Serializable because a generated plan is handed to PlanOverviewActivity in a Bundle.
 */
public class PlanDetailModel implements Serializable {

    private PlanBean plan;

    public PlanBean getPlan() {
        return plan;
    }

    public static class PlanBean implements Serializable {

        private int id;
        private String name;
        /**
         * dayCount, cityCount, scenicSpotCount and flightCount are stored as received; none is
         * recomputed from dayList or tripBriefList.
         */
        private int dayCount;
        private int cityCount;
        private int scenicSpotCount;
        private int flightCount;
        private UserBean user;
        /**
         * Only the id of each chosen preference is kept.
         */
        private List<TravelPreferListBean> travelPreferList;
        /**
         * Kept separate from dayList; nothing here keeps the two in step.
         */
        private List<TripBriefListBean> tripBriefList;
        /**
         * One DayListBean per day, each holding its entries in dayLine.
         */
        private List<DayListBean> dayList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getDayCount() {
            return dayCount;
        }

        public int getCityCount() {
            return cityCount;
        }

        public int getScenicSpotCount() {
            return scenicSpotCount;
        }

        public int getFlightCount() {
            return flightCount;
        }

        public UserBean getUser() {
            return user;
        }

        public List<TravelPreferListBean> getTravelPreferList() {
            return travelPreferList;
        }

        public List<TripBriefListBean> getTripBriefList() {
            return tripBriefList;
        }

        public List<DayListBean> getDayList() {
            return dayList;
        }

        /**
         * Owner of the plan, shown in the nav bar for someone else's plan.
         */
        public static class UserBean implements Serializable {

            private String nickName;
            private String photo;

            public String getNickName() {
                return nickName;
            }

            public String getPhoto() {
                return photo;
            }
        }

        public static class TravelPreferListBean implements Serializable {

            /**
             * The only field kept for a preference.
             */
            private int id;

            public int getId() {
                return id;
            }
        }

        /**
         * One city or spot of the whole trip, in trip order. type is "ss" for a spot.
         */
        public static class TripBriefListBean implements Serializable {

            private String name;
            private String dayName;
            private String type;
            /**
             * iconCode is a string kept as received; nothing here maps it to an icon.
             */
            private String iconCode;
            /**
             * Coordinates as doubles, 0.0 if never set.
             */
            private double latitude;
            private double longitude;

            public String getName() {
                return name;
            }

            public String getDayName() {
                return dayName;
            }

            public String getType() {
                return type;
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
        }

        /**
         * One day. index and isDrawerSelected are set by the detail screen, not sent by the
         * server.
         */
        public static class DayListBean implements Serializable {

            private String cityStr;
            private String dayDateStr;
            /**
             * setDayLine stores the list it is given, not a copy, so later edits to that list show
             * in this day.
             */
            private List<DayLineBean> dayLine;
            /**
             * index and isDrawerSelected start as 0 and false on each parse and, being
             * non-transient, travel with the day when it is serialized.
             */
            private int index;
            private boolean isDrawerSelected;

            public String getCityStr() {
                return cityStr;
            }

            /**
             * setCityStr and setDayDateStr overwrite the received text in this object only.
             */
            public void setCityStr(String cityStr) {
                this.cityStr = cityStr;
            }

            public String getDayDateStr() {
                return dayDateStr;
            }

            public void setDayDateStr(String dayDateStr) {
                this.dayDateStr = dayDateStr;
            }

            public List<DayLineBean> getDayLine() {
                return dayLine;
            }

            public void setDayLine(List<DayLineBean> dayLine) {
                this.dayLine = dayLine;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public boolean isDrawerSelected() {
                return isDrawerSelected;
            }

            /**
             * Each day carries its own flag; nothing here clears the flag on other days when one
             * is set.
             */
            public void setDrawerSelected(boolean drawerSelected) {
                isDrawerSelected = drawerSelected;
            }

            /**
             * One entry of a day: type is ss, smallTraffic, hotel, city, node, trafficHub, flight
             * or train. Times are "HH:mm:ss", durations in minutes, distance in km. index,
             * isDrawerSelected, isSelected and the station names are set by the screens.
             */
            public static class DayLineBean implements Serializable {

                private String type;
                private int id;
                private String name;
                /**
                 * The times are strings, so comparing or adding to them needs parsing first:
                 * "08:30:00" plus 90 minutes is "10:00:00".
                 */
                private String startTime;
                private String endTime;
                /**
                 * duration and trafficDuration are separate ints; neither is derived from
                 * startTime or endTime here.
                 */
                private int duration;
                private int trafficDuration;
                /**
                 * A float, so 12.5 means twelve and a half km.
                 */
                private float distance;
                /**
                 * Kept as their own beans with latitude and longitude, separate from this entry's
                 * own coordinates.
                 */
                private SmallTrafficNodeBean smallTrafficStartNode;
                private SmallTrafficNodeBean smallTrafficEndNode;
                /**
                 * startStr and endStr are text held apart from startTime and endTime.
                 */
                private String startStr;
                private String endStr;
                private String stTypeStr;
                private String stTypeCode;
                private String description;
                private String recomAreaName;
                /**
                 * pathType is an int code kept as received.
                 */
                private int pathType;
                /**
                 * iconCode, coverImg and experienceTag are strings kept as received.
                 */
                private String iconCode;
                private String coverImg;
                private String experienceTag;
                private String guideDesc;
                private String impression;
                /**
                 * The entry's own coordinates, 0.0 if never set.
                 */
                private double latitude;
                private double longitude;
                /**
                 * These three start as 0, false and false on each parse and are serialized with
                 * the entry, so a handed-over plan keeps them.
                 */
                private int index;
                private boolean isDrawerSelected;
                private boolean isSelected;
                /**
                 * Strings that default to null, so readers must allow for an entry whose station
                 * names were never filled in.
                 */
                private String startStationName;
                private String endStationName;

                public String getType() {
                    return type;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public int getDuration() {
                    return duration;
                }

                public int getTrafficDuration() {
                    return trafficDuration;
                }

                public float getDistance() {
                    return distance;
                }

                public SmallTrafficNodeBean getSmallTrafficStartNode() {
                    return smallTrafficStartNode;
                }

                public SmallTrafficNodeBean getSmallTrafficEndNode() {
                    return smallTrafficEndNode;
                }

                public String getStartStr() {
                    return startStr;
                }

                public String getEndStr() {
                    return endStr;
                }

                public String getStTypeStr() {
                    return stTypeStr;
                }

                public String getStTypeCode() {
                    return stTypeCode;
                }

                public String getDescription() {
                    return description;
                }

                public String getRecomAreaName() {
                    return recomAreaName;
                }

                public int getPathType() {
                    return pathType;
                }

                public String getIconCode() {
                    return iconCode;
                }

                public String getCoverImg() {
                    return coverImg;
                }

                public String getExperienceTag() {
                    return experienceTag;
                }

                public String getGuideDesc() {
                    return guideDesc;
                }

                public String getImpression() {
                    return impression;
                }

                public double getLatitude() {
                    return latitude;
                }

                public double getLongitude() {
                    return longitude;
                }

                public int getIndex() {
                    return index;
                }

                /**
                 * Nothing here keeps entry indexes unique or in step with list order; the screen
                 * that sets them owns that.
                 */
                public void setIndex(int index) {
                    this.index = index;
                }

                public boolean isDrawerSelected() {
                    return isDrawerSelected;
                }

                /**
                 * As with the day flag, setting it on one entry leaves all others unchanged.
                 */
                public void setDrawerSelected(boolean drawerSelected) {
                    isDrawerSelected = drawerSelected;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                /**
                 * isSelected and isDrawerSelected are independent; each setter changes only its
                 * own flag.
                 */
                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                public String getStartStationName() {
                    return startStationName;
                }

                public void setStartStationName(String startStationName) {
                    this.startStationName = startStationName;
                }

                public String getEndStationName() {
                    return endStationName;
                }

                public void setEndStationName(String endStationName) {
                    this.endStationName = endStationName;
                }

                /**
                 * Start or end point of a smallTraffic entry.
                 */
                public static class SmallTrafficNodeBean implements Serializable {

                    /**
                     * A node is only a point; it has no name or time.
                     */
                    private double latitude;
                    private double longitude;

                    public double getLatitude() {
                        return latitude;
                    }

                    public double getLongitude() {
                        return longitude;
                    }
                }
            }
        }
    }
}
