/*
 * Holds a nested response of spots by region as plain mutable beans: a root with a filter
 * dictionary, a type description, and lists of region details, recommends, prePlaces and types.
 * Each region detail carries regions, each with cities, and spot entries, each with nature, play
 * and prefer lists. The code only stores and returns values, plus one toString on the spot bean;
 * nothing validates, copies or derives one field from another. Each setter keeps the exact
 * reference it receives, so a list passed in stays shared with the caller. Unset references read
 * as null and unset numbers as 0 or 0.0.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.util.List;

/**
 * Has no constructor of its own, so the implicit no-argument one leaves all six fields null; every
 * getter returns null until the matching setter runs, and a reader must check before iterating any
 * of the four lists.
 */
public class SpotModelByRegion {

    /**
     * A single object, not a list; both dictionaries are reached through it, so
     * getDicByFilter().getNatureDic() throws NullPointerException when this field was never set.
     */
    private DicByFilterBean dicByFilter;
    /**
     * Plain text with no link to the types list; setting one leaves the other unchanged.
     */
    private String typeDesc;
    /**
     * A list, so one instance can carry several region details, each pairing its own regions with
     * its own spot list.
     */
    private List<RegionDetailBean> regionDetail;
    private List<RecommendsBean> recommends;
    /**
     * Entries hold id and name; their order is whatever the caller set, since nothing here sorts
     * or deduplicates.
     */
    private List<PrePlacesBean> prePlaces;
    private List<TypesBean> types;

    public DicByFilterBean getDicByFilter() {
        return dicByFilter;
    }

    public void setDicByFilter(DicByFilterBean dicByFilter) {
        this.dicByFilter = dicByFilter;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through the result
     * changes what this bean holds and what any other holder of the same list sees.
     */
    public List<RegionDetailBean> getRegionDetail() {
        return regionDetail;
    }

    public void setRegionDetail(List<RegionDetailBean> regionDetail) {
        this.regionDetail = regionDetail;
    }

    public List<RecommendsBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<RecommendsBean> recommends) {
        this.recommends = recommends;
    }

    public List<PrePlacesBean> getPrePlaces() {
        return prePlaces;
    }

