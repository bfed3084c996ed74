/*
 * Data of the traveller list: each entry has an int id, which the manager screen sends to change
 * or delete it, plus name, phone and idCard, all read through getters.
 */
package com.peltadex.xinjiang.traveler.model;

import java.util.List;

/**
 * data of obs/flight/link/list: the user's fellow travellers.
 */
public class TravelerModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private String phone;
        private String idCard;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdCard() {
            return idCard;
        }
    }
}
