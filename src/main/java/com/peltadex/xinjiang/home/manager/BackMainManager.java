/*
 * Keeps one shared integer, starting at 2, in a lazily created single instance that any caller can
 * read or replace.
 */
package com.peltadex.xinjiang.home.manager;

/**
 * Description:回到主页面从哪里来的管理
 */

public class BackMainManager {
    public static volatile BackMainManager manager;
    private int from = 2;

    private BackMainManager() {

    }

    /**
     * Double-checked locking on the volatile field: only the first callers take the lock, and the
     * second null check stops racing threads from building two instances.
     */
    public static BackMainManager getInstance() {
        if (manager == null) {
            synchronized (BackMainManager.class) {
                if (manager == null) {
                    manager = new BackMainManager();
                }
            }
        }
        return manager;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
