/*
 * Title bar that inflates widget_poi_title into itself during construction and lets callers set
 * the text of its single TextView.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class PoiTitle extends RelativeLayout {
    private TextView mWidgetPoiTitleTv;

    private void assignViews() {
        mWidgetPoiTitleTv = (TextView) findViewById(R.id.widgetPoiTitleTv);
    }

    public PoiTitle(Context context) {
        super(context);
        initView(context);
    }

    public PoiTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PoiTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All constructors call this; the text view lookup only finds the view after the layout has
     * been inflated into this one.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_poi_title, this);
        assignViews();
    }

    public void setWidgetPoiTitleTv(String text) {
        mWidgetPoiTitleTv.setText(text);
    }
}
