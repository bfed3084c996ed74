/*
 * Describes the shape of a point-of-interest response: PoiModel holds one ResultEntity, which
 * holds a count and a list of PoiListEntity, and each PoiListEntity holds lists of ItemListEntity
 * and DicListEntity. Every class is plain state, with a getter and setter per field and no logic,
 * so values come back exactly as set. Lists are stored and returned by reference, not copied.
 * Field names follow the snake_case keys of the sample response in the comments, and a few fields
 * with no key in that sample, such as isSelected, sit beside them. The nested classes are static,
 * so each can be created without an outer instance.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.util.List;

/**
 * result is null until setResult is called, so a chain such as getResult().getPoiList() has to
 * allow for a missing result.
 */
public class PoiModel {

    /**
     * result : {"count":1,"poiList":[{"city_id":1930,"guide_ticket":"跟团","poi_description_15":"根据管家提供的交通工具进入天池，然后换乘景区内部的交通工具进入天池。","latitude":43.78629400000000000000,"recom_time":2.0000000000,"poi_name":"天池","city_name":"新疆维吾尔自治区昌吉回族自治州","longitude":88.15430800000000000000,"impress_score":5,"poi_type":1,"poi_type_str":"景点","tag":"5A景区,世界文化与自然双遗产地,中华十大风景名胜,中华最美湖泊,中国天使级体育赛事基地","region_id":2711,"recom_time_str":"1~5天","bd_happy_index":3,"top_img":"http: //img10.tuniucdn.com/group6/M02/AD/BD/oYYBAFXh2baAZrUBAAR4zpLw1Go034.jpg","cover_img":"http://img10.tuniucdn.com/group6/M02/AD/BD/oYYBAFXh2baAZrUBAAR4zpLw1Go034.jpg","poi_id":2890,"isImportant":1,"itemList":[{"id":3803,"price":0,"item_name":"找植物","cover_img_id":101974602373558800,"poi_type":1,"recmd_count":1},{"id":3806,"price":0,"item_name":"大众","cover_img_id":101974689360975936,"poi_type":1,"recmd_count":2},{"id":3809,"price":0,"item_name":"摄影","cover_img_id":101974695604419072,"poi_type":1,"recmd_count":3},{"id":3811,"price":0,"item_name":"风景","cover_img_id":101974698916335616,"poi_type":1,"recmd_count":4},{"id":3812,"price":0,"item_name":"找水果","cover_img_id":101974701276758016,"poi_type":1,"recmd_count":5},{"id":3815,"price":0,"item_name":"美酒","cover_img_id":101974710222785536,"poi_type":1,"recmd_count":6},{"id":3817,"price":0,"item_name":"大自然","cover_img_id":101974714349428736,"poi_type":1,"recmd_count":8},{"id":3555,"price":0,"item_name":"新疆","cover_img_id":101981726226307584,"poi_type":1,"recmd_count":12},{"id":3602,"price":0,"item_name":"看电影","cover_img_id":101974675952258048,"poi_type":1,"recmd_count":20},{"id":3629,"price":0,"item_name":"星际穿越","cover_img_id":101975394018891776,"poi_type":1,"recmd_count":22},{"id":3582,"price":150,"item_name":"门票","cover_img_id":101895257127369728,"poi_type":3,"recmd_count":5},{"id":3761,"price":0,"item_name":"公共交通","cover_img_id":101975451591513088,"poi_type":2,"recmd_count":43941},{"id":3762,"price":0,"item_name":"自驾","cover_img_id":101975454112292864,"poi_type":2,"recmd_count":51408},{"id":3763,"price":0,"item_name":"滑雪","cover_img_id":101975456273043968,"poi_type":2,"recmd_count":57117},{"id":3764,"price":0,"item_name":"漂流","cover_img_id":101975459097808896,"poi_type":2,"recmd_count":7450}],"poi_score":"4.5","dicList":[{"level":1,"item_id":358,"group_id":1,"value":"风景","code":"H1","p_code":"1"},{"level":1,"item_id":359,"group_id":1,"value":"美食","code":"H2","p_code":"1"},{"level":1,"item_id":360,"group_id":1,"value":"打卡","code":"H3","p_code":"1"},{"level":1,"item_id":361,"group_id":1,"value":"探险","code":"H4","p_code":"1"},{"level":1,"item_id":362,"group_id":1,"value":"人文","code":"H5","p_code":"1"},{"level":1,"item_id":363,"group_id":1,"value":"购物","code":"H6","p_code":"1"},{"level":1,"item_id":364,"group_id":1,"value":"休闲","code":"H7","p_code":"1"},{"level":2,"item_id":365,"group_id":2,"value":"老司机","code":"C1","p_code":"2"},{"level":2,"item_id":366,"group_id":2,"value":"大众","code":"C2","p_code":"2"},{"level":2,"item_id":367,"group_id":2,"value":"小清新","code":"C3","p_code":"2"},{"level":2,"item_id":368,"group_id":2,"value":"文艺","code":"C4","p_code":"2"},{"level":2,"item_id":369,"group_id":2,"value":"亲子","code":"C5","p_code":"2"},{"level":3,"item_id":370,"group_id":3,"value":"滑雪","code":"T1","p_code":"3"},{"level":3,"item_id":371,"group_id":3,"value":"温泉","code":"T2","p_code":"3"},{"level":3,"item_id":372,"group_id":3,"value":"草原","code":"T3","p_code":"3"},{"level":3,"item_id":373,"group_id":3,"value":"登山","code":"T4","p_code":"3"},{"level":3,"item_id":374,"group_id":3,"value":"沙漠","code":"T5","p_code":"3"},{"level":3,"item_id":375,"group_id":3,"value":"湖泊","code":"T6","p_code":"3"},{"level":3,"item_id":376,"group_id":3,"value":"故居","code":"T7","p_code":"3"},{"level":3,"item_id":377,"group_id":4,"value":"非常好","code":"Q1","p_code":"4"},{"level":3,"item_id":378,"group_id":4,"value":"一般","code":"Q2","p_code":"4"},{"level":3,"item_id":379,"group_id":4,"value":"普通","code":"Q3","p_code":"4"}],"gobeen_percent":"0.05","important":1,"importantStr":"5A景区"}]}
     * success : 1
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Payload of the response. count is stored apart from poiList, and nothing here keeps the two
     * equal; the sample's count of 1 with one list element is a property of that data, not of this
     * class.
     */
    public static class ResultEntity {
        /**
         * count : 1
         * poiList : [{"city_id":1930,"guide_ticket":"跟团","poi_description_15":"根据管家提供的交通工具进入天池，然后换乘景区内部的交通工具进入天池。","latitude":43.78629400000000000000,"recom_time":2.0000000000,"poi_name":"天池","city_name":"新疆维吾尔自治区昌吉回族自治州","longitude":88.15430800000000000000,"impress_score":5,"poi_type":1,"poi_type_str":"景点","tag":"5A景区,世界文化与自然双遗产地,中华十大风景名胜,中华最美湖泊,中国天使级体育赛事基地","region_id":2711,"recom_time_str":"1~5天","bd_happy_index":3,"top_img":"http: //img10.tuniucdn.com/group6/M02/AD/BD/oYYBAFXh2baAZrUBAAR4zpLw1Go034.jpg","cover_img":"http://img10.tuniucdn.com/group6/M02/AD/BD/oYYBAFXh2baAZrUBAAR4zpLw1Go034.jpg","poi_id":2890,"isImportant":1,"itemList":[{"id":3803,"price":0,"item_name":"找植物","cover_img_id":101974602373558800,"poi_type":1,"recmd_count":1},{"id":3806,"price":0,"item_name":"大众","cover_img_id":101974689360975936,"poi_type":1,"recmd_count":2},{"id":3809,"price":0,"item_name":"摄影","cover_img_id":101974695604419072,"poi_type":1,"recmd_count":3},{"id":3811,"price":0,"item_name":"风景","cover_img_id":101974698916335616,"poi_type":1,"recmd_count":4},{"id":3812,"price":0,"item_name":"找水果","cover_img_id":101974701276758016,"poi_type":1,"recmd_count":5},{"id":3815,"price":0,"item_name":"美酒","cover_img_id":101974710222785536,"poi_type":1,"recmd_count":6},{"id":3817,"price":0,"item_name":"大自然","cover_img_id":101974714349428736,"poi_type":1,"recmd_count":8},{"id":3555,"price":0,"item_name":"新疆","cover_img_id":101981726226307584,"poi_type":1,"recmd_count":12},{"id":3602,"price":0,"item_name":"看电影","cover_img_id":101974675952258048,"poi_type":1,"recmd_count":20},{"id":3629,"price":0,"item_name":"星际穿越","cover_img_id":101975394018891776,"poi_type":1,"recmd_count":22},{"id":3582,"price":150,"item_name":"门票","cover_img_id":101895257127369728,"poi_type":3,"recmd_count":5},{"id":3761,"price":0,"item_name":"公共交通","cover_img_id":101975451591513088,"poi_type":2,"recmd_count":43941},{"id":3762,"price":0,"item_name":"自驾","cover_img_id":101975454112292864,"poi_type":2,"recmd_count":51408},{"id":3763,"price":0,"item_name":"滑雪","cover_img_id":101975456273043968,"poi_type":2,"recmd_count":57117},{"id":3764,"price":0,"item_name":"漂流","cover_img_id":101975459097808896,"poi_type":2,"recmd_count":7450}],"poi_score":"4.5","dicList":[{"level":1,"item_id":358,"group_id":1,"value":"风景","code":"H1","p_code":"1"},{"level":1,"item_id":359,"group_id":1,"value":"美食","code":"H2","p_code":"1"},{"level":1,"item_id":360,"group_id":1,"value":"打卡","code":"H3","p_code":"1"},{"level":1,"item_id":361,"group_id":1,"value":"探险","code":"H4","p_code":"1"},{"level":1,"item_id":362,"group_id":1,"value":"人文","code":"H5","p_code":"1"},{"level":1,"item_id":363,"group_id":1,"value":"购物","code":"H6","p_code":"1"},{"level":1,"item_id":364,"group_id":1,"value":"休闲","code":"H7","p_code":"1"},{"level":2,"item_id":365,"group_id":2,"value":"老司机","code":"C1","p_code":"2"},{"level":2,"item_id":366,"group_id":2,"value":"大众","code":"C2","p_code":"2"},{"level":2,"item_id":367,"group_id":2,"value":"小清新","code":"C3","p_code":"2"},{"level":2,"item_id":368,"group_id":2,"value":"文艺","code":"C4","p_code":"2"},{"level":2,"item_id":369,"group_id":2,"value":"亲子","code":"C5","p_code":"2"},{"level":3,"item_id":370,"group_id":3,"value":"滑雪","code":"T1","p_code":"3"},{"level":3,"item_id":371,"group_id":3,"value":"温泉","code":"T2","p_code":"3"},{"level":3,"item_id":372,"group_id":3,"value":"草原","code":"T3","p_code":"3"},{"level":3,"item_id":373,"group_id":3,"value":"登山","code":"T4","p_code":"3"},{"level":3,"item_id":374,"group_id":3,"value":"沙漠","code":"T5","p_code":"3"},{"level":3,"item_id":375,"group_id":3,"value":"湖泊","code":"T6","p_code":"3"},{"level":3,"item_id":376,"group_id":3,"value":"故居","code":"T7","p_code":"3"},{"level":3,"item_id":377,"group_id":4,"value":"非常好","code":"Q1","p_code":"4"},{"level":3,"item_id":378,"group_id":4,"value":"一般","code":"Q2","p_code":"4"},{"level":3,"item_id":379,"group_id":4,"value":"普通","code":"Q3","p_code":"4"}],"gobeen_percent":"0.05","important":1,"importantStr":"5A景区"}]
         */

