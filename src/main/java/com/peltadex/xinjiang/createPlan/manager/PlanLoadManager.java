/*
 * Tracks a reload flag, which starts true, and the last recorded token, in one lazily created,
 * double-checked instance.
 */
package com.peltadex.xinjiang.createPlan.manager;

public class PlanLoadManager {
    private boolean isNeedReload = true; // 默认是初始状态, 需要刷新
    private static volatile PlanLoadManager manager;
    private String mToken = "";

    private PlanLoadManager() {
    }

    public static PlanLoadManager getInstance() {
        if (manager == null) {
            synchronized (PlanLoadManager.class) {
                if (manager == null) {
                    manager = new PlanLoadManager();
                }
            }
        }
        return manager;
    }

    public void setNeedReload(boolean needReload) {
        isNeedReload = needReload;
    }

    public boolean isNeedReload() {
        return isNeedReload;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public boolean isTokenChanged(String token) {
        // Compares against the token last passed to setToken. Calling this does not record the new
        // token, so callers must call setToken themselves.
        return !mToken.equals(token);
    }
}
