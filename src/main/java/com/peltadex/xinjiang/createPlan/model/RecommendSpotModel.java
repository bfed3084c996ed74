/*
 * Holds recommended spots grouped by region as a three-level object tree. A RecommendSpotModel
 * wraps a list of FillInfoResultListBean; each of those carries a region name and id plus its
 * ssList of SsListBean, and each SsListBean in turn carries NatureListBean, PlayListBean and
 * PreferListBean lists. Every class is a plain mutable bean whose setters store the given value
 * and whose getters hand it back, so lists are shared by reference rather than copied. No method
 * validates, converts or derives anything. Fields that are never set keep Java defaults (null, 0,
 * 0.0), except the two selection flags on SsListBean, which start true.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.util.List;

/**
 * Top-level wrapper holding only the region list, which stays null until setFillInfoResultList is
 * called, so callers must check for null before iterating.
 */
public class RecommendSpotModel {

    private List<FillInfoResultListBean> fillInfoResultList;

    /**
     * Returns the stored list itself, so adding or removing elements through it changes what every
     * other holder of this model sees.
     */
    public List<FillInfoResultListBean> getFillInfoResultList() {
        return fillInfoResultList;
    }

    /**
     * Replaces the list reference; passing null makes the getter return null again.
     */
    public void setFillInfoResultList(List<FillInfoResultListBean> fillInfoResultList) {
        this.fillInfoResultList = fillInfoResultList;
    }

    /**
     * One region entry. regionName and regionId identify the region and ssList holds its spots.
     * Being a static nested class, it can be created without a RecommendSpotModel instance.
     */
    public static class FillInfoResultListBean {

        private String regionName;
        /**
         * Region id held as an int, while RecommendSpotRequestModel carries its regionId as a
         * String, so a value moved between the two must be parsed or formatted.
         */
        private int regionId;
        /**
         * Spots of this region; null until set.
         */
        private List<SsListBean> ssList;

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public List<SsListBean> getSsList() {
            return ssList;
        }

        public void setSsList(List<SsListBean> ssList) {
            this.ssList = ssList;
        }

        /**
         * One spot with its descriptive text, coordinates, scores, flags and three child lists.
         * Almost every member is a getter/setter pair with no logic; the only initialised state is
         * the two selection flags.
         */
        public static class SsListBean {

            private String tag;
            /**
             * isNight and the other is-prefixed int fields (isZiran, isCityArea, isRenwen,
             * isCollect, isSeasonal, isTag) are ints, not booleans, so callers compare them
             * numerically, and the setters accept any int value.
             */
            private int isNight;
            /**
             * Coordinates are doubles, longitude here and latitude further down; both are stored
             * exactly as given, with no range check.
             */
            private double longitude;
            private String guidePhone;
            private String guideIntro;
            /**
             * description15 and description150 are two independent text fields; nothing here
             * derives one from the other or limits their length.
             */
            private String description15;
            private int hasPlay;
            private int isZiran;
            private String experienceTag;
            private String guideAddress;
            private String guideWebsite;
            private int hasDining;
            /**
             * importantStr is held apart from the int important below, and nothing here keeps the
             * two in agreement; the same holds for recomTime/recomTimeStr and
             * natureList/natureStr.
             */
            private String importantStr;
            private String img;
            private int distance;
            private int important;
            private String description150;
            private double latitude;
            private String name;
            private int id;
            private int trafficHubCityId;
            private String enName;
            /**
             * Both flags start true, so a freshly built spot reads as selected and recommended
             * until setSelected(false) or setRecommend(false) is called; every other field starts
             * at null or zero.
             */
            private boolean isSelected = true;
            private boolean isRecommend = true;
            /**
             * impressScore and score are separate doubles; when unset, each reads 0.0, which
             * cannot be told apart from a real zero score.
             */
            private double impressScore;
            private double recomTime;
            private int isCityArea;
            private int isRenwen;
            private String recomTimeStr;
            private String guideOpenTime;
            private String guideTicket;
            private String guideStay;
            private String guideBestTime;
            private String guideTraffic;
            private String guideTips;
            /**
             * Spot-level region id, stored separately from the enclosing FillInfoResultListBean's
             * regionId; nothing checks that the two match.
             */
            private int regionId;
            private double score;
            private int cityId;
            private String cityName;
            /**
             * cover_img, supplement_img and top_img keep their underscores in the accessor names
             * too (getCover_img and so on), unlike coverImg and topImg in PlayListBean.
             */
            private String cover_img;
            private int divisionMode;
            private String goBeenCount;
            /**
             * imgCount is set on its own and is not computed from the image fields.
             */
            private int imgCount;
            private int isCollect;
            private int isSeasonal;
            private int isTag;
            /**
             * The three child lists are null until set, and like every list in this model they are
             * stored and returned by reference.
             */
            private List<NatureListBean> natureList;
            private String natureStr;
            /**
             * playCount is a separate int rather than the size of playList, so the two can
             * disagree.
             */
            private int playCount;
            private List<PlayListBean> playList;
            private List<PreferListBean> preferList;
            private String supplement_img;
            private String top_img;

