package com.peltadex.xinjiang.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the plain screens that neither show the loading dialog nor bind the music service (those
 * extend BaseFragmentActivity). AppCompat, so support AlertDialogs work in its subclasses.
 */
public class BaseActivity extends AppCompatActivity {
}
