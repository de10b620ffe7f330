/*
 * Hosts a CameraFullscreenFragment for the single camera string passed in the intent, using the
 * same layout and container as the camera detail screen. Like the detail screen, it injects the
 * shared Bus, registers in onCreate and unregisters in onDestroy. It adopts a restored offline
 * overlay on recreation. Connection events then add or remove that overlay, and a flag stops the
 * same fragment from being added twice.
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
import de.zennetor.homepilot.fragment.CameraDetailFragment;
import de.zennetor.homepilot.fragment.CameraFullscreenFragment;
import de.zennetor.homepilot.fragment.OfflineOverlayFragment;

import javax.inject.Inject;

public class CameraFullscreenActivity extends BaseActivity {
	
	/**
	 * Null until inject runs in onCreate.
	 */
	@Inject Bus mBus;
	// overlay
	private boolean mOfflineOverlayOnScreen = false;
	private OfflineOverlayFragment mOfflineFragment = new OfflineOverlayFragment();
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cameras);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Reusing the overlay the FragmentManager restored keeps mOfflineFragment pointing at the
		// instance on screen, so a later removal takes the right one.
		OfflineOverlayFragment restoredOverlay = (OfflineOverlayFragment)getSupportFragmentManager().findFragmentByTag(OfflineOverlayFragment.TAG);
		if (restoredOverlay != null){
			mOfflineFragment = restoredOverlay;
			mOfflineOverlayOnScreen = true;
		}
		((HomePilotApplication) getApplication()).inject(this);
		mBus.register(this);
		// Get fragment and load
		CameraFullscreenFragment fragment = (CameraFullscreenFragment)getSupportFragmentManager().findFragmentByTag(CameraDetailFragment.TAG);
		if (fragment == null){
			CameraFullscreenFragment newFragment = new CameraFullscreenFragment();
			Bundle args = new Bundle();
			// Passed through unchanged; the argument is null if the intent has no such extra.
			args.putString("camera", getIntent().getStringExtra("camera"));
			newFragment.setArguments(args);
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.container_camera_detail, newFragment, CameraDetailFragment.TAG);		
            ft.commit();
		}
	}	
	
	/**
	 * Pairs with the register in onCreate, so no events reach the activity once it is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mBus.unregister(this);
	}

	@Override
	public void onHandleHomeTap() {
		onBackPressed();
	}
	
	@Subscribe public void OnConnectionSucceed(OnConnectionSucceed event){		
		if (mOfflineOverlayOnScreen){
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.remove(mOfflineFragment);
				// Tolerates running after onSaveInstanceState, where commit would throw
				// IllegalStateException.
				ft.commitAllowingStateLoss();
			mOfflineOverlayOnScreen = false;
		}
	}
	
	@Subscribe public void OnConnectionFailed(OnConnectionFailed event){
		if (!mOfflineOverlayOnScreen){			
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();	  
			// Added after the camera fragment in the same container, so the overlay covers it.
			ft.add(R.id.container_camera_detail, mOfflineFragment, OfflineOverlayFragment.TAG);		
			ft.commitAllowingStateLoss();
			mOfflineOverlayOnScreen = true;
		}
	}
}
