/*
 * Shows a list fragment of devices under a title, with the same offline overlay handling as the
 * other detail screens. onCreate injects the bus, takes back a restored overlay, registers for
 * connection events, and adds the list fragment only if none exists, copying the "id", "type" and
 * "onlySensors" extras into its arguments. It then sets the header text from the "title" extra.
 * Connection-failed events add the overlay to the list container and connection-succeeded events
 * remove it, with a flag that makes each step happen once per change.
 */
package de.zennetor.homepilot.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.fragment.DeviceListFragment;
import de.zennetor.homepilot.fragment.OfflineOverlayFragment;

import javax.inject.Inject;

public class DeviceListActivity extends BaseActivity {

    /**
     * Tracks whether mOfflineFragment is currently added, so neither handler adds or removes it
     * twice.
     */
    private boolean mOfflineOverlayOnScreen = false;
    private OfflineOverlayFragment mOfflineFragment = new OfflineOverlayFragment();
    @Inject
    Bus mBus;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((HomePilotApplication)getApplication()).inject(this);
        // A restored overlay is already on screen; adopting it keeps the flag accurate and lets a
        // later success event remove that exact instance.
        OfflineOverlayFragment restoredOverlay = (OfflineOverlayFragment) getSupportFragmentManager().findFragmentByTag(OfflineOverlayFragment.TAG);
        if (restoredOverlay != null) {
            mOfflineFragment = restoredOverlay;
            mOfflineOverlayOnScreen = true;
        }
        // Relies on the inject call just above having set mBus.
        mBus.register(this);
        // Tag lookup keeps a recreated activity from adding a second list fragment on top of the
        // restored one.
        DeviceListFragment fragment = (DeviceListFragment) getSupportFragmentManager().findFragmentByTag(DeviceListFragment.TAG);

        if (fragment == null) {
            fragment = new DeviceListFragment();
            Bundle args = new Bundle();
            String id = getIntent().getStringExtra("id");
            args.putString("id", id);
            // Without a "type" extra the list falls back to DeviceListFragment.TYPE_ALL.
            int type = getIntent().getIntExtra("type", DeviceListFragment.TYPE_ALL);
            args.putInt("type", type);
            // Without an "onlySensors" extra the filter is off.
            boolean filter = getIntent().getBooleanExtra("onlySensors", false);
            args.putBoolean("onlySensors", filter);
            fragment.setArguments(args);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_devices, fragment, DeviceListFragment.TAG);
            transaction.commit();
        }

        TextView t = (TextView) findViewById(R.id.device_list_title);
        // The intent must carry a "title" extra, since replace is called on the result with no
        // null check.
        String name = getIntent().getStringExtra("title");
        // Line breaks become spaces so the title fits one line, e.g. "Living\nRoom" shows as
        // "Living Room".
        name = name.replace('\n', ' ');
        t.setText(name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
    }

    @Override
    public void onHandleHomeTap() {
        onBackPressed();
    }

    @Subscribe
    public void OnConnectionSucceed(OnConnectionSucceed event) {
        if (mOfflineOverlayOnScreen) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(mOfflineFragment);
            // Events may arrive after the state is saved, when commit() would throw; this form
            // allows that.
            transaction.commitAllowingStateLoss();
            mOfflineOverlayOnScreen = false;
        }
    }

    @Subscribe
    public void OnConnectionFailed(OnConnectionFailed event) {
        if (!mOfflineOverlayOnScreen) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The overlay goes into the list fragment's container and is tagged so onCreate can
            // find it after recreation.
            transaction.add(R.id.fragment_devices, mOfflineFragment, OfflineOverlayFragment.TAG);
            transaction.commitAllowingStateLoss();
            mOfflineOverlayOnScreen = true;
        }
    }
}
