/*
 * Shows the settings fragment under an action bar with an up button and an add entry that opens
 * device configuration.
 */
package de.zennetor.homepilot.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import de.zennetor.R;
import de.zennetor.homepilot.fragment.SettingsFragment;

public class SettingsActivity extends BaseActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    SettingsFragment settingsFragment = (SettingsFragment) getSupportFragmentManager()
        .findFragmentByTag(SettingsFragment.TAG);
    // A recreated activity already has the fragment by tag, so it is added only on first creation.
    if (settingsFragment == null) {
      settingsFragment = new SettingsFragment();
      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.add(R.id.fragment_settings, settingsFragment, SettingsFragment.TAG);
      ft.commit();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getSupportMenuInflater().inflate(R.menu.settings_items, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
    // The add entry starts device configuration on top of settings and consumes the event; any
    // other item falls through to the base class.
    case R.id.menu_device_add:
      Intent configurationIntent = new Intent(this, DeviceConfigurationActivity.class);
      startActivity(configurationIntent);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onHandleHomeTap() {
    onBackPressed();
  }
}
