/*
 * Holds the data part of the article list answer: a list of articles, each with an id, title,
 * subtitle and cover image URL, which ArticleListRvAdapter shows as a card and uses to open the
 * article.
 */
package com.peltadex.xinjiang.articleList.model;

import java.util.List;

/**
 * data of article/listAll?artType=: the articles of one type (Constants.*_ARTICLE).
 */
public class ArticleListModel {
    /**
     * When this is null, ArticleListRvAdapter reports zero rows.
     */
    private List<ArticleListBean> articleList;

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public static class ArticleListBean {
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
