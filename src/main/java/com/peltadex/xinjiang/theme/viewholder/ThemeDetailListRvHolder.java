/*
 * Keeps one list row's image, title and subtitle views, found by id once when the holder is built
 * so binding does not search the view tree again. It can wrap an already inflated row view or
 * inflate the row layout itself.
 */
package com.peltadex.xinjiang.theme.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class ThemeDetailListRvHolder extends RecyclerView.ViewHolder {

    private ImageView itemThemeDetailListIvImage;
    private TextView itemThemeDetailListTvTitle;
    private TextView itemThemeDetailListTvSubtitle;

    public ThemeDetailListRvHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches rows itself; parent only
        // supplies layout parameters.
        this(inflater.inflate(R.layout.item_theme_detail_list_rv, parent, false));
    }

    public ThemeDetailListRvHolder(View view) {
        super(view);
        // findViewById gives null for an id missing from the layout, and the getters would then
        // return that null.
        itemThemeDetailListIvImage = (ImageView) view.findViewById(R.id.itemThemeDetailListIvImage);
        itemThemeDetailListTvTitle = (TextView) view.findViewById(R.id.itemThemeDetailListTvTitle);
        itemThemeDetailListTvSubtitle = (TextView) view.findViewById(R.id.itemThemeDetailListTvSubtitle);

    }

    public ImageView getItemThemeDetailListIvImage() {
        return itemThemeDetailListIvImage;
    }

    public TextView getItemThemeDetailListTvTitle() {
        return itemThemeDetailListTvTitle;
    }

    public TextView getItemThemeDetailListTvSubtitle() {
        return itemThemeDetailListTvSubtitle;
    }
}
