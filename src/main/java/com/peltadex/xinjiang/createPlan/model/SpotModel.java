package com.peltadex.xinjiang.createPlan.model;

import java.util.List;

/**
 * data of plan/sslist (by category) and plan/listSSBrowse. It is the same JSON that
 * SpotModelByRegion reads, so each spot is a SpotModelByRegion spot with the rank and audio list
 * this view also reads.
 */
public class SpotModel {

    private List<RegionDetailEntity> regionDetail;

    public List<RegionDetailEntity> getRegionDetail() {
        return regionDetail;
    }

    public static class RegionDetailEntity {

        private List<SsListEntity> ssList;

        public List<SsListEntity> getSsList() {
            return ssList;
        }

        /**
         * Ordered by rank, best (lowest) first, then by id, so a TreeSet of spots keeps every
         * spot and iterates the recommended ones first.
         */
        public static class SsListEntity extends SpotModelByRegion.RegionDetailBean.SsListBean
                implements Comparable<SsListEntity> {

            private int rank;
            private List<SsAudioListEntity> ssAudioList;

            public int getRank() {
                return rank;
            }

            public List<SsAudioListEntity> getSsAudioList() {
                return ssAudioList;
            }

            @Override
            public int compareTo(SsListEntity o) {
                if (rank != o.rank) {
                    return rank < o.rank ? -1 : 1;
                }
                return getId() < o.getId() ? -1 : (getId() == o.getId() ? 0 : 1);
            }

            public static class NatureListEntity extends NatureListBean {
            }

            /**
             * audioType 1 is Mandarin, 2 Cantonese.
             */
            public static class SsAudioListEntity {

                private int audioType;
                private String audioUrl;

                public int getAudioType() {
                    return audioType;
                }

                public String getAudioUrl() {
                    return audioUrl;
                }
            }
        }
    }
}
