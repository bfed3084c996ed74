package com.peltadex.xinjiang.web;

import com.peltadex.xinjiang.mall.activity.MallActivity;

/**
 * Web booking page. Booking links open in the app's generic WebView screen, MallActivity:
 * getIntent(Context, String url) is MallActivity's own, so WebBookingActivity.getIntent(context,
 * url) starts MallActivity with that url.
 */
public class WebBookingActivity extends MallActivity {
}
