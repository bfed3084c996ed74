/*
 * Shows a list of image URL strings as a RecyclerView grid with one ImageView per item, and
 * reports taps to an OnGalleryClickListener by adapter position. The list is held by reference, so
 * a list swapped in by setImageData or changed from outside only appears once the caller notifies
 * the adapter. The listener must be set before the first tap, because each click calls it
 * directly.
 */
package com.peltadex.xinjiang.gallery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class StaggerGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> mImageData;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnGalleryClickListener mClickListener;

    public List<String> getImageData() {
        return mImageData;
    }

    public void setImageData(List<String> mImageData) {
        this.mImageData = mImageData;
    }

    public void setOnGalleryClickListener(OnGalleryClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public StaggerGridAdapter(List<String> mImageData, Context context) {
        this.mImageData = mImageData;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new ItemHolder(mInflater.inflate(R.layout.item_gallery_grid, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String imgUrl = mImageData.get(position);
        // A fixed suffix is appended to the stored URL here, so the list keeps the bare address
        // and the address that is loaded is built on each bind.
        ImageUtils.loadImage(((ItemHolder) holder).ivPic, imgUrl + "-NewdeerFPs.ios");
        ((ItemHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound, so the listener receives the
                // index the item had at bind time.
                mClickListener.onItemClickedListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mImageData.size() > 0 ? mImageData.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;

        public ItemHolder(View itemView) {
            super(itemView);
            this.ivPic = (ImageView) itemView
                    .findViewById(R.id.ivPic);
        }

    }

    public interface OnGalleryClickListener {
        void onItemClickedListener(int position);
    }
}
