/*
 * Read-only list of the user's plans, each with id, name, day count, start date text and cover
 * image; only name has a setter.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.util.List;

/**
 * data of user/plan/list: the logged-in user's saved plans.
 */
public class PlanListModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String name;
        private int dayCount;
        /**
         * The date is kept as text and is not parsed here.
         */
        private String fromDateStr;
        /**
         * A field despite its name; its getter is getSetCoverImg.
         */
        private String setCoverImg;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Changes only this entry in memory.
         */
        public void setName(String name) {
            this.name = name;
        }

        public int getDayCount() {
            return dayCount;
        }

        public String getFromDateStr() {
            return fromDateStr;
        }

        public String getSetCoverImg() {
            return setCoverImg;
        }
    }
}
