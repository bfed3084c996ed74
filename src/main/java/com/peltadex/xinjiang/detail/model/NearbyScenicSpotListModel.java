/*
 * Holds the nearby-spot list from scenic_spots/listNearbyss. Each entry carries an id, a name, an
 * image field and a distance string, and is read only through getters.
 */
package com.peltadex.xinjiang.detail.model;

import java.util.List;

/**
 * data of scenic_spots/listNearbyss: the spots near a spot.
 */
public class NearbyScenicSpotListModel {

    /**
     * Reference fields stay null unless the response fills them, so this list can be null.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private String supplement_img;
        /**
         * Distance in km, without the unit.
         */
        private String distanceStr;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSupplement_img() {
            return supplement_img;
        }

        public String getDistanceStr() {
            return distanceStr;
        }
    }
}
