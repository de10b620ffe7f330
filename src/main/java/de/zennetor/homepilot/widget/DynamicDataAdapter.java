/*
 * Shows the entries of a string map as key and value rows. addItems replaces the whole map and
 * redraws. Each position lookup copies the current key set into a list and indexes it, so row
 * order is the HashMap's iteration order, which can change when the contents change.
 */
package de.zennetor.homepilot.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.zennetor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicDataAdapter extends BaseAdapter {

    private final Context mContext;
    private HashMap<String, String> mData = new HashMap<>();

    public DynamicDataAdapter(Context context) {
        mContext = context;
    }

    public void addItems(HashMap<String, String> data) {
        this.mData.clear();
        mData.putAll(data);
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        // One row per key.
        return mData.keySet().size();
    }

	public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
    
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public String getItem(int position) {
		// Returns the key, not the value, at that position; each call copies every key, so every
		// lookup takes time linear in the map size.
		List<String> keys = new ArrayList<String>(mData.keySet());
		return keys.get(position);
	}
	
	public String getKey(int position) {
	    List<String> keys = new ArrayList<String>(mData.keySet());
	    return keys.get(position);
	}

	public String getValue(int position) {
	    List<String> keys = new ArrayList<String>(mData.keySet());
	    return mData.get(keys.get(position));
	}
	
	@Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = newView(viewGroup);
        }

        holder = (ViewHolder) view.getTag();

        holder.keyView.setText(getKey(position));
        // Looks the value up by key instead of through getValue, which gives the same result
        // because both index the same key order.
        holder.valueView.setText(mData.get(getKey(position)));

        return view;
    }    
       
    /**
     * Inflates a row and stores its key and value views in a holder on the view tag for reuse by
     * getView.
     */
    private View newView(ViewGroup viewGroup) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.row_dynamic, viewGroup, false);
		
		ViewHolder holder = new ViewHolder();
		holder.keyView = (TextView)view.findViewById(R.id.dynamic_item_key);
		holder.valueView = (TextView)view.findViewById(R.id.dynamic_item_value);

        view.setTag(holder);

        return view;
    }
    

    static class ViewHolder {
        public TextView keyView;
        public TextView valueView;
    }
}