            /**
             * Returns true unless setSelected(false) has been called, since the field starts true.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * Likewise reads true by default until setRecommend(false) is called.
             */
            public boolean isRecommend() {
                return isRecommend;
            }

            public void setRecommend(boolean recommend) {
                isRecommend = recommend;
            }

            public String getEnName() {
                return enName;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTrafficHubCityId() {
                return trafficHubCityId;
            }

            public void setTrafficHubCityId(int trafficHubCityId) {
                this.trafficHubCityId = trafficHubCityId;
            }

            public int getIsRenwen() {
                return isRenwen;
            }

            public void setIsRenwen(int isRenwen) {
                this.isRenwen = isRenwen;
            }

            public int getIsZiran() {
                return isZiran;
            }

            public void setIsZiran(int isZiran) {
                this.isZiran = isZiran;
            }

            public String getGuideIntro() {
                return guideIntro;
            }

            public void setGuideIntro(String guideIntro) {
                this.guideIntro = guideIntro;
            }

            public String getGuideAddress() {
                return guideAddress;
            }

            public void setGuideAddress(String guideAddress) {
                this.guideAddress = guideAddress;
            }

            public String getGuideOpenTime() {
                return guideOpenTime;
            }

            public void setGuideOpenTime(String guideOpenTime) {
                this.guideOpenTime = guideOpenTime;
            }

            public String getGuideTicket() {
                return guideTicket;
            }

            public void setGuideTicket(String guideTicket) {
                this.guideTicket = guideTicket;
            }

            public String getGuideWebsite() {
                return guideWebsite;
            }

            public void setGuideWebsite(String guideWebsite) {
                this.guideWebsite = guideWebsite;
            }

            public String getGuidePhone() {
                return guidePhone;
            }

            public void setGuidePhone(String guidePhone) {
                this.guidePhone = guidePhone;
            }

            public String getGuideStay() {
                return guideStay;
            }

            public void setGuideStay(String guideStay) {
                this.guideStay = guideStay;
            }

            public String getGuideBestTime() {
                return guideBestTime;
            }

            public void setGuideBestTime(String guideBestTime) {
                this.guideBestTime = guideBestTime;
            }

            public String getGuideTraffic() {
                return guideTraffic;
            }

            public void setGuideTraffic(String guideTraffic) {
                this.guideTraffic = guideTraffic;
            }

            public String getGuideTips() {
                return guideTips;
            }

            public void setGuideTips(String guideTips) {
                this.guideTips = guideTips;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getRecomTime() {
                return recomTime;
            }

            public void setRecomTime(double recomTime) {
                this.recomTime = recomTime;
            }

            public String getRecomTimeStr() {
                return recomTimeStr;
            }

            public void setRecomTimeStr(String recomTimeStr) {
                this.recomTimeStr = recomTimeStr;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public double getImpressScore() {
                return impressScore;
            }

            public void setImpressScore(double impressScore) {
                this.impressScore = impressScore;
            }

            public int getIsCityArea() {
                return isCityArea;
            }

            public void setIsCityArea(int isCityArea) {
                this.isCityArea = isCityArea;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getIsNight() {
                return isNight;
            }

            public void setIsNight(int isNight) {
                this.isNight = isNight;
            }

            public String getDescription15() {
                return description15;
            }

            public void setDescription15(String description15) {
                this.description15 = description15;
            }

            public int getHasPlay() {
                return hasPlay;
            }

            public void setHasPlay(int hasPlay) {
                this.hasPlay = hasPlay;
            }

            public String getExperienceTag() {
                return experienceTag;
            }

            public void setExperienceTag(String experienceTag) {
                this.experienceTag = experienceTag;
            }

            public int getHasDining() {
                return hasDining;
            }

            public void setHasDining(int hasDining) {
                this.hasDining = hasDining;
            }

            public String getImportantStr() {
                return importantStr;
            }

            public void setImportantStr(String importantStr) {
                this.importantStr = importantStr;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public int getImportant() {
                return important;
            }

            public void setImportant(int important) {
                this.important = important;
            }

            public String getDescription150() {
                return description150;
            }

            public void setDescription150(String description150) {
                this.description150 = description150;
            }

            public int getRegionId() {
                return regionId;
            }

            public void setRegionId(int regionId) {
                this.regionId = regionId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public int getDivisionMode() {
                return divisionMode;
            }

            public void setDivisionMode(int divisionMode) {
                this.divisionMode = divisionMode;
            }

            public String getGoBeenCount() {
                return goBeenCount;
            }

            public void setGoBeenCount(String goBeenCount) {
                this.goBeenCount = goBeenCount;
            }

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }

            public String getNatureStr() {
                return natureStr;
            }

            public void setNatureStr(String natureStr) {
                this.natureStr = natureStr;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public int getImgCount() {
                return imgCount;
            }

            public void setImgCount(int imgCount) {
                this.imgCount = imgCount;
            }

            public int getIsSeasonal() {
                return isSeasonal;
            }

            public void setIsSeasonal(int isSeasonal) {
                this.isSeasonal = isSeasonal;
            }

            public int getIsTag() {
                return isTag;
            }

            public void setIsTag(int isTag) {
                this.isTag = isTag;
            }

            public String getTop_img() {
                return top_img;
            }

            public void setTop_img(String top_img) {
                this.top_img = top_img;
            }

            public String getCover_img() {
                return cover_img;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public String getSupplement_img() {
                return supplement_img;
            }

            public void setSupplement_img(String supplement_img) {
                this.supplement_img = supplement_img;
            }

            /**
             * Returns null when no nature list was set for this spot.
             */
            public List<NatureListBean> getNatureList() {
                return natureList;
            }

            public void setNatureList(List<NatureListBean> natureList) {
                this.natureList = natureList;
            }

            public List<PlayListBean> getPlayList() {
                return playList;
            }

            public void setPlayList(List<PlayListBean> playList) {
                this.playList = playList;
            }

            public List<PreferListBean> getPreferList() {
                return preferList;
            }

            public void setPreferList(List<PreferListBean> preferList) {
                this.preferList = preferList;
            }

            /**
             * Carries only an id; an unset id reads 0.
             */
            public static class PreferListBean {
                private int id;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }

            /**
             * A play item under a spot. duration (double) and durationStr (String) are held
             * independently. The int flags hasSub, isLock, isPartition and isSelect accept any
             * value, and isSelect here is an int starting at 0, unlike SsListBean's boolean
             * isSelected, which starts true.
             */
            public static class PlayListBean {
                /**
                 * The element type is left open as List<?>, so callers must cast the elements they
                 * read, and the setter accepts a list of any element type.
                 */
                private List<?> childSSList;
                private String coverImg;
                private String description;
                private double duration;
                private String durationStr;
                private int hasSub;
                private int id;
                private int isLock;
                private int isPartition;
                private int isSelect;
                private int latitude;
                private int longitude;
                private String name;
                private String poiCoverImg;
                private String tag;
                private String topImg;
                /**
                 * useRatio is stored as given, with no bounds applied.
                 */
                private double useRatio;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public double getDuration() {
                    return duration;
                }

                public void setDuration(double duration) {
                    this.duration = duration;
                }

                public String getDurationStr() {
                    return durationStr;
                }

                public void setDurationStr(String durationStr) {
                    this.durationStr = durationStr;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public int getHasSub() {
                    return hasSub;
                }

                public void setHasSub(int hasSub) {
                    this.hasSub = hasSub;
                }

                public int getIsLock() {
                    return isLock;
                }

                public void setIsLock(int isLock) {
                    this.isLock = isLock;
                }

                public double getUseRatio() {
                    return useRatio;
                }

                public void setUseRatio(double useRatio) {
                    this.useRatio = useRatio;
                }

                public int getIsSelect() {
                    return isSelect;
                }

                public void setIsSelect(int isSelect) {
                    this.isSelect = isSelect;
                }

                public int getIsPartition() {
                    return isPartition;
                }

                public void setIsPartition(int isPartition) {
                    this.isPartition = isPartition;
                }

                public String getTopImg() {
                    return topImg;
                }

                public void setTopImg(String topImg) {
                    this.topImg = topImg;
                }

                public String getCoverImg() {
                    return coverImg;
                }

                public void setCoverImg(String coverImg) {
                    this.coverImg = coverImg;
                }

                public String getPoiCoverImg() {
                    return poiCoverImg;
                }

                public void setPoiCoverImg(String poiCoverImg) {
                    this.poiCoverImg = poiCoverImg;
                }

                public String getTag() {
                    return tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public int getLongitude() {
                    return longitude;
                }

                public void setLongitude(int longitude) {
                    this.longitude = longitude;
                }

                public int getLatitude() {
                    return latitude;
                }

                public void setLatitude(int latitude) {
                    this.latitude = latitude;
                }

                /**
                 * Returns the wildcard-typed list; through this reference only null can be added
                 * without a cast, because List<?> fixes no element type.
                 */
                public List<?> getChildSSList() {
                    return childSSList;
                }

                public void setChildSSList(List<?> childSSList) {
                    this.childSSList = childSSList;
                }
            }

            /**
             * An id/value pair; the enclosing spot's natureStr is a separate String and is not
             * built from these entries.
             */
            public static class NatureListBean {
                private int id;
                private String value;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
