/*
 * A changeable tree for the home page: a list of sections, each with a type, title, showAll flag,
 * icon type and a list of cards. Cards have the same type all the way down and can hold more cards
 * in childBeanList, so the tree can nest to any depth. Every list and object reference is null
 * until a setter stores it, and every int is 0. Unlike NetHomeModel, all values here are set from
 * outside through setters.
 */
package com.peltadex.xinjiang.home.model;

import java.util.List;

/**
 * The home page as the list adapters show it, built on the client from NetHomeModel: one
 * ChildrenBean per section, one ChildBean per card.
 */
public class RealHomeModel {

    /**
     * Null until setChildrenBeanList runs. The setter keeps the caller's own list, so later
     * changes to that list show up here.
     */
    private List<ChildrenBean> childrenBeanList;

    public List<ChildrenBean> getChildrenBeanList() {
        return childrenBeanList;
    }

    public void setChildrenBeanList(List<ChildrenBean> childrenBeanList) {
        this.childrenBeanList = childrenBeanList;
    }

    /**
     * A section. type (100 to 107) picks the section layout, iconType (200/201) the title icon.
     */
    public static class ChildrenBean {
        private int type;
        private String title;
        /**
         * Just a flag, false until set; no behaviour here depends on it.
         */
        private boolean showAll;
        /**
         * 0 until set, which is outside the 200/201 range given in the class comment.
         */
        private int iconType;
        /**
         * Null until setChildBeans runs; the caller's list is stored as it is.
         */
        private List<ChildBean> childBeans;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isShowAll() {
            return showAll;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }

        public int getIconType() {
            return iconType;
        }

        public void setIconType(int iconType) {
            this.iconType = iconType;
        }

        public List<ChildBean> getChildBeans() {
            return childBeans;
        }

        public void setChildBeans(List<ChildBean> childBeans) {
            this.childBeans = childBeans;
        }

        /**
         * A card. pType repeats the section type; in the category section each child is a tab
         * (spotType 300 to 304) whose cards are in childBeanList.
         */
        public static class ChildBean {
            private int id;
            private String imageUrl;
            private String name;
            private String description;
            private int pType;
            /**
             * 0 until set, so a card whose spotType was never assigned reads outside the 300 to
             * 304 tab range.
             */
            private int spotType;
            /**
             * Has the same type as the card that holds it, so cards nest; nothing here limits the
             * depth or checks for cycles.
             */
            private List<ChildBean> childBeanList;
            private int dayCount;
            /**
             * The author as a client-side User, filled from NetHomeModel's UserBean fields one at
             * a time.
             */
            private User user;
            /**
             * Preference entries as PreferBean; null until set.
             */
            private List<PreferBean> preferBeanList;
            /**
             * The three attribution values are set together with the card; they default to 0 or
             * null when not set.
             */
            private int attributionId;
            private String attributionName;
            private int attributionType;
            private String tag;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getpType() {
                return pType;
            }

            public void setpType(int pType) {
                this.pType = pType;
            }

            public int getSpotType() {
                return spotType;
            }

            public void setSpotType(int spotType) {
                this.spotType = spotType;
            }

            public List<ChildBean> getChildBeanList() {
                return childBeanList;
            }

            public void setChildBeanList(List<ChildBean> childBeanList) {
                this.childBeanList = childBeanList;
            }

            public void setDayCount(int dayCount) {
                this.dayCount = dayCount;
            }

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }

            public List<PreferBean> getPreferBeanList() {
                return preferBeanList;
            }

            public void setPreferBeanList(List<PreferBean> preferBeanList) {
                this.preferBeanList = preferBeanList;
            }

            public void setAttributionId(int attributionId) {
                this.attributionId = attributionId;
            }

            public void setAttributionName(String attributionName) {
                this.attributionName = attributionName;
            }

            public void setAttributionType(int attributionType) {
                this.attributionType = attributionType;
            }

            public String getTag() {
                return tag;
            }

            /**
             * Has the same fields as NetHomeModel.ChoicePlanListBean.UserBean, but can be changed
             * through setters.
             */
            public static class User {
                private int id;
                private String nickName;
                private String photo;
                private int liked;

                public void setId(int id) {
                    this.id = id;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getPhoto() {
                    return photo;
                }

                public void setPhoto(String photo) {
                    this.photo = photo;
                }

                public void setLiked(int liked) {
                    this.liked = liked;
                }
            }

            /**
             * Has the same fields as NetHomeModel.ChoicePlanListBean.TravelPreferListBean; only
             * value can be read back through a getter.
             */
            public static class PreferBean {
                private int id;
                private String code;
                private int groupId;
                private int level;
                private String value;

                public void setId(int id) {
                    this.id = id;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setGroupId(int groupId) {
                    this.groupId = groupId;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
