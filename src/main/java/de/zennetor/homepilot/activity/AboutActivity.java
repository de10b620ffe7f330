/*
 * Screen that hosts an AboutFragment under an action bar whose home tap goes back. The fragment is
 * added only when none with its tag exists, so a recreated activity keeps the one the
 * FragmentManager restored. Its @Subscribe methods show an error dialog when a device command
 * fails, and add or remove an offline overlay fragment on connection events, with a flag that
 * keeps the overlay from being added twice.
 */
package de.zennetor.homepilot.activity;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.view.Menu;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.fragment.AboutFragment;
import de.zennetor.homepilot.fragment.MessageDialogFragment;
import de.zennetor.homepilot.fragment.OfflineOverlayFragment;

@TargetApi(8)
public class AboutActivity extends BaseActivity {
	
	// overlay
	private boolean mOfflineOverlayOnScreen = false;
	/**
	 * One overlay instance, reused for every add and remove; mOfflineOverlayOnScreen records
	 * whether it is currently added. Unlike the camera activities, onCreate here does not look for
	 * a restored overlay, so after recreation the flag starts at false.
	 */
	private OfflineOverlayFragment mOfflineFragment = new OfflineOverlayFragment();
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Get fragment and load
		AboutFragment fragment = (AboutFragment) getSupportFragmentManager().findFragmentByTag(AboutFragment.TAG);
		// A fragment restored after a configuration change already has this tag; adding another
		// would stack two copies.
		if (fragment == null){
			AboutFragment newFragment = new AboutFragment();
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.container_about_detail, newFragment, AboutFragment.TAG);		
            ft.commit();
		}
	}	
	
	/**
	 * Returning false means no options menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {		
		return false;
	}	

	@Override
	public void onHandleHomeTap() {
		onBackPressed();
	}
	
	/**
	 * Only failures react, and the check for an existing dialog keeps repeated failures from
	 * stacking dialogs.
	 */
	@Subscribe public void OnDeviceCommandCompletedEvent(OnDeviceCommandCompletedEvent event){
		if (!event.successful) {
			// Show error message
			if (getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG) == null) {
				MessageDialogFragment.createAndShow(getSupportFragmentManager(), getString(R.string.command_failed_error_title), getString(R.string.command_failed_error_message));
			}
		}
	}
	
	@Subscribe public void OnConnectionSucceed(OnConnectionSucceed event){		
		if (mOfflineOverlayOnScreen){
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.remove(mOfflineFragment);		
			// Bus events can arrive after onSaveInstanceState, and a plain commit would throw
			// IllegalStateException at that point.
			ft.commitAllowingStateLoss();
			mOfflineOverlayOnScreen = false;
		}
	}
	
	@Subscribe public void OnConnectionFailed(OnConnectionFailed event){
		if (!mOfflineOverlayOnScreen){			
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();	  
			// The overlay is placed in R.id.home_fragment_container, so the add works only if
			// activity_about's layout contains that id.
			ft.add(R.id.home_fragment_container, mOfflineFragment, OfflineOverlayFragment.TAG);		
			ft.commitAllowingStateLoss();
			mOfflineOverlayOnScreen = true;
		}
	}
}
