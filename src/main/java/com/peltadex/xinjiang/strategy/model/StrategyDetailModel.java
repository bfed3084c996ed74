/*
 * Data of the strategy detail request: one strategy with name, description, cover image and
 * articles, and each article with id, title, cover and secondary titles. Every field is private
 * and only has a getter, so the values come solely from parsing the response.
 */
package com.peltadex.xinjiang.strategy.model;

import java.util.List;

/**
 * data of travel_strategy/{id}: one travel strategy and its articles.
 */
public class StrategyDetailModel {

    /**
     * Nothing here assigns this field, so getTravelStrategy returns null unless parsing filled it.
     */
    private TravelStrategyBean travelStrategy;

    public TravelStrategyBean getTravelStrategy() {
        return travelStrategy;
    }

    public static class TravelStrategyBean {
        private String name;
        private String description;
        private String coverImg;
        /**
         * The list as parsed. It is null, not empty, when the response carries no articles.
         */
        private List<ArticlesBean> articles;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        /**
         * An article, opened as an H5 page by id; each secondary title is a section of it.
         */
        public static class ArticlesBean {
            private int id;
            private String artTitle;
            private String artCover;
            private List<String> secondaryTitles;

            /**
             * Stays 0, the int default, when the response has no id.
             */
            public int getId() {
                return id;
            }

            public String getArtTitle() {
                return artTitle;
            }

            public String getArtCover() {
                return artCover;
            }

            public List<String> getSecondaryTitles() {
                return secondaryTitles;
            }
        }
    }
}
