/*
 * Feeds a list of row labels to a list view, one row per string in the order given; getView reuses
 * a recycled row through the ViewHolder kept in its tag, so the child views are looked up once per
 * inflated row. Which extras a row shows is decided by comparing its label with string resources,
 * not by its position.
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
 * Rows of MainActivity's menu. The technical-support row is marked "new" when appversion is 1,
 * and the configuration-file row shows the arrow to its second menu.
 */
public class MenuAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<String> groups;
	/**
	 * Only the value 1 lets the badge show; any other value hides it on every row.
	 */
	private int appversion;

	public MenuAdapter(Context context, ArrayList<String> groups, int appversion) {
		this.context = context;
		this.groups = groups;
		this.appversion = appversion;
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
					R.layout.menu_public_item, null);
			holder = new ViewHolder();
			holder.menu_item_text = (TextView) convertView
					.findViewById(R.id.menu_item_text);
			holder.menu_item_text_new = (TextView) convertView
					.findViewById(R.id.menu_item_text_new);
			holder.menu_item_text_toright = (ImageView) convertView
					.findViewById(R.id.menu_item_text_toright);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String text = groups.get(position);
		holder.menu_item_text.setText(text);
		// Both visibilities are set on every call, since a recycled row may still carry the state
		// of the row it showed before.
		holder.menu_item_text_new.setVisibility(appversion == 1
				&& text.equals(context.getString(R.string.technical_support))
				? View.VISIBLE : View.GONE);
		// A hidden arrow keeps its space, unlike the hidden badge.
		holder.menu_item_text_toright.setVisibility(text.equals(context
				.getString(R.string.configuration_file)) ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}

	class ViewHolder {
		TextView menu_item_text;
		TextView menu_item_text_new;
		ImageView menu_item_text_toright;
	}
}
