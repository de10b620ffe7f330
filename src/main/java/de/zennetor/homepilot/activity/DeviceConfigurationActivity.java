/*
 * Screen for adding a new pilot device or editing an existing one, chosen by whether the intent
 * carries an "existing_device" JSON extra. In edit mode, Gson parses that JSON into a HomePilot
 * only to show its hostname as the title. The raw string goes unchanged to
 * DeviceConfigurationFragment, which does the real work. The options menu differs by mode. The
 * home button saves through the fragment, and the remove menu item deletes through it.
 */
package de.zennetor.homepilot.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.gson.Gson;

import de.zennetor.R;
import de.zennetor.homepilot.fragment.DeviceConfigurationFragment;
import de.zennetor.homepilot.model.HomePilot;

public class DeviceConfigurationActivity extends BaseActivity {
	
	/**
	 * Set in onCreate before the menu is created, so onCreateOptionsMenu picks the right menu.
	 */
	private boolean mEditing = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_device_configuration);
		getSupportActionBar().setHomeButtonEnabled(true);		
		getSupportActionBar().setTitle(R.string.tab_title_add_configuration);		
		// Check for existing device in extra
		String existingDevice = getIntent().getStringExtra("existing_device");
		// With no extra the screen is in add mode and keeps the title set above.
		if (existingDevice != null){
			mEditing = true;
			Gson gson = new Gson();
			// Malformed JSON makes Gson throw JsonSyntaxException here, before any fragment is
			// added.
			HomePilot pilot = gson.fromJson(existingDevice, HomePilot.class);
			getSupportActionBar().setTitle(pilot.hostname);
		}
		
		Bundle args = new Bundle();
		// Put into the arguments even when it is null, so the fragment sees the same mode as this
		// activity.
		args.putString("existing_device", existingDevice);
		
		// Get fragment and load
		DeviceConfigurationFragment fragment = (DeviceConfigurationFragment)getSupportFragmentManager().findFragmentByTag(DeviceConfigurationFragment.TAG);
		// Skipped after recreation, because the FragmentManager has already restored the fragment
		// under this tag.
		if (fragment == null){
			DeviceConfigurationFragment newFragment = new DeviceConfigurationFragment();
			newFragment.setArguments(args);
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment_configuration, newFragment, DeviceConfigurationFragment.TAG);		
            ft.commit();
		}		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Load the menu for editing an existing device, else for a new device
		if (mEditing){
			getSupportMenuInflater().inflate(R.menu.edit_device_items, menu);
		} else {
			getSupportMenuInflater().inflate(R.menu.new_device_items, menu);
		}		
		return true;
	}		
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		// Unhandled ids go to the superclass, and its return value is kept.
		switch (item.getItemId()) {		
		case R.id.menu_device_remove:
			removeDevice();
			break;
		case R.id.menu_device_cancel:
			onBackPressed();
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	/**
	 * The home button is enabled for saving, not for going back; if no fragment with the tag
	 * exists, nothing happens.
	 */
	@Override
	public void onHandleHomeTap() {
		DeviceConfigurationFragment fragment = (DeviceConfigurationFragment)getSupportFragmentManager().findFragmentByTag(DeviceConfigurationFragment.TAG);
		if (fragment != null) {
			fragment.onSaveConfiguration();
		}		
	}
	
	/**
	 * Delegates to the fragment and does nothing if the fragment cannot be found.
	 */
	private void removeDevice() {
		DeviceConfigurationFragment fragment = (DeviceConfigurationFragment) getSupportFragmentManager().findFragmentByTag(DeviceConfigurationFragment.TAG);
		if (fragment != null) {
			fragment.removeDevice();
		}		
	}
}
