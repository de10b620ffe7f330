/*
 * Backs a list view with Action rows. Each row is inflated from row_action once, and its views are
 * cached in a ViewHolder stored as the view tag. Recycled rows are only rebound with the name,
 * description, value text and icon of the current action.
 */
package de.zennetor.homepilot.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.zennetor.R;
import de.zennetor.homepilot.model.Action;

import java.util.ArrayList;
import java.util.List;

public class ActionsListAdapter extends BaseAdapter {
    static class ViewHolder {
        public View groupItemView;
        public TextView nameView;
        public TextView descriptionView;
        public ImageView iconView;
        public TextView valueView;
    }

    private List<Action> mActions = new ArrayList<Action>();

    private final Context mContext;

    public ActionsListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the whole list instead of appending, then redraws.
     */
    public void addItems(List<Action> actions) {
        mActions.clear();
        mActions.addAll(actions);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mActions.size();
    }

    public void clear() {
        mActions.clear();
        this.notifyDataSetChanged();
    }

    /**
     * The id is the position, so ids change whenever the list is replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Action getItem(int position) {
        return mActions.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already carries its ViewHolder tag, so only new views are inflated.
        if (convertView == null) {
            convertView = newView(parent);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();

        Action action = mActions.get(position);
        holder.nameView.setText(action.name);
        holder.descriptionView.setText(action.description);
        holder.valueView.setText(action.getValueText(mContext));
        // Value text and icon need the context, so this adapter keeps the one passed to its
        // constructor.
        holder.iconView.setImageResource(action.getIconRessource(mContext));

        return convertView;
    }

    private View newView(ViewGroup parent) {
        // attachToRoot is false because the list view attaches the returned row itself.
        View v = LayoutInflater.from(mContext).inflate(
                R.layout.row_action, parent, false);

        ViewHolder holder = new ViewHolder();
        holder.nameView = (TextView) v.findViewById(R.id.action_item_name);
        holder.descriptionView = (TextView) v
                .findViewById(R.id.action_item_description);
        holder.valueView = (TextView) v.findViewById(R.id.action_item_value);
        holder.iconView = (ImageView) v.findViewById(R.id.action_item_icon);
        holder.groupItemView = v.findViewById(R.id.action_item);
        v.setTag(holder);

        return v;
    }
}
