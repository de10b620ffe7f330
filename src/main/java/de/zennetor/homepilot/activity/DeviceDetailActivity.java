/*
 * Shows one device's detail fragment and covers it with an offline overlay while the connection is
 * down. On creation it takes back any overlay the fragment manager restored, registers with the
 * event bus, and adds the detail fragment only if none exists yet, passing on the "device" string
 * extra. Connection-failed events add the overlay to the detail container and connection-succeeded
 * events remove it, each only when the flag shows it is needed. The bus registration made in
 * onCreate is undone in onDestroy.
 */
package de.zennetor.homepilot.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.fragment.DeviceDetailFragment;
import de.zennetor.homepilot.fragment.OfflineOverlayFragment;

import javax.inject.Inject;

public class DeviceDetailActivity extends BaseActivity {
    /**
     * True exactly while mOfflineFragment is added; both handlers check it, so a run of identical
     * events adds or removes the overlay only once.
     */
    private boolean mOfflineOverlayOnScreen = false;
    /**
     * The one overlay instance that is added and removed over and over; onCreate swaps it for the
     * restored one after recreation, so remove() targets the fragment actually on screen.
     */
    private OfflineOverlayFragment mOfflineFragment = new OfflineOverlayFragment();
    @Inject
    Bus mBus;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devicedetail);
        // A restored overlay must be tracked, so it can be removed and is never added twice.
        OfflineOverlayFragment restoredOverlay = (OfflineOverlayFragment) getSupportFragmentManager().findFragmentByTag(OfflineOverlayFragment.TAG);
        if (restoredOverlay != null) {
            mOfflineFragment = restoredOverlay;
            mOfflineOverlayOnScreen = true;
        }
        ((HomePilotApplication) getApplication()).inject(this);
        // Must come after the inject call, because mBus is null until injection fills it; from
        // here on the two @Subscribe handlers receive events.
        mBus.register(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The fragment manager brings back added fragments after recreation, so looking up by tag
        // first keeps a second detail fragment from being stacked on the restored one.
        DeviceDetailFragment fragment = (DeviceDetailFragment) getSupportFragmentManager().findFragmentByTag(DeviceDetailFragment.TAG);
        if(fragment == null){
            fragment = new DeviceDetailFragment();
            Bundle args = new Bundle();
            // If the extra is absent, getStringExtra gives null and null is stored under "device".
            String device = getIntent().getStringExtra("device");
            args.putString("device", device);
            fragment.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container_device_detail, fragment, DeviceDetailFragment.TAG);
            transaction.commit();
        }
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
            // Bus events can arrive after the state has been saved, when commit() would throw
            // IllegalStateException; losing this change only means the overlay state may be off
            // after a restore.
            transaction.commitAllowingStateLoss();
            mOfflineOverlayOnScreen = false;
        }
    }

    @Subscribe
    public void OnConnectionFailed(OnConnectionFailed event) {
        if (!mOfflineOverlayOnScreen) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Added to the same container as the detail fragment and tagged, so onCreate can find
            // it again after recreation.
            transaction.add(R.id.container_device_detail, mOfflineFragment, OfflineOverlayFragment.TAG);
            transaction.commitAllowingStateLoss();
            mOfflineOverlayOnScreen = true;
        }
    }
}
