/*
 * Feeds file names to a list view and marks one row, chosen by its position; row views are reused
 * through the ViewHolder kept in their tag.
 */
package com.calretec.fmmouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calretec.fmmouse.R;

import java.util.ArrayList;

/**
 * Rows of the configuration-file menu: the selected file is marked and its text lit, the others
 * gray.
 */
public class MenuSecondAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<String> groups;
	/**
	 * Fixed at construction with no setter, so another mark needs a new adapter; a value outside 0
	 * to size-1 marks no row.
	 */
	private int selected;

	public MenuSecondAdapter(Context context, ArrayList<String> groups, int selected) {
		this.context = context;
		this.groups = groups;
		this.selected = selected;
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.menu_public_second_item, null);
			holder = new ViewHolder();
			holder.menu_second_item_text = (TextView) convertView
					.findViewById(R.id.menu_second_item_text);
			holder.menu_second_item_text_toright = (ImageView) convertView
					.findViewById(R.id.menu_second_item_text_toright);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.menu_second_item_text.setText(groups.get(position));
		// Colour and arrow are both set on each call so a recycled row drops the previous mark;
		// with selected 2 and five rows, row 2 is white with its arrow and rows 0, 1, 3 and 4 are
		// gray without it.
		holder.menu_second_item_text.setTextColor(context.getResources().getColor(
				position == selected ? R.color.white : R.color.menu_item_text_unselect));
		holder.menu_second_item_text_toright
				.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}

	class ViewHolder {
		TextView menu_second_item_text;
		ImageView menu_second_item_text_toright;
	}
}
