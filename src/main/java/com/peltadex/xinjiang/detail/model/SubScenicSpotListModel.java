package com.peltadex.xinjiang.detail.model;

import java.util.List;

/**
 * data of scenic_spots/related: the sub-spots of a spot; sub is null when it has none.
 */
public class SubScenicSpotListModel {

    private List<SubBean> sub;

    public List<SubBean> getSub() {
        return sub;
    }

    public static class SubBean {
        private int id;
        /**
         * Id of the parent spot.
         */
        private int pid;
        private String img;
        private String name;
        private String natureStr;
        private String experienceTag;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getNatureStr() {
            return natureStr;
        }

        public String getExperienceTag() {
            return experienceTag;
        }
    }
}
