package com.peltadex.xinjiang.detail.model;

import java.util.List;

/**
 * data of obs comment/list: one page of comments and the total count.
 */
public class CommentListModel {

    /**
     * Total number of comments, not the size of this page.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Comment id (comment/remove) and the name of the commented item; read by
         * MineCommentListActivity.
         */
        private int id;
        private String itemName;
        private String photo;
        private String nickName;
        /**
         * "yyyy-MM-dd HH:mm:ss"; the list shows the first 10 characters.
         */
        private String createTime;
        private String commentDesp;
        /**
         * 1 = 精华.
         */
        private int isCream;
        private float score;
        /**
         * null when the comment has no pictures.
         */
        private List<ImgListBean> imgList;

        public int getId() {
            return id;
        }

        public String getItemName() {
            return itemName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCommentDesp() {
            return commentDesp;
        }

        public int getIsCream() {
            return isCream;
        }

        public float getScore() {
            return score;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public static class ImgListBean {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
