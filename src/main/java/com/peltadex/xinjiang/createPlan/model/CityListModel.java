/*
 * Read-only holder for a city list: letter groups, each with its key and the cities under it,
 * every city an id and a name; there are no setters.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.util.List;

/**
 * data of city/letterGroupNew: cities grouped by the first letter of their name.
 */
public class CityListModel {

    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public static class ResultListBean {

        private String firstKey;
        private List<CitysBean> citys;

        public String getFirstKey() {
            return firstKey;
        }

        public List<CitysBean> getCitys() {
            return citys;
        }

        /**
         * One city: its id and name.
         */
        public static class CitysBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
