/*
 * Read-only list of example plans; each entry carries its id, name, cover, day and collection
 * counts, the user's collect flag and its author. Not Serializable, and setIsCollect is the only
 * setter.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.util.List;

/**
 * data of plan/choicePlanList: example plans shown on the plan tab.
 */
public class PlanExampleListModel {

    private List<ChoicePlanListBean> choicePlanList;

    public List<ChoicePlanListBean> getChoicePlanList() {
        return choicePlanList;
    }

    public static class ChoicePlanListBean {

        private int planId;
        private String planName;
        private String coverImg;
        private int dayCount;
        /**
         * collectionCount is separate from isCollect; setIsCollect leaves it unchanged, so a
         * screen that flips the flag must change any shown count itself.
         */
        private int collectionCount;
        /**
         * 1 when the user has collected this plan, else 0.
         */
        private int isCollect;
        private UserBean user;

        public int getPlanId() {
            return planId;
        }

        public String getPlanName() {
            return planName;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public int getDayCount() {
            return dayCount;
        }

        public int getCollectionCount() {
            return collectionCount;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * Its own author bean with nickname and photo, apart from PlanDetailModel's UserBean and
         * not Serializable.
         */
        public static class UserBean {

            private String nickName;
            private String photo;

            public String getNickName() {
                return nickName;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
