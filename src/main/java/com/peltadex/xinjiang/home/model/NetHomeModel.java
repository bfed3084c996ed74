/*
 * Holds the home page response as received: highlights, a nested region tree, five per-category
 * spot lists, themes, strategies, expert plans and articles. It has only getters and no setters or
 * constructors, and it does no work of its own. A missing list reads as null and a missing int as
 * 0, so readers must check each list before they loop over it. Several nested beans have the same
 * fields under different types, so data moves between them only by copying field by field.
 */
package com.peltadex.xinjiang.home.model;

import java.util.List;

/**
 * data of standard/homepage/xinjiang: everything the home page lists, converted by
 * HomeFragment.convertData into a RealHomeModel.
 */
public class NetHomeModel {

    /**
     * Each entry has only an id and cover_img, the same fields as
     * LightSpotListModel.HighLightsBean, but it is a separate type.
     */
    private List<HighlightsBean> highlights;
    /**
     * Nested three levels deep (region, then children, then regions), so getting every region
     * means looping over the children first.
     */
    private RegionBean region;
    /**
     * Spot lists split by category; the category names are in the class comment below.
     */
    private RegionMapBean regionMap;
    /**
     * Theme entries; see FaceListBean.
     */
    private List<FaceListBean> faceList;
    /**
     * Strategy entries, each with attribution fields; see TravelStrategiesBean.
     */
    private List<TravelStrategiesBean> travelStrategies;
    /**
     * Expert plans; each one carries its own author and preference list.
     */
    private List<ChoicePlanListBean> choicePlanList;
    /**
     * Article entries; their fields use the art prefix.
     */
    private List<ArticleListBean> articleList;

    public List<HighlightsBean> getHighlights() {
        return highlights;
    }

    public RegionBean getRegion() {
        return region;
    }

    public RegionMapBean getRegionMap() {
        return regionMap;
    }

    public List<FaceListBean> getFaceList() {
        return faceList;
    }

    public List<TravelStrategiesBean> getTravelStrategies() {
        return travelStrategies;
    }

    public List<ChoicePlanListBean> getChoicePlanList() {
        return choicePlanList;
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public static class HighlightsBean {
        /**
         * An int, so it reads 0 when no value was set; it can't be null.
         */
        private int id;
        private String cover_img;

        public int getId() {
            return id;
        }

        public String getCover_img() {
            return cover_img;
        }
    }

    public static class RegionBean {
        private List<ChildrenBean> children;

        /**
         * Null when never filled; each ChildrenBean holds its own regions list, which may also be
         * null.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private List<RegionsBean> regions;

            public List<RegionsBean> getRegions() {
                return regions;
            }

            public static class RegionsBean {
                private int id;
                private String img;
                private String name;

                public int getId() {
                    return id;
                }

                public String getImg() {
                    return img;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }

    /**
     * Top spots per category: 人文, 体验, 自然, 美食, 购物.
     */
    public static class RegionMapBean {
        /**
         * All five lists share one element shape (id, cover_img, name, description15) but use five
         * separate classes. Code that handles every category therefore repeats itself per type.
         */
        private List<RenwenBean> renwen;
        private List<TiyanBean> tiyan;
        private List<ZiranBean> ziran;
        private List<MeishiBean> meishi;
        private List<GouwuBean> gouwu;

        public List<RenwenBean> getRenwen() {
            return renwen;
        }

        public List<TiyanBean> getTiyan() {
            return tiyan;
        }

        public List<ZiranBean> getZiran() {
            return ziran;
        }

        public List<MeishiBean> getMeishi() {
            return meishi;
        }

        public List<GouwuBean> getGouwu() {
            return gouwu;
        }

        /**
         * Same four fields as TiyanBean, ZiranBean, MeishiBean and GouwuBean; a change to this
         * shape has to be made in all five.
         */
        public static class RenwenBean {
            private int id;
            private String cover_img;
            private String name;
            private String description15;

            public int getId() {
                return id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getDescription15() {
                return description15;
            }
        }

        public static class TiyanBean {
            private int id;
            private String cover_img;
            private String name;
            private String description15;

            public int getId() {
                return id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getDescription15() {
                return description15;
            }
        }

        public static class ZiranBean {
            private int id;
            private String cover_img;
            private String name;
            private String description15;

            public int getId() {
                return id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getDescription15() {
                return description15;
            }
        }

        public static class MeishiBean {
            private int id;
            private String cover_img;
            private String name;
            private String description15;

            public int getId() {
                return id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getDescription15() {
                return description15;
            }
        }

        public static class GouwuBean {
            private int id;
            private String cover_img;
            private String name;
            private String description15;

            public int getId() {
                return id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getName() {
                return name;
            }

            public String getDescription15() {
                return description15;
            }
        }
    }

    /**
     * A theme (专题榜单).
     */
    public static class FaceListBean {
        private int id;
        /**
         * Spelled coverImg, while HighlightsBean and the spot beans use cover_img; the two
         * spellings are different fields.
         */
        private String coverImg;
        private String title;

        public int getId() {
            return id;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class TravelStrategiesBean {
        private int id;
        private String coverImg;
        private String name;
        private String description;
        /**
         * The three attribution fields have only getters here and are not read or interpreted
         * anywhere in this class.
         */
        private int attributionId;
        private String attributionName;
        private int attributionType;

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

        public int getAttributionId() {
            return attributionId;
        }

        public String getAttributionName() {
            return attributionName;
        }

        public int getAttributionType() {
            return attributionType;
        }
    }

    /**
     * An expert plan (达人行程).
     */
    public static class ChoicePlanListBean {
        /**
         * Identified by planId rather than id, unlike the other beans in this model.
         */
        private int planId;
        private String coverImg;
        private String planName;
        /**
         * An int, so it reads 0 when the value was not set.
         */
        private int dayCount;
        /**
         * Null when absent, so callers need to check it before they read nickName or photo.
         */
        private UserBean user;
        /**
         * Each entry has numeric fields (id, groupId, level) and string fields (code, value).
         */
        private List<TravelPreferListBean> travelPreferList;

        public int getPlanId() {
            return planId;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getPlanName() {
            return planName;
        }

        public int getDayCount() {
            return dayCount;
        }

        public UserBean getUser() {
            return user;
        }

        public List<TravelPreferListBean> getTravelPreferList() {
            return travelPreferList;
        }

        /**
         * Same four fields as RealHomeModel.ChildBean.User, but a separate type with getters only.
         */
        public static class UserBean {
            private int id;
            private String nickName;
            private String photo;
            private int liked;

            public int getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPhoto() {
                return photo;
            }

            public int getLiked() {
                return liked;
            }
        }

        /**
         * Same five fields as RealHomeModel.ChildBean.PreferBean, which is the type its data is
         * copied into on the client side.
         */
        public static class TravelPreferListBean {
            private int id;
            private String code;
            private int groupId;
            private int level;
            private String value;

            public int getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public int getGroupId() {
                return groupId;
            }

            public int getLevel() {
                return level;
            }

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * A topic article (专题).
     */
    public static class ArticleListBean {
        private int id;
        /**
         * Article fields use the art prefix (artCover, artTitle, artSubtitle), while the other
         * beans use coverImg or cover_img and title or name.
         */
        private String artCover;
        private String artTitle;
        private String artSubtitle;

        public int getId() {
            return id;
        }

        public String getArtCover() {
            return artCover;
        }

        public String getArtTitle() {
            return artTitle;
        }

        public String getArtSubtitle() {
            return artSubtitle;
        }
    }
}
