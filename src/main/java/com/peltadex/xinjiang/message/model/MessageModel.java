/*
 * Carries the parsed message list. SysMessageActivity shows each ListBean as a row, uses state for
 * the unread dot and sends id to mark a message read.
 */
package com.peltadex.xinjiang.message.model;

import java.util.List;

/**
 * data of system/listMessage: the user's system messages.
 */
public class MessageModel {
    /**
     * May be null; SysMessageActivity checks for that before binding.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String title;
        private String content;
        private String createTime;
        /**
         * 0 unread, 1 read.
         */
        private int state;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getState() {
            return state;
        }
    }
}