        private int count;
        /**
         * poiList is null unless set, and getPoiList hands back this same list, so adding or
         * removing elements through it changes the model.
         */
        private List<PoiListEntity> poiList;
        public int getCount() {
            return count;
        }
        public void setCount(int count) {
            this.count = count;
        }
        public List<PoiListEntity> getPoiList() {
            return poiList;
        }
        public void setPoiList(List<PoiListEntity> poiList) {
            this.poiList = poiList;
        }
        /**
         * One point of interest. Numbers and text are kept in whatever type each field declares,
         * and nothing converts between the paired numeric and text fields.
         */
        public static class PoiListEntity {
            /**
             * 偏好拼接值
             * 美食，亲子，家庭
             */
            private String bd_prefer_str;
            /**
             * 归属地名称
             */
            private String regionName;
            /**
             * 拥挤指数
             */
            private String bd_crowd_index;
            /**
             * 快乐指数
             */
            private String bd_happy_index;
            /**
             * city_id : 1930
             * guide_ticket : 跟团
             * poi_description_15 : 根据管家提供的交通工具进入天池，然后换乘景区内部的交通工具进入天池。
             * latitude : 43.78629400000000000000
             * recom_time : 2.0000000000
             * poi_name : 天池
             * city_name : 新疆维吾尔自治区昌吉回族自治州
             * longitude : 88.15430800000000000000
             * impress_score : 5
             * poi_type : 1
             * poi_type_str : 景点
             * tag : 5A景区,世界文化与自然双遗产地,中华十大风景名胜,中华最美湖泊,中国天使级体育赛事基地
             * region_id : 2711
             * recom_time_str : 1~5天
             * bd_happy_index : 3
             * top_img : http: //img10.tuniucdn.com/group6/M02/AD/BD/oYYBAFXh2baAZrUBAAR4zpLw1Go034.jpg
             * cover_img : http://img10.tuniucdn.com/group6/M02/AD/BD/oYYBAFXh2baAZrUBAAR4zpLw1Go034.jpg
             * poi_id : 2890
             * isImportant : 1
             * itemList : [{"id":3803,"price":0,"item_name":"找植物","cover_img_id":101974602373558800,"poi_type":1,"recmd_count":1},{"id":3806,"price":0,"item_name":"大众","cover_img_id":101974689360975936,"poi_type":1,"recmd_count":2},{"id":3809,"price":0,"item_name":"摄影","cover_img_id":101974695604419072,"poi_type":1,"recmd_count":3},{"id":3811,"price":0,"item_name":"风景","cover_img_id":101974698916335616,"poi_type":1,"recmd_count":4},{"id":3812,"price":0,"item_name":"找水果","cover_img_id":101974701276758016,"poi_type":1,"recmd_count":5},{"id":3815,"price":0,"item_name":"美酒","cover_img_id":101974710222785536,"poi_type":1,"recmd_count":6},{"id":3817,"price":0,"item_name":"大自然","cover_img_id":101974714349428736,"poi_type":1,"recmd_count":8},{"id":3555,"price":0,"item_name":"新疆","cover_img_id":101981726226307584,"poi_type":1,"recmd_count":12},{"id":3602,"price":0,"item_name":"看电影","cover_img_id":101974675952258048,"poi_type":1,"recmd_count":20},{"id":3629,"price":0,"item_name":"星际穿越","cover_img_id":101975394018891776,"poi_type":1,"recmd_count":22},{"id":3582,"price":150,"item_name":"门票","cover_img_id":101895257127369728,"poi_type":3,"recmd_count":5},{"id":3761,"price":0,"item_name":"公共交通","cover_img_id":101975451591513088,"poi_type":2,"recmd_count":43941},{"id":3762,"price":0,"item_name":"自驾","cover_img_id":101975454112292864,"poi_type":2,"recmd_count":51408},{"id":3763,"price":0,"item_name":"滑雪","cover_img_id":101975456273043968,"poi_type":2,"recmd_count":57117},{"id":3764,"price":0,"item_name":"漂流","cover_img_id":101975459097808896,"poi_type":2,"recmd_count":7450}]
             * poi_score : 4.5
             * dicList : [{"level":1,"item_id":358,"group_id":1,"value":"风景","code":"H1","p_code":"1"},{"level":1,"item_id":359,"group_id":1,"value":"美食","code":"H2","p_code":"1"},{"level":1,"item_id":360,"group_id":1,"value":"打卡","code":"H3","p_code":"1"},{"level":1,"item_id":361,"group_id":1,"value":"探险","code":"H4","p_code":"1"},{"level":1,"item_id":362,"group_id":1,"value":"人文","code":"H5","p_code":"1"},{"level":1,"item_id":363,"group_id":1,"value":"购物","code":"H6","p_code":"1"},{"level":1,"item_id":364,"group_id":1,"value":"休闲","code":"H7","p_code":"1"},{"level":2,"item_id":365,"group_id":2,"value":"老司机","code":"C1","p_code":"2"},{"level":2,"item_id":366,"group_id":2,"value":"大众","code":"C2","p_code":"2"},{"level":2,"item_id":367,"group_id":2,"value":"小清新","code":"C3","p_code":"2"},{"level":2,"item_id":368,"group_id":2,"value":"文艺","code":"C4","p_code":"2"},{"level":2,"item_id":369,"group_id":2,"value":"亲子","code":"C5","p_code":"2"},{"level":3,"item_id":370,"group_id":3,"value":"滑雪","code":"T1","p_code":"3"},{"level":3,"item_id":371,"group_id":3,"value":"温泉","code":"T2","p_code":"3"},{"level":3,"item_id":372,"group_id":3,"value":"草原","code":"T3","p_code":"3"},{"level":3,"item_id":373,"group_id":3,"value":"登山","code":"T4","p_code":"3"},{"level":3,"item_id":374,"group_id":3,"value":"沙漠","code":"T5","p_code":"3"},{"level":3,"item_id":375,"group_id":3,"value":"湖泊","code":"T6","p_code":"3"},{"level":3,"item_id":376,"group_id":3,"value":"故居","code":"T7","p_code":"3"},{"level":3,"item_id":377,"group_id":4,"value":"非常好","code":"Q1","p_code":"4"},{"level":3,"item_id":378,"group_id":4,"value":"一般","code":"Q2","p_code":"4"},{"level":3,"item_id":379,"group_id":4,"value":"普通","code":"Q3","p_code":"4"}]
             * gobeen_percent : 0.05
             * important : 1
             * importantStr : 5A景区
             */

