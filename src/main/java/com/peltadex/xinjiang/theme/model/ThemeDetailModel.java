/*
 * Data of a theme detail: face groups, each with cover, name, subtitle, overview and a detail list
 * of spots. Every field is private and read only through getters, so the values come solely from
 * the parsed response.
 */
package com.peltadex.xinjiang.theme.model;

import java.util.List;

/**
 * data of face/listDetail: a theme (专题榜单) and the spots it lists.
 */
public class ThemeDetailModel {

    /**
     * Nothing here assigns this field, so it stays null when the response has no faceList.
     */
    private List<FaceListBean> faceList;

    public List<FaceListBean> getFaceList() {
        return faceList;
    }

    public static class FaceListBean {
        private String coverImg;
        private String groupName;
        private String subtitle;
        private String overview;
        /**
         * Each entry points to one spot through itemId.
         */
        private List<DetailListBean> detailList;

        public String getCoverImg() {
            return coverImg;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getOverview() {
            return overview;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public static class DetailListBean {
            private String coverImgs;
            private String groupDetailName;
            private String description;
            /**
             * Id of the scenic spot.
             */
            private int itemId;

            public String getCoverImgs() {
                return coverImgs;
            }

            public String getGroupDetailName() {
                return groupDetailName;
            }

            public String getDescription() {
                return description;
            }

            /**
             * Gives 0, the int default, when the response lacks itemId.
             */
            public int getItemId() {
                return itemId;
            }
        }
    }
}
