/*
 * Holds one page of search results: a total record count plus a list of ListBean entries, each a
 * flat bag of fields about one place with getters and setters and no logic of its own. Nothing
 * links the two top-level fields, so recordCount may differ from the list's size, and callers have
 * to read both. Every field starts at its Java default, 0 or null, until its setter runs.
 */
package com.peltadex.xinjiang.home.model;

import java.util.List;

public class SearchResultModel {

    /**
     * Total count as supplied through setRecordCount; it is not derived from list, so paging code
     * should not assume it equals list.size().
     */
    private int recordCount;
    /**
     * Null until setList is called; the getter hands back this same list object, so changes made
     * by one caller are seen by every other holder of this model.
     */
    private List<ListBean> list;

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be built without an outer SearchResultModel instance; every
     * member is a plain field with a matching getter and setter and no validation.
     */
    public static class ListBean {
        private int id;
        private String name;
        private String enName;
        private int type;
        /**
         * The digits are part of the field name as it stands; the class neither trims nor checks
         * the length of the text.
         */
        private String description150;
        /**
         * Flag-like fields such as this one, isCityArea, hasDining, isCollect and isSeasonal are
         * plain ints, not booleans, and any int value is accepted, so callers compare against
         * specific values themselves.
         */
        private int hasPlay;
        /**
         * The guide strings from here down to guideTips are independent text fields; any of them
         * is null when not set, so views showing them need a null check.
         */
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
         * Longitude and latitude are stored as int, so they hold whole numbers only and are
         * returned exactly as set, with no conversion.
         */
        private int longitude;
        private int latitude;
        /**
         * recomTime and recomTimeStr are set separately, and nothing keeps the number and its text
         * in step.
         */
        private int recomTime;
        private String recomTimeStr;
        private int isCityArea;
        private int hasDining;
        /**
         * No constants for divisionMode appear here, so its values mean something only to the code
         * that sets and reads it.
         */
        private int divisionMode;
        /**
         * An int here but a String in SearchHistoryModel, so copying a result into a history entry
         * needs an explicit conversion such as String.valueOf.
         */
        private int poiType;
        /**
         * regionId, regionName, provinceName and countryName are separate fields; setting one
         * never updates the others.
         */
        private int regionId;
        private String regionName;
        private String provinceName;
        private String countryName;
        /**
         * playCount and imgCount are ints with no bound checks, so negative values are kept as
         * given.
         */
        private int playCount;
        private String importantStr;
        private String natureStr;
        private int isCollect;
        private int imgCount;
        private int isSeasonal;
        /**
         * distance is an int held as set; nothing in this class computes it from longitude and
         * latitude.
         */
        private int distance;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * name and enName are two separate strings; neither falls back to the other when null.
         */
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDescription150() {
            return description150;
        }

        public void setDescription150(String description150) {
            this.description150 = description150;
        }

        public int getHasPlay() {
            return hasPlay;
        }

        public void setHasPlay(int hasPlay) {
            this.hasPlay = hasPlay;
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

        public int getRecomTime() {
            return recomTime;
        }

        public void setRecomTime(int recomTime) {
            this.recomTime = recomTime;
        }

        public String getRecomTimeStr() {
            return recomTimeStr;
        }

        public void setRecomTimeStr(String recomTimeStr) {
            this.recomTimeStr = recomTimeStr;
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

        public int getPoiType() {
            return poiType;
        }

        public void setPoiType(int poiType) {
            this.poiType = poiType;
        }

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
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

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }
    }
}
