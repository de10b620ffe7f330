/*
 * Shows scene groups as rows with a fixed group icon and the group name; tapping a row opens the
 * scene list for that group. addItems replaces the whole content and clear empties it, and each of
 * them notifies the list. Rows are built by newView only when no recycled row is available, and
 * getView binds the text and the click target again every time.
 */
package de.zennetor.homepilot.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.zennetor.R;
import de.zennetor.homepilot.activity.SceneListActivity;
import de.zennetor.homepilot.fragment.SceneListFragment;
import de.zennetor.homepilot.model.SceneGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom adapter to show SceneGroups items
 * 
 * 
 */
public class SceneGroupsListAdapter extends BaseAdapter {
	/** Scene group items */
	private List<SceneGroup> mGroups = new ArrayList<SceneGroup>();

	/** Reference to context */
	private final Context mContext;

	/**
	 * Initialises the adapter
	 * 
	 * @param context
	 *            context
	 */
	public SceneGroupsListAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Replaces the current items with a list of new items
	 * 
	 * @param items
	 *            list with new items
	 */
	public void addItems(List<SceneGroup> items) {
		// Despite the name, the existing groups are dropped first, so the adapter shows only the
		// last list passed in; items must not be null.
		mGroups.clear();
		mGroups.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mGroups.size();
	}

	/**
	 * Clear contents
	 */
	public void clear() {
		mGroups.clear();
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public SceneGroup getItem(int position) {
		return mGroups.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = newView(parent);
		}

		final ViewHolder holder = (ViewHolder) convertView.getTag();
		final SceneGroup group = mGroups.get(position);

		holder.nameview.setText(group.name);
		// The name doubles as the icon's content description, so accessibility services announce
		// the group.
		holder.iconView.setContentDescription(group.name);
		holder.iconView.setImageResource(R.drawable.szenengruppe_48);

		// click on row to open
		holder.groupItemView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext, SceneListActivity.class);
				// The target screen receives the group id, the group name as title and the group
				// type constant of SceneListFragment.
				intent.putExtra("id", group.id);
				intent.putExtra("title", group.name);
				intent.putExtra("type", SceneListFragment.TYPE_GROUP);
				mContext.startActivity(intent);
			}
		});

		return convertView;
	}

	private View newView(ViewGroup parent) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.row_group,
				parent, false);

		ViewHolder holder = new ViewHolder();
		holder.nameview = (TextView) view.findViewById(R.id.group_item_name);
		holder.iconView = (ImageView) view.findViewById(R.id.group_item_icon);
		holder.groupItemView = view.findViewById(R.id.group_item);

		// The holder in the tag lets getView skip the child lookups on recycled rows.
		view.setTag(holder);

		return view;
	}

	@SuppressWarnings("unused")
	static class ViewHolder {
		public ImageView iconView;
		public TextView nameview;
		public View groupItemView;
	}
}
