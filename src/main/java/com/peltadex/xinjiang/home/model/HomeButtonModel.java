package com.peltadex.xinjiang.home.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the home button grid. The list starts empty and is filled by the caller.
 */
public class HomeButtonModel {

    private List<HomeButtonChildModel> list = new ArrayList<>();

    public List<HomeButtonChildModel> getList() {
        return list;
    }

    /**
     * One button: type picks the action in HomeButtonRvAdapter, url is only set for buttons that
     * open a page.
     */
    public static class HomeButtonChildModel {
        private int type;
        private int imageResource;
        private String name;
        private String url;

        public HomeButtonChildModel(int type, int imageResource, String name) {
            this.type = type;
            this.imageResource = imageResource;
            this.name = name;
        }

        public HomeButtonChildModel(int type, int imageResource, String name, String url) {
            this.type = type;
            this.imageResource = imageResource;
            this.name = name;
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public int getImageResource() {
            return imageResource;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
