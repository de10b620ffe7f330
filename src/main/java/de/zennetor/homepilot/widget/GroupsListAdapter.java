/*
 * Shows user groups as named rows; tapping a row opens DeviceListActivity for that group, passing
 * the group id as a string, its name as the title and DeviceListFragment.TYPE_GROUP as the type.
 * getView reuses recycled rows and reaches their views through a holder that newView stores in the
 * tag.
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
import de.zennetor.homepilot.activity.DeviceListActivity;
import de.zennetor.homepilot.fragment.DeviceListFragment;
import de.zennetor.homepilot.model.UserGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupsListAdapter extends BaseAdapter {
    private List<UserGroup> mGroups = new ArrayList<UserGroup>();
    private final Context mContext;

    public GroupsListAdapter(final Context context) {
        mContext = context;
    }

    /**
     * Replaces the current groups rather than appending, despite the name, and refreshes the list.
     */
    public void addItems(List<UserGroup> items) {
        mGroups.clear();
        mGroups.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGroups.size();
    }

    public void clear() {
        mGroups.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public UserGroup getItem(int position) {
        return mGroups.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a row with nothing to recycle is inflated; either way the holder in its tag gives
        // direct access to the views.
        if (convertView == null) {
            convertView = newView(parent);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        final UserGroup group = mGroups.get(position);

        holder.nameview.setText(group.name);
        // The icon reuses the group name as its content description, so accessibility services
        // read the name.
        holder.iconView.setContentDescription(group.name);

        // The new listener replaces the one left from the row's previous binding, so a recycled
        // row opens the group it now shows, not an earlier one.
        holder.groupItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DeviceListActivity.class);
                intent.putExtra("id", String.valueOf(group.gid));
                intent.putExtra("title", group.name);
                intent.putExtra("type", DeviceListFragment.TYPE_GROUP);
                mContext.startActivity(intent);

            }
        });

        return convertView;
    }

    private View newView(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_group, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.nameview = (TextView) view.findViewById(R.id.group_item_name);
        holder.iconView = (ImageView) view.findViewById(R.id.group_item_icon);
        holder.groupItemView = view.findViewById(R.id.group_item);
        view.setTag(holder);
        return view;
    }

    static class ViewHolder {
        public View groupItemView;
        public TextView nameview;
        public ImageView iconView;
    }
}
