/*
 * Hosts a CameraDetailFragment, passing it the selected index and the camera list string from the
 * launching intent. It shows or hides an offline overlay in the same container when connection
 * events arrive. It injects itself from the application graph to get the shared Bus, registers in
 * onCreate and unregisters in onDestroy. On recreation it adopts the overlay fragment the
 * FragmentManager restored, so the flag matches what is on screen.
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
import de.zennetor.homepilot.fragment.OfflineOverlayFragment;

import javax.inject.Inject;

public class CameraDetailActivity extends BaseActivity {
	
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
		// After recreation the FragmentManager restores an overlay it had added. Reusing that
		// instance lets the next OnConnectionSucceed remove the fragment that is actually shown.
		OfflineOverlayFragment restoredOverlay = (OfflineOverlayFragment)getSupportFragmentManager().findFragmentByTag(OfflineOverlayFragment.TAG);
		if (restoredOverlay != null){
			mOfflineFragment = restoredOverlay;
			mOfflineOverlayOnScreen = true;
		}
		((HomePilotApplication) getApplication()).inject(this);
		mBus.register(this);
		// Get fragment and load
		CameraDetailFragment fragment = (CameraDetailFragment)getSupportFragmentManager().findFragmentByTag(CameraDetailFragment.TAG);
		if (fragment == null){
			CameraDetailFragment newFragment = new CameraDetailFragment();
			Bundle args = new Bundle();
			// The index defaults to 0 when the extra is missing. The cameras string is passed
			// through as is and is null if absent.
			args.putInt("selectedIndex", getIntent().getIntExtra("selectedIndex", 0));
			args.putString("cameras", getIntent().getStringExtra("cameras"));
			newFragment.setArguments(args);
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.container_camera_detail, newFragment, CameraDetailFragment.TAG);		
            ft.commit();
		}
	}	
	
	/**
	 * Pairs with the register in onCreate, so a destroyed activity receives no further events.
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
				// Allows the removal even after state has been saved, when a plain commit would
				// throw.
				ft.commitAllowingStateLoss();
			mOfflineOverlayOnScreen = false;
		}
	}
	
	@Subscribe public void OnConnectionFailed(OnConnectionFailed event){
		if (!mOfflineOverlayOnScreen){			
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();	  
			// The overlay shares the detail fragment's container and is added later, so it is
			// drawn on top of it.
			ft.add(R.id.container_camera_detail, mOfflineFragment, OfflineOverlayFragment.TAG);		
			ft.commitAllowingStateLoss();
			mOfflineOverlayOnScreen = true;
		}
	}
}
