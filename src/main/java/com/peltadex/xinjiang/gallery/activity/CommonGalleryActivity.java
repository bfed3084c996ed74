/*
 * Shows a list of image URLs full screen, one ViewPager page each, starting at a chosen index.
 * getIntent packs the URL list, the start position and the tap behaviour as extras. onCreate reads
 * them back and builds an anonymous adapter that creates an ImageView per page, loads its URL and
 * removes the view when the page leaves. It then jumps to the start page. A tap closes the screen
 * only when the type equals TYPE_CLICK_CLOSE.
 */
package com.peltadex.xinjiang.gallery.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image pager, opened at the tapped image.
 * {@link CommonGalleryActivity#getIntent(Activity, List, int, int)} 参数：urls 图片地址, position 起始位置,
 * type 点击行为 ({@link #TYPE_CLICK_CLOSE}: a tap on an image closes the gallery)
 */
public class CommonGalleryActivity extends BaseFragmentActivity {
    public static final int TYPE_CLICK_CLOSE = 1;

    private ArrayList<String> mUrlList;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_gallery);
        mUrlList = getIntent().getStringArrayListExtra("urls");
        // A missing type extra falls back to TYPE_CLICK_CLOSE, so an intent built without
        // getIntent still closes on tap.
        mType = getIntent().getIntExtra("type", TYPE_CLICK_CLOSE);
        ViewPager vp = findViewById(R.id.commonGalleryVp);
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing urls extra leaves mUrlList null, which yields zero pages.
                return mUrlList == null ? 0 : mUrlList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh ImageView is made for each page and destroyItem removes it, so only the
                // pages the pager keeps alive hold views.
                ImageView iv = new ImageView(CommonGalleryActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageUtils.loadImage(iv, mUrlList.get(position));
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mType == TYPE_CLICK_CLOSE) {
                            finish();
                        }
                    }
                });
                // The explicit MATCH_PARENT size makes each image fill the page, so FIT_CENTER
                // scales it to the full screen.
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // This runs after setAdapter because the pager needs its page count before it can move.
        // ViewPager clamps an index past the end to the last page.
        vp.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    public static Intent getIntent(Activity activity, List<String> urls, int position, int type) {
        Intent intent = new Intent(activity, CommonGalleryActivity.class);
        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type. A null urls list would throw here.
        intent.putStringArrayListExtra("urls", new ArrayList<>(urls));
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        return intent;
    }
}