            private int poi_id;
            /**
             * top_img and cover_img hold image addresses as plain text. In the sample both carry
             * the same image path, but each is read and written on its own.
             */
            private String top_img;
            private String cover_img;
            /**
             * poi_type is numeric and poi_type_str is its text form; the sample pairs 1 with 景点,
             * and no code here keeps the two consistent.
             */
            private int poi_type;
            /**
             * latitude and longitude are doubles, so the sample's long decimals, such as 43.786294
             * followed by many zeros, are held only to double precision.
             */
            private double latitude;
            /**
             * recom_time is a number (2.0 in the sample), while recom_time_str is free text such
             * as 1~5天. They are independent fields, so setting one leaves the other unchanged.
             */
            private double recom_time;
            private String guide_ticket;
            private String poi_name;
            private String city_name;
            private double longitude;
            /**
             * impress_score is an int (5 in the sample), whereas poi_score is kept as the string
             * "4.5", so comparing or sorting by poi_score needs parsing first.
             */
            private int impress_score;
            private String poi_type_str;
            /**
             * tag packs several labels into one comma-separated string, as in the sample's five
             * labels. It is not split here.
             */
            private String tag;
            private String recom_time_str;
            private String poi_score;
            private String poi_description_15;
            /**
             * region_id and city_id are separate ints and need not match; the sample has 2711 and
             * 1930.
             */
            private int region_id;
            private int city_id;
            /**
             * itemList and dicList are null until set and are returned by reference. The sample
             * has 15 items and 22 dictionary entries.
             */
            private List<ItemListEntity> itemList;
            private List<DicListEntity> dicList;
            /**
             * gobeen_percent is kept as text such as "0.05" and is not parsed here.
             */
            private String gobeen_percent;
            /**
             * important is an int (1 in the sample), and importantStr is its label text (5A景区 in
             * the sample). Each is set on its own.
             */
            private int important;
            private String importantStr;

