package com.peltadex.xinjiang.scenicSpotOverview.model;

import java.util.List;

/**
 * data of scenic_spot_overview/list: the scenic-area guides.
 */
public class ScenicSpotOverviewModel {

    private List<ScenicSpotOverviewsBean> scenicSpotOverviews;

    public List<ScenicSpotOverviewsBean> getScenicSpotOverviews() {
        return scenicSpotOverviews;
    }

    /**
     * One scenic area; id is its scenic spot id.
     */
    public static class ScenicSpotOverviewsBean {
        private int id;
        private String coverImg;
        private String name;

        public int getId() {
            return id;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getName() {
            return name;
        }
    }
}
