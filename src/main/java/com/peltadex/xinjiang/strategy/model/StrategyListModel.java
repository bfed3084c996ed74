/*
 * Data of the strategy list request: strategies with id, cover image, name and description, which
 * callers can only read.
 */
package com.peltadex.xinjiang.strategy.model;

import java.util.List;

/**
 * data of travel_strategy/list: the travel strategies of a province.
 */
public class StrategyListModel {

    /**
     * Null unless parsing fills it, because there is no setter.
     */
    private List<TravelStrategiesBean> travelStrategies;

    public List<TravelStrategiesBean> getTravelStrategies() {
        return travelStrategies;
    }

    public static class TravelStrategiesBean {
        private int id;
        private String coverImg;
        private String name;
        private String description;

        public int getId() {
            return id;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }
}
