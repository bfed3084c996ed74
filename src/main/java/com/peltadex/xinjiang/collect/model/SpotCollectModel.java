/*
 * Holds the data of the collected-spots answer: each spot's id, name, cover image URL and
 * description15 text. CollectListFragment shows these as a card's title, image and description.
 */
package com.peltadex.xinjiang.collect.model;

import java.util.List;

/**
 * data of user/collect/ss: the spots the user collected.
 */
public class SpotCollectModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private String cover_img;
        private String description15;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getDescription15() {
            return description15;
        }
    }
}
