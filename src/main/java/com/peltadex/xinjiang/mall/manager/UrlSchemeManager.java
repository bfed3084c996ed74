package com.peltadex.xinjiang.mall.manager;

import android.content.Context;

import com.peltadex.xinjiang.constant.Constants;

/**
 * Sorts the links a mall page opens. A link of the app's own scheme is a command from the page
 * (xinjiang://back = go back, type 0) and goes to onFilterMatched; any other link goes to
 * onFilterFailed, where the host opens it.
 */
public class UrlSchemeManager {
    private static final String[] FILTERS = {Constants.APP_KEY + "://back"};

    private onUrlHandleListener mListener;

    public UrlSchemeManager(Context context) {
    }

    public void setUrlHandleListener(onUrlHandleListener listener) {
        mListener = listener;
    }

    public void handleUrl(String url) {
        for (int type = 0; type < FILTERS.length; type++) {
            if (url.startsWith(FILTERS[type])) {
                mListener.onFilterMatched(type);
                return;
            }
        }
        mListener.onFilterFailed(url);
    }

    public interface onUrlHandleListener {
        void onFilterMatched(int type);

        void onFilterFailed(String url);
    }
}
