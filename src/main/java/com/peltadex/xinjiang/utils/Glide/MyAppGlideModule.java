package com.peltadex.xinjiang.utils.Glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp (used by ImageUtils) in
 * this package from it.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
