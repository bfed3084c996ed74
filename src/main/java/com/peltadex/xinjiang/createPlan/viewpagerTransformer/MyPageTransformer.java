/*
 * Scales the route card and slides its background image sideways as ViewPager pages scroll, giving
 * the image a parallax offset against the card.
 */
package com.peltadex.xinjiang.createPlan.viewpagerTransformer;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.peltadex.xinjiang.R;

public class MyPageTransformer implements ViewPager.PageTransformer{
    private static float defaultScale=0.9f;

    @Override
    public void transformPage(View view, float position) {
        View routeCard = view.findViewById(R.id.routeCardRl);
        View icon = view.findViewById(R.id.routeCardIvBackground);
        // diffDis is half the width gap between card and icon; for example, a 300 px card and a
        // 200 px icon give 50.
        int diffDis=(routeCard.getWidth()-icon.getWidth())/2;
        if(position<-1){
            routeCard.setScaleX(defaultScale);
            routeCard.setScaleY(defaultScale);
            icon.setTranslationX(diffDis);
        }else if(position<=0){
            routeCard.setScaleX((position/10)+1);
            routeCard.setScaleY((position/10)+1);
            icon.setTranslationX((0-position)*diffDis);
        }else if(position<=1){
            routeCard.setScaleX(1-(position/10));
            routeCard.setScaleY(1-(position/10));
            icon.setTranslationX((0-position)*diffDis);
        }else {
            routeCard.setScaleX(defaultScale);
            routeCard.setScaleY(defaultScale);
            icon.setTranslationX(0-diffDis);
        }

    }
}
