/*
 * Stand-in for com.youth.banner.listener.OnBannerListener of the Banner 1.4 library, which no
 * Maven registry serves. Written from this app's callers (HomeFragment, ScenicSpotDetailActivity,
 * SubScenicSpotDetailActivity).
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    /**
     * position is the index of the tapped item in the list given to Banner.setImages.
     */
    void OnBannerClick(int position);
}