    public void setPrePlaces(List<PrePlacesBean> prePlaces) {
        this.prePlaces = prePlaces;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    /**
     * Each dictionary is a list of inner lists: the outer index picks a group and the inner index
     * an entry, so natureDic.get(1).get(0) is the first entry of the second group. Either level
     * can be null or empty independently, since nothing here fills or checks them.
     */
    public static class DicByFilterBean {
        private List<List<NatureDicBean>> natureDic;
        private List<List<HumanDicBean>> humanDic;

        /**
         * Returns the outer list; an inner list reached through it may still be null even when the
         * outer one is not.
         */
        public List<List<NatureDicBean>> getNatureDic() {
            return natureDic;
        }

        public void setNatureDic(List<List<NatureDicBean>> natureDic) {
            this.natureDic = natureDic;
        }

        public List<List<HumanDicBean>> getHumanDic() {
            return humanDic;
        }

        public void setHumanDic(List<List<HumanDicBean>> humanDic) {
            this.humanDic = humanDic;
        }

        /**
         * NatureDicBean and HumanDicBean share the same shape, an int id and a String value, yet
         * are separate types, so a list of one cannot be passed to the other's setter; moving data
         * across means copying field by field.
         */
        public static class NatureDicBean {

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

        public static class HumanDicBean {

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

    /**
     * count is stored on its own and is never computed from region or ssList; after setSsList with
     * three spots, getCount still returns whatever was last set, 0 if never set, so code that
     * needs a list size should ask the list.
     */
    public static class RegionDetailBean {

        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the list field declared further down; null until setRegion runs.
         */
        public List<RegionBean> getRegion() {
            return region;
        }

        public void setRegion(List<RegionBean> region) {
            this.region = region;
        }

        /**
         * These two fields sit below the accessors that use them; Java resolves fields regardless
         * of declaration order, and with no initializers both start null wherever they are placed.
         */
        private List<RegionBean> region;
        private List<SsListBean> ssList;

        public List<SsListBean> getSsList() {
            return ssList;
        }

        public void setSsList(List<SsListBean> ssList) {
            this.ssList = ssList;
        }

        /**
         * One spot entry with descriptive text, coordinates, scores, flags and three nested lists;
         * it is the only class in this model with a toString, and its accessors follow the field
         * names exactly, including underscores such as getTop_img.
         */
        public static class SsListBean {

            private int id;
            private String name;
            private String enName;
            private String description15;
            private String description150;
            /**
             * The int important and the String importantStr are separate fields; neither setter
             * updates the other, so they can disagree if only one is set.
             */
            private int important;
            /**
             * These flags are ints, not booleans, and the setters accept any int with no check for
             * 0 or 1; callers comparing against a specific value decide what counts as set.
             */
            private int hasPlay;
            private int isNight;
            private int isRenwen;
            private int isZiran;
            private String guideIntro;
            private String guideAddress;
            private String guideOpenTime;
            private String guideTicket;
            private String guideWebsite;
            private String guidePhone;
            private String guideStay;
            private String guideBestTime;
            private String guideTraffic;
            private String guideTips;
            /**
             * Coordinates default to 0.0 each, so a spot whose coordinates were never set reads as
             * 0.0, 0.0 and cannot be told apart from a real point there by these fields alone.
             */
            private double longitude;
            private double latitude;
            /**
             * recomTime is a double and recomTimeStr a separate String; setting the number, e.g.
             * 2.5, leaves the text as it was, null if never set.
             */
            private double recomTime;
            private String recomTimeStr;
            private double score;
            private double impressScore;
            private int isCityArea;
            private int hasDining;
            private int divisionMode;
            /**
             * Kept as a String, so any arithmetic on it needs the caller to parse it and to handle
             * a null or non-numeric value there.
             */
            private String goBeenCount;
            private String img;
            private int cityId;
            private String cityName;
            private int regionId;
            private int playCount;
            private String importantStr;
            private String natureStr;
            private int isCollect;
            private int imgCount;
            private int isSeasonal;
            private int isTag;
            private String tag;
            private String experienceTag;
            /**
             * top_img, cover_img and supplement_img keep underscores, and so do their accessors,
             * while the play bean's topImg and coverImg use camel case; the two sets are unrelated
             * fields.
             */
            private String top_img;
            private String cover_img;
            private String supplement_img;
            private double distance;
            private String iconCode;
            private int trafficHubCityId;
            /**
             * The only field in the file with an explicit initializer; false is already the
             * boolean default, so the initializer changes nothing at runtime. Its accessors
             * isSelected and setSelected give it the JavaBeans property name selected, not
             * isSelected.
             */
            private boolean isSelected = false;

            /**
             * Builds one line by concatenation in field order: String fields appear inside single
             * quotes, so a null name prints as name='null', while numbers print raw, e.g. id=7,
             * longitude=87.6. The three lists print through their own toString, and because their
             * element beans do not override it, each element shows as its class name followed by @
             * and a hex hash code; a null list prints as null.
             */
            @Override
            public String toString() {
                return "SsListBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", enName='" + enName + '\'' +
                        ", description15='" + description15 + '\'' +
                        ", description150='" + description150 + '\'' +
                        ", important=" + important +
                        ", hasPlay=" + hasPlay +
                        ", isNight=" + isNight +
                        ", isRenwen=" + isRenwen +
                        ", isZiran=" + isZiran +
                        ", guideIntro='" + guideIntro + '\'' +
                        ", guideAddress='" + guideAddress + '\'' +
                        ", guideOpenTime='" + guideOpenTime + '\'' +
                        ", guideTicket='" + guideTicket + '\'' +
                        ", guideWebsite='" + guideWebsite + '\'' +
                        ", guidePhone='" + guidePhone + '\'' +
                        ", guideStay='" + guideStay + '\'' +
                        ", guideBestTime='" + guideBestTime + '\'' +
                        ", guideTraffic='" + guideTraffic + '\'' +
                        ", guideTips='" + guideTips + '\'' +
                        ", longitude=" + longitude +
                        ", latitude=" + latitude +
                        ", recomTime=" + recomTime +
                        ", recomTimeStr='" + recomTimeStr + '\'' +
                        ", score=" + score +
                        ", impressScore=" + impressScore +
                        ", isCityArea=" + isCityArea +
                        ", hasDining=" + hasDining +
                        ", divisionMode=" + divisionMode +
                        ", goBeenCount='" + goBeenCount + '\'' +
                        ", img='" + img + '\'' +
                        ", cityId=" + cityId +
                        ", cityName='" + cityName + '\'' +
                        ", regionId=" + regionId +
                        ", playCount=" + playCount +
                        ", importantStr='" + importantStr + '\'' +
                        ", natureStr='" + natureStr + '\'' +
                        ", isCollect=" + isCollect +
                        ", imgCount=" + imgCount +
                        ", isSeasonal=" + isSeasonal +
                        ", isTag=" + isTag +
                        ", tag='" + tag + '\'' +
                        ", experienceTag='" + experienceTag + '\'' +
                        ", top_img='" + top_img + '\'' +
                        ", cover_img='" + cover_img + '\'' +
                        ", supplement_img='" + supplement_img + '\'' +
                        ", distance=" + distance +
                        ", iconCode='" + iconCode + '\'' +
                        ", trafficHubCityId=" + trafficHubCityId +
                        ", isSelected=" + isSelected +
                        ", natureList=" + natureList +
                        ", playList=" + playList +
                        ", preferList=" + preferList +
                        '}';
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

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

            public String getEnName() {
                return enName;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public String getDescription15() {
                return description15;
            }

            public void setDescription15(String description15) {
                this.description15 = description15;
            }

            public String getDescription150() {
                return description150;
            }

            public void setDescription150(String description150) {
                this.description150 = description150;
            }

            public int getImportant() {
                return important;
            }

            public void setImportant(int important) {
                this.important = important;
            }

            public int getHasPlay() {
                return hasPlay;
            }

            public void setHasPlay(int hasPlay) {
                this.hasPlay = hasPlay;
            }

            public int getIsNight() {
                return isNight;
            }

            public void setIsNight(int isNight) {
                this.isNight = isNight;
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

            /**
             * Returns the raw double; any text form lives in recomTimeStr, which this getter does
             * not consult.
             */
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

            public int getHasDining() {
                return hasDining;
            }

            public void setHasDining(int hasDining) {
                this.hasDining = hasDining;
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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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

            public int getRegionId() {
                return regionId;
            }

            public void setRegionId(int regionId) {
                this.regionId = regionId;
            }

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }

            public String getImportantStr() {
                return importantStr;
            }

            public void setImportantStr(String importantStr) {
                this.importantStr = importantStr;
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

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getExperienceTag() {
                return experienceTag;
            }

            public void setExperienceTag(String experienceTag) {
                this.experienceTag = experienceTag;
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

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public String getIconCode() {
                return iconCode;
            }

            public void setIconCode(String iconCode) {
                this.iconCode = iconCode;
            }

            /**
             * Returns 0 when never set, the same as an id of 0 that was set, so the two cases look
             * alike here.
             */
            public int getTrafficHubCityId() {
                return trafficHubCityId;
            }

            public void setTrafficHubCityId(int trafficHubCityId) {
                this.trafficHubCityId = trafficHubCityId;
            }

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
             * Declared after their accessors; order does not matter to Java, and each starts null,
             * so toString prints natureList=null until the setter runs.
             */
            private List<NatureListBean> natureList;
            private List<PlayListBean> playList;
            private List<PreferListBean> preferList;

            /**
             * Same id and value shape as the dictionary beans above, but a distinct type, so
             * entries cannot be moved between these lists without copying.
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

            /**
             * One play option inside a spot; it nests its own prefer list and a child list of
             * unspecified element type, and keeps a number and its text form as separate fields,
             * so setting duration to 1.5 leaves durationStr unchanged, null if never set.
             */
            public static class PlayListBean {

                private int id;
                private String name;
                private double duration;
                private String durationStr;
                private String description;
                private int hasSub;
                private int isLock;
                /**
                 * A double with no range check, so any value, including a negative one, is stored
                 * as given.
                 */
                private double useRatio;
                /**
                 * isSelect here is an int, separate from the boolean isSelected on the enclosing
                 * spot; changing one never changes the other.
                 */
                private int isSelect;
                private int isPartition;
                private String topImg;
                private String coverImg;
                private String poiCoverImg;
                private String tag;
                private int longitude;
                private int latitude;
                /**
                 * Each play entry holds its own preferPlayList reference; two plays given the same
                 * list instance through the setter share it, so a change through one shows in the
                 * other.
                 */
                private List<PreferPlayListBean> preferPlayList;
                /**
                 * Declared as List<?>, so elements come out typed only as Object and callers must
                 * cast them; through this reference nothing but null can be added, though the
                 * setter accepts a list of any element type.
                 */
                private List<?> childSSList;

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

                public List<PreferPlayListBean> getPreferPlayList() {
                    return preferPlayList;
                }

                public void setPreferPlayList(List<PreferPlayListBean> preferPlayList) {
                    this.preferPlayList = preferPlayList;
                }

                public List<?> getChildSSList() {
                    return childSSList;
                }

                public void setChildSSList(List<?> childSSList) {
                    this.childSSList = childSSList;
                }

                /**
                 * Third level of nesting under the spot; each play entry can carry its own list of
                 * these id and value pairs.
                 */
                public static class PreferPlayListBean {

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

            /**
             * Attached directly to the spot, unlike PreferPlayListBean which hangs off a play
             * entry; both have the same fields but are distinct types.
             */
            public static class PreferListBean {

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

        /**
         * One region with its day values, cover image, time value and city list; defaultDay and
         * minTourDay are independent ints, so setting one never adjusts the other and no ordering
         * between them is enforced here.
         */
        public static class RegionBean {

            private int id;
            private String name;
            private int defaultDay;
            private int minTourDay;
            private String cover_img_1_1;
            /**
             * useTime is a double while the day fields are ints, so a fractional value such as 1.5
             * can be kept only here.
             */
            private double useTime;
            private List<CitysBean> citys;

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

            public int getDefaultDay() {
                return defaultDay;
            }

            public void setDefaultDay(int defaultDay) {
                this.defaultDay = defaultDay;
            }

            public int getMinTourDay() {
                return minTourDay;
            }

            public void setMinTourDay(int minTourDay) {
                this.minTourDay = minTourDay;
            }

            public String getCover_img_1_1() {
                return cover_img_1_1;
            }

            public void setCover_img_1_1(String cover_img_1_1) {
                this.cover_img_1_1 = cover_img_1_1;
            }

            public double getUseTime() {
                return useTime;
            }

            public void setUseTime(double useTime) {
                this.useTime = useTime;
            }

            /**
             * Returns the city list held by this region; if the same CitysBean instance is added
             * to several regions, a change through one region shows in all of them.
             */
            public List<CitysBean> getCitys() {
                return citys;
            }

            public void setCitys(List<CitysBean> citys) {
                this.citys = citys;
            }

            /**
             * One city in a region; trafficHubCityId also appears on the spot bean, but the two
             * are unrelated fields and setting one updates nothing else.
             */
            public static class CitysBean {

                private int id;
                private String name;
                /**
                 * An int flag accepted without any range check, like the spot flags.
                 */
                private int isFirst;
                private int trafficHubCityId;
                private int recomAreaId;
                private int latitude;
                private int longitude;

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

                public int getIsFirst() {
                    return isFirst;
                }

                public void setIsFirst(int isFirst) {
                    this.isFirst = isFirst;
                }

                public int getTrafficHubCityId() {
                    return trafficHubCityId;
                }

                public void setTrafficHubCityId(int trafficHubCityId) {
                    this.trafficHubCityId = trafficHubCityId;
                }

                public int getRecomAreaId() {
                    return recomAreaId;
                }

                public void setRecomAreaId(int recomAreaId) {
                    this.recomAreaId = recomAreaId;
                }

                public int getLatitude() {
                    return latitude;
                }

                public void setLatitude(int latitude) {
                    this.latitude = latitude;
                }

                public int getLongitude() {
                    return longitude;
                }

                public void setLongitude(int longitude) {
                    this.longitude = longitude;
                }
            }
        }
    }

    /**
     * RecommendsBean and TypesBean have identical id and value fields, while PrePlacesBean uses
     * name instead of value; all three back separate lists on the root.
     */
    public static class RecommendsBean {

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

    /**
     * Uses name rather than value, so code that handles these lists alike must call a different
     * getter here.
     */
    public static class PrePlacesBean {

        private int id;
        private String name;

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
    }

    /**
     * Same shape as RecommendsBean, so which list an entry belongs to is known only by where it is
     * stored.
     */
    public static class TypesBean {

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