            /**
             * poi_class_desc starts null. Like bd_prefer_str, regionName and bd_crowd_index, it
             * has no key in the sample response.
             */
            private String poi_classify_desc;

            /**
             * Not part of the sample response. It starts false and changes only through
             * setSelected, so it carries selection state on the client side.
             */
            private boolean isSelected;

            /**
             * Returns the joined preference words as one string. Callers that need separate words
             * must split it themselves.
             */
            public String getBd_prefer_str() {
                return bd_prefer_str;
            }

            public void setBd_prefer_str(String bd_prefer_str) {
                this.bd_prefer_str = bd_prefer_str;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public String getBd_crowd_index() {
                return bd_crowd_index;
            }

            public void setBd_crowd_index(String bd_crowd_index) {
                this.bd_crowd_index = bd_crowd_index;
            }

            /**
             * The happy index is held as a String, so the sample's numeric 3 is read as text, and
             * numeric use needs parsing.
             */
            public String getBd_happy_index() {
                return bd_happy_index;
            }

            public void setBd_happy_index(String bd_happy_index) {
                this.bd_happy_index = bd_happy_index;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public int getImpress_score() {
                return impress_score;
            }

            public void setImpress_score(int impress_score) {
                this.impress_score = impress_score;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getPoi_type_str() {
                return poi_type_str;
            }

            public void setPoi_type_str(String poi_type_str) {
                this.poi_type_str = poi_type_str;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getRegion_id() {
                return region_id;
            }

            public void setRegion_id(int region_id) {
                this.region_id = region_id;
            }

            public String getRecom_time_str() {
                return recom_time_str;
            }

            public void setRecom_time_str(String recom_time_str) {
                this.recom_time_str = recom_time_str;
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

            public int getPoi_id() {
                return poi_id;
            }

            public void setPoi_id(int poi_id) {
                this.poi_id = poi_id;
            }

            public int getPoi_type() {
                return poi_type;
            }

            public void setPoi_type(int poi_type) {
                this.poi_type = poi_type;
            }

            public int getCity_id() {
                return city_id;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public String getGuide_ticket() {
                return guide_ticket;
            }

            public void setGuide_ticket(String guide_ticket) {
                this.guide_ticket = guide_ticket;
            }

            public String getPoi_description_15() {
                return poi_description_15;
            }

            public void setPoi_description_15(String poi_description_15) {
                this.poi_description_15 = poi_description_15;
            }

            public double getRecom_time() {
                return recom_time;
            }

            public void setRecom_time(double recom_time) {
                this.recom_time = recom_time;
            }

            public String getPoi_name() {
                return poi_name;
            }

            public void setPoi_name(String poi_name) {
                this.poi_name = poi_name;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public String getPoi_score() {
                return poi_score;
            }

            public void setPoi_score(String poi_score) {
                this.poi_score = poi_score;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            /**
             * Returns the stored list itself, so edits to it show up in this entity.
             */
            public List<ItemListEntity> getItemList() {
                return itemList;
            }

            public void setItemList(List<ItemListEntity> itemList) {
                this.itemList = itemList;
            }

            public List<DicListEntity> getDicList() {
                return dicList;
            }

            public String getPoi_classify_desc() {
                return poi_classify_desc;
            }

            public void setPoi_classify_desc(String poi_classify_desc) {
                this.poi_classify_desc = poi_classify_desc;
            }

            public String getGobeen_percent() {
                return gobeen_percent;
            }

            public void setGobeen_percent(String gobeen_percent) {
                this.gobeen_percent = gobeen_percent;
            }

            public int getImportant() {
                return important;
            }

            public void setImportant(int important) {
                this.important = important;
            }

            public String getImportantStr() {
                return importantStr;
            }

            public void setImportantStr(String importantStr) {
                this.importantStr = importantStr;
            }

            public void setDicList(List<DicListEntity> dicList) {
                this.dicList = dicList;
            }

            /**
             * One item attached to a point. In the sample, entries with poi_type 1, 2 and 3 share
             * the same list, so a caller that wants one kind must filter by poi_type. Price is 0
             * for every entry except one priced 150.
             */
            public static class ItemListEntity {
                /**
                 * id : 3803
                 * price : 0
                 * item_name : 找植物
                 * cover_img_id : 101974602373558800
                 * poi_type : 1
                 * recmd_count : 1
                 */

                private int id;
                /**
                 * price is an int, so it can hold only whole values; the sample uses whole numbers
                 * only.
                 */
                private int price;
                private String item_name;
                /**
                 * This field has to be a long: sample values such as 101974602373558800 exceed the
                 * int maximum of 2147483647 but stay well below the long maximum of about 9.22e18.
                 */
                private long cover_img_id;
                private int poi_type;
                /**
                 * In the sample, recmd_count runs from 1 up to 57117, well within int range.
                 */
                private int recmd_count;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public String getItem_name() {
                    return item_name;
                }

                public void setItem_name(String item_name) {
                    this.item_name = item_name;
                }

                public long getCover_img_id() {
                    return cover_img_id;
                }

                public void setCover_img_id(long cover_img_id) {
                    this.cover_img_id = cover_img_id;
                }

                public int getPoi_type() {
                    return poi_type;
                }

                public void setPoi_type(int poi_type) {
                    this.poi_type = poi_type;
                }

                public int getRecmd_count() {
                    return recmd_count;
                }

                public void setRecmd_count(int recmd_count) {
                    this.recmd_count = recmd_count;
                }
            }

            /**
             * One dictionary entry: a numeric item_id, a display word in value, a short code such
             * as H1, and a group. level does not always equal group_id: entries with group_id 4
             * have level 3 in the sample.
             */
            public static class DicListEntity {
                /**
                 * level : 1
                 * item_id : 358
                 * group_id : 1
                 * value : 风景
                 * code : H1
                 * p_code : 1
                 */

                private int level;
                /**
                 * PlanConfig's preferIds comment gives 358,359,360 as an example; in the sample
                 * these are the item_id values of the first three group 1 entries.
                 */
                private int item_id;
                private int group_id;
                private String value;
                private String code;
                /**
                 * p_code is a String while group_id is an int (group_id 2 pairs with p_code "2" in
                 * the sample), so comparing the two needs a conversion.
                 */
                private String p_code;

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public int getItem_id() {
                    return item_id;
                }

                public void setItem_id(int item_id) {
                    this.item_id = item_id;
                }

                public int getGroup_id() {
                    return group_id;
                }

                public void setGroup_id(int group_id) {
                    this.group_id = group_id;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getP_code() {
                    return p_code;
                }

                public void setP_code(String p_code) {
                    this.p_code = p_code;
                }
            }
        }
    }
}
