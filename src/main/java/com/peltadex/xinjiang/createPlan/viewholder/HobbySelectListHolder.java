/*
 * Caches the four child views of one row in the hobby selection list, so a RecyclerView adapter
 * can bind data without searching the row's tree again. The inflater constructor builds the row,
 * then hands it to the view constructor, which does the lookups.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class HobbySelectListHolder extends RecyclerView.ViewHolder {
	private View itemHobbySelectCover;
	private ImageView itemHobbySelectIv;
	private ImageView itemHobbySelectIvSelect;
	private TextView itemHobbySelectTv;

	/**
	 * Inflates with attachToRoot false because RecyclerView attaches the row itself, while passing
	 * parent still lets the layout get its layout params.
	 */
	public HobbySelectListHolder(LayoutInflater inflater, ViewGroup parent) {
		this(inflater.inflate(R.layout.item_hobby_select_list, parent, false));
	}

	public HobbySelectListHolder(View view) {
		super(view);

		// Each lookup runs once here; an id missing from the layout leaves its field null.
		itemHobbySelectIv = (ImageView) view.findViewById(R.id.itemHobbySelectIv);
		itemHobbySelectCover = view.findViewById(R.id.itemHobbySelectCover);
		itemHobbySelectIvSelect = (ImageView) view.findViewById(R.id.itemHobbySelectIvSelect);
		itemHobbySelectTv = (TextView) view.findViewById(R.id.itemHobbySelectTv);
	}

	public View getItemHobbySelectCover() {
		return itemHobbySelectCover;
	}

	public ImageView getItemHobbySelectIv() {
		return itemHobbySelectIv;
	}

	public TextView getItemHobbySelectTv() {
		return itemHobbySelectTv;
	}

	public ImageView getItemHobbySelectIvSelect() {
		return itemHobbySelectIvSelect;
	}
}
