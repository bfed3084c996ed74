/*
 * Holds the data of the collected-articles answer: each article's id, title, subtitle and cover,
 * the same four fields as ArticleListModel's beans. CollectListFragment shows them as cards and
 * opens H5DetailActivity with the id.
 */
package com.peltadex.xinjiang.collect.model;

import java.util.List;

/**
 * data of user/collect/topic: the articles (topics) the user collected.
 */
public class ThemeCollectModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String artTitle;
        private String artSubtitle;
        private String artCover;

        public int getId() {
            return id;
        }

        public String getArtTitle() {
            return artTitle;
        }

        public String getArtSubtitle() {
            return artSubtitle;
        }

        public String getArtCover() {
            return artCover;
        }
    }
}
