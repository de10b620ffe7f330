/*
 * Lists property entries as mini icons: each map key is drawn as text in the HomePilot font,
 * colored by PropertySpan from its integer value, with a description looked up as a string
 * resource whose name comes from the key's first character and the value. A LinkedHashMap keeps
 * the rows in the order the entries were added. The isForScenes flag, fixed at construction,
 * switches the lookup to names with a scene prefix.
 */
package de.zennetor.homepilot.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.zennetor.R;
import de.zennetor.homepilot.text.PropertySpan;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MiniIconListAdapter extends BaseAdapter {
    /**
     * Keys are the displayed text; each value picks both the color and the description resource.
     */
    private LinkedHashMap<String, Integer> mProperties = new LinkedHashMap<String, Integer>();
    private boolean isForScenes;
    private final Context mContext;

    public MiniIconListAdapter(final Context context, boolean isForScenes) {
        mContext = context;
        this.isForScenes = isForScenes;
    }

    /**
     * Replaces the map contents, keeping the iteration order of the map passed in.
     */
    public void addItems(LinkedHashMap<String, Integer> items) {
        mProperties.clear();
        mProperties.putAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mProperties.size();
    }

    public void clear() {
        mProperties.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public String getItem(int position) {
        // A map has no index, so the keys are copied into a list on every call to reach the
        // requested position; each row bind pays for that copy.
        List<String> keys = new ArrayList<String>(mProperties.keySet());
        return keys.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = newView(parent);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        final String propertyKey = getItem(position);

        // The color depends only on the value, through PropertySpan.
        holder.iconTextView.setTextColor(PropertySpan.getColorValue(mProperties.get(propertyKey)));
        holder.iconTextView.setText(propertyKey);

        // A key starting with 't' and value 2 builds "miniicon_temperature_2", which becomes
        // "scene_miniicon_temperature_2" when isForScenes is set.
        String cIcon = "";
        // The key's first character picks the icon family. An empty key throws here. An unlisted
        // character leaves cIcon empty, no string resource matches, and the description stays blank.
        switch (propertyKey.charAt(0)) {
            case 'd':
                cIcon = "miniicon_dawn_" + String.valueOf(mProperties.get(propertyKey));
                break;
            case 'n':
                cIcon = "miniicon_dusk_" + String.valueOf(mProperties.get(propertyKey));
                break;
            case 'i':
                cIcon = "miniicon_trigger_" + String.valueOf(mProperties.get(propertyKey));
                break;
            case 'o':
                cIcon = "miniicon_sun_" + String.valueOf(mProperties.get(propertyKey));
                break;
            case 'h':
                cIcon = "miniicon_motion_" + String.valueOf(mProperties.get(propertyKey));
                break;
            case 'a':
                cIcon = "miniicon_wind_" + String.valueOf(mProperties.get(propertyKey));
                break;
            case 'r':
                cIcon = "miniicon_rain_" + String.valueOf(mProperties.get(propertyKey));
                break;
            case 'l':
                cIcon = "miniicon_closingcontact_" + String.valueOf(mProperties.get(propertyKey));
                break;
            case 'f':
                cIcon = "miniicon_smoke_" + String.valueOf(mProperties.get(propertyKey));
                break;
            case 'w':
                cIcon = "miniicon_warning_" + String.valueOf(mProperties.get(propertyKey));
                break;
            case 't':
                cIcon = "miniicon_temperature_" + String.valueOf(mProperties.get(propertyKey));
                break;
            case 'u':
                cIcon = "miniicon_time_" + String.valueOf(mProperties.get(propertyKey));
                break;
            case 'e':
                cIcon = "miniicon_generic_" + String.valueOf(mProperties.get(propertyKey));
                break;
        }
        // The prefix is added even when no family matched, which leaves just "scene_".
        if (isForScenes) {
            cIcon = "scene_" + cIcon;
        }
        // The string is looked up by name in package "de.zennetor", so a resource is needed for
        // every family and value combination that should show a description.
        final int descriptionStringId = mContext.getResources().getIdentifier(cIcon, "string", "de.zennetor");
        // getIdentifier returns 0 when no such string exists, and that case blanks the description
        // instead of calling getString.
        holder.iconDescriptionView.setText(descriptionStringId != 0 ? mContext.getResources().getString(descriptionStringId) : "");

        return convertView;
    }

    /**
     * The font is loaded and applied once for each inflated row; recycled rows keep it.
     */
    private View newView(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_miniicon, parent, false);
        ViewHolder holder = new ViewHolder();
        final Typeface tfHomePilot = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + "HomePilot.ttf");

        holder.iconTextView = (TextView) view.findViewById(R.id.mini_icon_item_icon);
        holder.iconDescriptionView = (TextView) view.findViewById(R.id.mini_icon_item_description);
        holder.iconTextView.setTypeface(tfHomePilot);

        view.setTag(holder);
        return view;
    }

    /**
     * Holds the two text views so that rebinding a recycled row skips findViewById.
     */
    static class ViewHolder {
        public TextView iconTextView;
        public TextView iconDescriptionView;
    }
}
