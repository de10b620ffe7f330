/*
 * Hosts the detail fragment for one sensor, handing it the intent's sensor string, and covers it
 * with an offline overlay while the connection is lost. It runs the same sequence as the scene
 * list screen: restore any overlay by tag, inject, register on the bus, add the detail fragment
 * only when none was restored, and unregister in onDestroy.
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
import de.zennetor.homepilot.fragment.OfflineOverlayFragment;
import de.zennetor.homepilot.fragment.SensorDetailFragment;

import javax.inject.Inject;

public class SensorDetailActivity extends BaseActivity {

    @Inject Bus mBus;

    private boolean mOfflineOverlayOnScreen = false;
    private OfflineOverlayFragment mOfflineFragment = new OfflineOverlayFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensordetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A recreated activity gets its overlay back from the fragment manager; keeping that
        // instance and raising the flag makes the next success event remove the visible overlay
        // instead of an unattached one.
        OfflineOverlayFragment restoredOverlay = (OfflineOverlayFragment) getSupportFragmentManager().findFragmentByTag(OfflineOverlayFragment.TAG);
        if (restoredOverlay != null) {
            mOfflineFragment = restoredOverlay;
            mOfflineOverlayOnScreen = true;
        }

        ((HomePilotApplication) getApplication()).inject(this);
        mBus.register(this);

        SensorDetailFragment sensorDetailFragment = (SensorDetailFragment) getSupportFragmentManager()
                .findFragmentByTag(SensorDetailFragment.TAG);

        if (sensorDetailFragment == null) {
            sensorDetailFragment = new SensorDetailFragment();
            Bundle arguments = new Bundle();
            // Passed through unchanged; getStringExtra yields null when the intent lacks the
            // extra, and the fragment then receives null.
            arguments.putString("sensor", getIntent().getStringExtra("sensor"));
            sensorDetailFragment.setArguments(arguments);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.container_sensor_detail, sensorDetailFragment, SensorDetailFragment.TAG);
            ft.commit();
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

    /**
     * Removes the overlay only when the flag says it was added, so repeated success events do
     * nothing. commitAllowingStateLoss avoids the exception a plain commit throws after state is
     * saved.
     */
    @Subscribe public void OnConnectionSucceed(OnConnectionSucceed event) {
        if (mOfflineOverlayOnScreen) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(mOfflineFragment);
            ft.commitAllowingStateLoss();
            mOfflineOverlayOnScreen = false;
        }
    }

    @Subscribe public void OnConnectionFailed(OnConnectionFailed event) {
        // Guarded by the flag because adding the same fragment instance twice throws.
        if (!mOfflineOverlayOnScreen) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.container_sensor_detail, mOfflineFragment, OfflineOverlayFragment.TAG);
            ft.commitAllowingStateLoss();
            mOfflineOverlayOnScreen = true;
        }
    }
}
