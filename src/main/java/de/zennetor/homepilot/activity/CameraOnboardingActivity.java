/*
 * Three-tap onboarding walkthrough with the action bar hidden. Each click on the root or the
 * content container runs performStep. The first tap swaps the description text. The second hides
 * the camera controls and reveals the play icon and its pointer. The third returns
 * RESULT_ONBOARDING_COMPLETE and finishes. The home tap does nothing.
 */
package de.zennetor.homepilot.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.internal.nineoldandroids.animation.AnimatorSet;

import de.zennetor.R;

public class CameraOnboardingActivity extends BaseActivity {

	/**
	 * Passed to setResult; the launching activity compares the result code with this value (12).
	 */
	public static int RESULT_ONBOARDING_COMPLETE = 12;
	private ImageView mPlayIcon;
	private ImageView mPlayIconPointer;
	private View mContentContainer;
	private View mReplaceableContainer;
	private TextView mDescriptionText;
	private ImageView mOnoardingIcon;
	private View mCameraControls;
	
	/**
	 * Worked through: tap 1 sees 0 and changes the text, tap 2 sees 1 and reveals the play icon,
	 * and tap 3 sees 2 and finishes. After that the counter is 3 or more and no branch matches.
	 */
	int mCurrentStep = 0;
	
	AnimatorSet mAnimationSet = new AnimatorSet();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.activity_camera_onboarding);
		ViewGroup viewGroup = (ViewGroup) findViewById(R.id.camera_onboarding_root);
		// A click is taken by the innermost view that has a listener, so the container needs its
		// own listener for taps on it to advance the walkthrough.
		viewGroup.setOnClickListener(mNextStepClickListener);
		
		mContentContainer = findViewById(R.id.camera_onboarding_container);
		mContentContainer.setOnClickListener(mNextStepClickListener);
		
		mReplaceableContainer = findViewById(R.id.camera_onboarding_replaceable_container);
		
		mDescriptionText = (TextView) findViewById(R.id.camera_onboarding_center_text);
		mOnoardingIcon = (ImageView) findViewById(R.id.camera_onboarding_icon);
		
		mCameraControls = findViewById(R.id.container_camera_controls);
		
		mPlayIcon = (ImageView) findViewById(R.id.camera_onboarding_play_icon);
		// INVISIBLE keeps the icons' layout space, so showing them in step 1 does not move the
		// other views.
		mPlayIcon.setVisibility(View.INVISIBLE);
		
		mPlayIconPointer = (ImageView) findViewById(R.id.camera_onboarding_play_icon_pointer);
		mPlayIconPointer.setVisibility(View.INVISIBLE);
		
		mDescriptionText.setText(getString(R.string.onboarding_description_tap_to_show));
		mOnoardingIcon.setImageResource(R.drawable.camera_drag_36);
	}

	/**
	 * The action bar is hidden in onCreate, so this has nothing to respond to.
	 */
	@Override
	public void onHandleHomeTap() {
		
	}

	private View.OnClickListener mNextStepClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			performStep();
		}
	};
	
	/**
	 * The counter goes up only after the checks, so each call matches exactly one branch for the
	 * values 0 to 2.
	 */
	private void performStep() {
		if (mCurrentStep == 0){
			mDescriptionText.setText(getString(R.string.onboarding_description_tap_controls));
			mOnoardingIcon.setImageDrawable(null);
		}
		if (mCurrentStep == 1){
			mDescriptionText.setText(getString(R.string.onboarding_description_play_pause));
			mOnoardingIcon.setImageDrawable(null);
			// GONE also takes the controls out of the layout, not just out of sight.
			mCameraControls.setVisibility(View.GONE);
			mPlayIcon.setVisibility(View.VISIBLE);
			mPlayIconPointer.setVisibility(View.VISIBLE);
		}
		
		if (mCurrentStep == 2){
			setResult(RESULT_ONBOARDING_COMPLETE);
			finish();
		}
		mCurrentStep++;
	}
}
