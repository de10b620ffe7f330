/*
 * Lists saved HomePilot devices as rows with hostname, LAN IP address, a radio button for the
 * selected pilot and a settings button. setItems sorts the given list so the selected pilot comes
 * first and demo pilots last, then notifies the list. Selection lives in the injected session, not
 * in the rows: each bind compares the pilot with the session's selected pilot. A row tap writes
 * the session and invalidates the list so every row redraws its radio button. The settings button
 * hands the pilot as JSON to the device configuration screen.
 */
package de.zennetor.homepilot.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Bus;

import de.zennetor.R;
import de.zennetor.homepilot.activity.DeviceConfigurationActivity;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.model.HomePilotSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Custom adapter to show saved and demo pilots
 * 
 * 
 */
public class SavedPilotListAdapter extends BaseAdapter {
	/** Observable Bus */
	@Inject
	Bus mBus;

	/** Reference to activitie's session */
	@Inject
	HomePilotSession mSession;

	/** HomePilot items */
	private List<HomePilot> mHomePilots = new ArrayList<HomePilot>();

	/** Reference to context */
	private final Context mContext;

	/**
	 * Initialises the adapter
	 * 
	 * @param context
	 *            context
	 */
	public SavedPilotListAdapter(Context context) {
		// The injected fields are not set here; mSession has to be injected before the list is
		// bound, because getView reads it.
		mContext = context;
	}

	/**
	 * Clears current items and set list of new items
	 * 
	 * @param items
	 *            list with new items
	 */
	public void setItems(List<HomePilot> items) {
		mHomePilots.clear();
		// The caller's list is sorted in place, so it must not be null and its order changes for
		// the caller too.
		Collections.sort(items, new Comparator<HomePilot>() {
			@Override
			public int compare(HomePilot lhs, HomePilot rhs) {
				// Each pilot is ranked: 1 when it is a demo, -1 when it is selected, else 0.
				int l = lhs.isDemo ? 1 : (lhs.isSelected ? -1 : 0);
				int r = rhs.isDemo ? 1 : (rhs.isSelected ? -1 : 0);
				// Worked example: a selected pilot against a demo gives -1 - 1 = -2, so the
				// selected one sorts first; two ordinary pilots give 0, and because
				// Collections.sort is stable they keep their given order.
				return l - r;
			}
		});

		mHomePilots.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mHomePilots.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public HomePilot getItem(int position) {
		return mHomePilots.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = newView(parent);
		}

		final ViewHolder holder = (ViewHolder) convertView.getTag();
		
		final HomePilot pilot = mHomePilots.get(position);

		holder.nameView.setText(pilot.hostname);
		holder.addressView.setText(pilot.lanConfig.ip);
		
		// check if this homepilot is currently selected
		if (mSession.getSelectedHomePilot().equals(pilot)) {
			holder.selectView.setChecked(true);
		} else {
			holder.selectView.setChecked(false);
		}

		// is demo
		if (pilot.isDemo) {
			// Demo pilots hide the settings button and divider with INVISIBLE, which keeps their
			// space so rows stay aligned, and the hidden button cannot be tapped.
			holder.settingsView.setVisibility(View.INVISIBLE);
			holder.divider.setVisibility(View.INVISIBLE);
		} else {
			holder.settingsView.setVisibility(View.VISIBLE);
			holder.divider.setVisibility(View.VISIBLE);
		}

		// handle menu click
		holder.settingsView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Gson gson = new GsonBuilder().create();
				
				final Intent intent = new Intent(mContext, DeviceConfigurationActivity.class);
				// The pilot reaches the configuration screen as a Gson JSON string under the
				// "existing_device" extra.
				intent.putExtra("existing_device", gson.toJson(pilot));
				
				mContext.startActivity(intent);
			}
		});
		
		// click on row selects this pilot
		holder.pilotInfoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Checking the button right away gives feedback before the list redraws.
				holder.selectView.setChecked(true);
				mSession.setSelectedHomePilot(pilot);
				
				if (mHomePilots.indexOf(pilot) != 0) {

				}
				// Invalidating makes all visible rows bind again, so the row selected before
				// clears its radio button against the new session selection.
				notifyDataSetInvalidated();
			}
		});

		return convertView;
	}

	private View newView(ViewGroup parent) {
		// Passing the parent with attachToRoot false applies the parent's layout parameters, while
		// the list itself attaches the row.
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.row_saved_pilot, parent,
				false);

		ViewHolder holder = new ViewHolder();

		holder.nameView = (TextView) view.findViewById(R.id.name_view);
		holder.addressView = (TextView) view.findViewById(R.id.address_view);
		holder.selectView = (RadioButton) view.findViewById(R.id.select_view);
		holder.settingsView = (ImageView) view.findViewById(R.id.settings_view);
		holder.pilotInfoView = view.findViewById(R.id.pilot_info_view);
		holder.divider = view.findViewById(R.id.settings_divider);

		// getView casts this tag back to ViewHolder, so every row must come from this method.
		view.setTag(holder);

		return view;
	}

	@SuppressWarnings("unused")
	static class ViewHolder {
		public TextView nameView;
		public TextView addressView;
		public RadioButton selectView;
		public ImageView settingsView;
		public View pilotInfoView;
		public View divider;
	}
}
