/*
 * Shows sensor devices as rows with an icon chosen for the device, its name and its description.
 * Tapping a row opens the sensor detail screen with the device serialized to JSON. setItems
 * replaces the content and clear empties it, and both notify the list. Every row uses the complex
 * device layout built by newComplexView, and its value view is hidden on each bind. The holder
 * kept in the row's tag also holds the control and container views of that layout.
 */
package de.zennetor.homepilot.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.zennetor.R;
import de.zennetor.homepilot.activity.SensorDetailActivity;
import de.zennetor.homepilot.customcontroller.SnappySeekBar;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.model.IconSet;
import de.zennetor.homepilot.text.PropertySpan;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Custom adapter to show sensor items
 * 
 * 
 */
public class SensorListAdapter extends BaseAdapter {
	/** Reference to activitie's session */
	@Inject
	HomePilotSession mSession;

	/** Device items */
	private List<Device> mDevices = new ArrayList<Device>();

	/** Reference to context */
	private final Context mContext;

	/**
	 * Initialises the adapter
	 * 
	 * @param context
	 *            context
	 */
	public SensorListAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Set list of devices
	 * 
	 * @param items
	 *            list with new items
	 */
	public void setItems(List<Device> items) {
		// The previous devices are dropped first; items must not be null because addAll would
		// throw.
		mDevices.clear();
		mDevices.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * Clear contents
	 */
	public void clear() {
		mDevices.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mDevices.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Device getItem(int position) {
		return mDevices.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The device is fetched before the row is prepared so the click listener below can capture
		// it.
		final Device device = mDevices.get(position);

		if (convertView == null) {
			convertView = newComplexView(parent);
		}

		// The listener is replaced on each bind so a recycled row opens the device it now shows.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext,
						SensorDetailActivity.class);

				Gson gson = new GsonBuilder().create();
				String json = gson.toJson(device);

				// SensorDetailActivity gets the full device as a Gson JSON string under the
				// "sensor" extra.
				intent.putExtra("sensor", json);
				mContext.startActivity(intent);

			}
		});

		ComplexViewHolder holder = (ComplexViewHolder) convertView.getTag();
		// The value text is hidden with INVISIBLE on every bind, so it still keeps its place in
		// the layout.
		holder.complexValueView.setVisibility(View.INVISIBLE);

		
		// IconSet maps the device to a drawable id at the large size, using the app's resources.
		holder.iconView.setImageResource(IconSet.getResourceId(device, IconSet.LARGE, mContext.getResources()));
		
		holder.nameView.setText(device.name);
		holder.descriptionView.setText(device.description);

		return convertView;
	}

	private View newComplexView(ViewGroup parent) {
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.row_complex_device, parent, false);
		ComplexViewHolder holder = new ComplexViewHolder();

		holder.iconView = (ImageView) view.findViewById(R.id.icon_view);
		holder.nameView = (TextView) view.findViewById(R.id.name_view);
		holder.descriptionView = (TextView) view
				.findViewById(R.id.description_view);
		holder.complexValueView = (TextView) view
				.findViewById(R.id.complex_value_view);
		holder.complexContainerView = view
				.findViewById(R.id.complex_container_view);
		holder.complexControlView = (SnappySeekBar) view
				.findViewById(R.id.complex_control_view);
		holder.containerView = view
				.findViewById(R.id.complex_container_view);

		// getView casts this tag to ComplexViewHolder, so rows must come only from this method.
		view.setTag(holder);

		return view;
	}

	private SpannableString getPropertiesSpan(Device device) {
		SpannableString propertiesSpan = new SpannableString(
				device.getProperties());

		for (int i = 0; i < device.getProperties().length(); i++) {
			PropertySpan span = new PropertySpan(device, i);
			propertiesSpan.setSpan(span, i, i + 1,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		}

		return propertiesSpan;
	}

	@SuppressWarnings("unused")
	static class ComplexViewHolder {
		/**
		 * The fields are filled once for each inflated row and reused when that row is recycled.
		 */
		public TextView nameView;
		public TextView descriptionView;
		public TextView complexValueView;

		public SnappySeekBar complexControlView;

		public ImageView iconView;
		public View complexContainerView;
		public View containerView;
	}
}
