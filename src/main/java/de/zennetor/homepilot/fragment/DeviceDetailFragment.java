/*
 * Shows one home-automation device in detail and lets the user control it. onCreate turns a
 * JSON-encoded Device from the saved state or the arguments into mDevice. onCreateView builds a
 * list header that holds every control, and updateView fills that header from mDevice. Each
 * control edits mDevice in place and sends it through the session controller. Fresh copies of the
 * device arrive as bus events, replace mDevice and redraw the header. A handler reloads the device
 * every 12 seconds while the fragment sits between onResume and onPause.
 */
package de.zennetor.homepilot.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.torritro.switchlib.Switch;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.customcontroller.SnappySeekBar;
import de.zennetor.homepilot.customcontroller.SnappySeekBarEvent;
import de.zennetor.homepilot.customcontroller.SnappySeekBarEventListener;
import de.zennetor.homepilot.event.OnAcknowledgeErrorDeviceCompleted;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.event.OnDeviceLoadedEvent;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.model.IconSet;
import de.zennetor.homepilot.model.Message;
import de.zennetor.homepilot.util.Commands;
import de.zennetor.homepilot.util.DeviceUtils;
import de.zennetor.homepilot.widget.MiniIconListAdapter;
import de.zennetor.homepilot.widget.SectionedListAdapter;

import java.util.Locale;

import javax.inject.Inject;

public class DeviceDetailFragment extends SherlockFragment {
	/**
	 * Fragment tag
	 */
	public static final String TAG = DeviceDetailFragment.class.getName();

	/**
	 * Text title
	 */
	private TextView mTitleView;

	/**
	 * Icon für simple devices
	 */
	private ImageView mSimpleIconView;

	/**
	 * Status für simple devices
	 */
	private Switch mSimpleControlView;

	/**
	 * Both containers are shown only for thermostats, and only once the matching status value is
	 * present.
	 */
	private RelativeLayout mContainerActualTemperatur,
			mContainerSwitchOutput;

	/**
	 * Filled with the measured temperature, shown as tenths of a degree, and with an active/off
	 * label for the switching output.
	 */
	private TextView mActualTemperatureValueView, mSwitchingOutputValueView;

	/**
	 * Automatic switch
	 */
	private Switch mAutomaticSwitch;

	/**
	 * Icon für complex devices
	 */
	private ImageView mComplexIconView;

	/**
	 * Value für complex devices (percent)
	 */
	private TextView mComplexValueView;

	/**
	 * Seekbar for complex devices
	 */
	private SnappySeekBar mComplexControl;

	/**
	 * Container for Seekbar + value for complex devices
	 */
	private View mComplexContainer;

	/**
	 * Stop button
	 */
	private ImageView mSimpleStopView;

	/**
	 * Holds the on/off switch used by devices that are not complex; updateView hides it for
	 * complex devices.
	 */
	private View mSimpleContainer;

	/**
	 * Shown only for thermostats that report an automatic value and that DeviceUtils says can be
	 * reset. Its click goes to mCommandListener, which restores the automatic temperature.
	 */
	private Button mResetView;

	/**
	 * Mini list
	 */
	private ListView mMiniList;

	/**
	 * Favorite Icon
	 */
	private ImageView mFavoriteView;

	/**
	 * Open Close Layout for window complex devices
	 */
	private View mOpenCloseView;

	/**
	 * Open Close Layout for slat complex devices
	 */
	private View mOpenCloseViewSlat;

	/**
	 * Seekbar for slat complex devices
	 */
	private SnappySeekBar mComplexControlSlat;

	/**
	 * Container for Seekbar + value for slat complex devices
	 */
	private View mComplexContainerSlat;

	/**
	 * Top-level container inside the list header; the warning row is inserted at index 0 here and
	 * removed again when the warning clears or an error appears.
	 */
	private LinearLayout mLinearContainer;

	/**
	 * Inflated the first time a warning must be shown and then reused, so it stays null until a
	 * device has reported a warning.
	 */
	private View mWarningContainer;

	private TextView mWarningMessage;

	private TextView mWarningTitle;

	/**
	 * Shows the slat position as a percent, e.g. "40 %", updated both while dragging and from the
	 * more/less slat buttons.
	 */
	private TextView mComplexValueViewSlat;

	/**
	 * Image lamella
	 */
	private ImageView mComplexIconViewSlat;

	/**
	 * Active-Device
	 */
	private Device mDevice;

	/**
	 * Homepilot session
	 */
	@Inject
	HomePilotSession mSession;

	@Inject
	Bus mBus;

	/**
	 * Created in onCreate and used by updateView to get the slider minimum and maximum for the
	 * current device.
	 */
	private de.zennetor.homepilot.util.DeviceUtils mDeviceUtils;

	/**
	 * A single overlay instance, reused each time an error must be shown; it is added under
	 * DeviceErrorFragment.TAG into R.id.container_device_detail.
	 */
	private DeviceErrorFragment mErrorFragment;

	/**
	 * Set when this fragment commits the overlay itself. A committed transaction runs later, so a
	 * tag lookup may not see the overlay yet; this flag lets updateView still remove it.
	 */
	private boolean mErrorOverlayOnScreen;

	/**
	 * Creates the fragment together with its error overlay.
	 */
	public DeviceDetailFragment() {
		// Created up front so updateView can add the same instance whenever the device reports an
		// error.
		mErrorFragment = new DeviceErrorFragment();
	}

	/**
	 * Called when the fragment is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((HomePilotApplication) getActivity().getApplication()).inject(this);
		// Kept outside the branches so the debug log at the end can print whichever JSON was used.
		String json;
		// After recreation the device saved by onSaveInstanceState under the same "device" key
		// wins over the original arguments, so local edits survive a rotation. Without saved state
		// the arguments must contain that key.
		if (savedInstanceState != null) {
			json = savedInstanceState.getString("device");
			mDevice = new GsonBuilder().create().fromJson(json, Device.class);

		} else {
			json = getArguments().getString("device");
			mDevice = new GsonBuilder().create().fromJson(json, Device.class);
		}

		// Passes the freshly decoded device to the shared favorite manager before any view is
		// built.
		HomePilotApplication.mFavoriteManager.updateDevice(mDevice);
		mDeviceUtils = new DeviceUtils();
		// Paired with the unregister in onDestroy; registering a second time without that would
		// fail on an Otto bus.
		mBus.register(this);
		// Starts the refresh cycle. The runnable reposts itself, and onDestroy removes it so the
		// handler stops calling into a destroyed fragment.
		mHandler.postDelayed(mRefreshRunnable, 12 * 1000);
		Log.d("DEVICE_DETAIL", "OnCreate, " + json);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume fetches the device at once instead of waiting for the next 12-second tick.
		loadData();
		// Set after loadData, and cleared in onPause. The refresh runnable and the command-failed
		// dialog both check it.
		isFragmentOnScreen = true;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

	}

	@Override
	public void onPause() {
		super.onPause();
		isFragmentOnScreen = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Remove bindings
		mBus.unregister(this);
		// Removes the pending refresh. Without this the self-reposting runnable would keep running
		// after the fragment is gone.
		mHandler.removeCallbacks(mRefreshRunnable);
	}

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d("DEVICE_DETAIL", "OnCreateView");

		// Every control lives in this header, which is added to the list at the end. That lets the
		// controls scroll together with the "reacts to" section below them.
		View headerView = inflater.inflate(R.layout.header_device_detail, null);
		Typeface tfLight = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/Roboto-Light.ttf");

		/*
		 * Setup views
		 */
		mLinearContainer = (LinearLayout) headerView
				.findViewById(R.id.linear_device_detail_container);

		mTitleView = (TextView) headerView.findViewById(R.id.title_device);
		mTitleView.setTypeface(tfLight);

		/*
		 * Setup complex views
		 */
		mComplexIconView = (ImageView) headerView
				.findViewById(R.id.complex_icon_device_view);
		mComplexValueView = (TextView) headerView
				.findViewById(R.id.device_complex_value);
		mComplexContainer = headerView.findViewById(R.id.complex_container);
		mOpenCloseView = headerView.findViewById(R.id.open_close_view);

		mComplexControl = (SnappySeekBar) headerView
				.findViewById(R.id.complex_control_view);
		// The main slider. For thermostats its value is in degrees, with a 0.5 step set in
		// updateView, and it is stored ×10: 21.5 becomes position 215. For other devices it is a
		// whole percent.
		mComplexControl.addEventListener(new SnappySeekBarEventListener() {

			@Override
			public void onSnappySeekBarValueChangedEvent(
					SnappySeekBarEvent event, float value) {

				// While dragging, only mDevice, the value text and the icon change; nothing is
				// sent to the controller until tracking stops.
				if(mDevice.deviceGroup == Device.TYPE_THERMOSTATS){
					mDevice.position = (int) (value*10);
					mComplexValueView.setText(String.format("%.1f ℃",
							value));
				}else {
					mComplexValueView.setText(String.format("%d %%",
							(int)value));
					mDevice.position = (int) value;
				}

				mComplexIconView.setImageResource(IconSet.getResourceId(
						mDevice, IconSet.LARGE, getResources()));
			}

			@Override
			public void onSnappySeekBarStoppedTracking(SnappySeekBarEvent event,
													   float value) {

				// On release a thermostat may reveal the measured temperature and the reset
				// button, as updateView does. Values of -100 are treated as absent.
				if(mDevice.deviceGroup == Device.TYPE_THERMOSTATS) {
					if(mDevice.statusesMap.automaticvalue != -100){
						// Show actual temperature
						if(mDevice.statusesMap.acttemperatur != -100){
							mContainerActualTemperatur.setVisibility(View.VISIBLE);
							// acttemperatur is in tenths: 215 becomes 21.5, shown as "21.5 ℃".
							mActualTemperatureValueView.setText(String.format("%.1f ℃",
									(double)mDevice.statusesMap.acttemperatur/10.0));
						}
						// Show reset button
						if (shouldShowResetButtonForDevice(mDevice)) {
							mResetView.setVisibility(View.VISIBLE);
						} else {
							mResetView.setVisibility(View.GONE);
						}
					}
				}

				// Send to controller
				mSession.getController().controlDevice(mDevice);
			}
		});

		/*
		 * Setup simple views
		 */
		mSimpleContainer = headerView
				.findViewById(R.id.container_simple_control);
		mSimpleIconView = (ImageView) headerView
				.findViewById(R.id.simple_icon_device_view);
		mSimpleControlView = (Switch) headerView
				.findViewById(R.id.simple_control_view);
		// The listener is attached here, and updateView detaches and reattaches it around its own
		// setChecked call.
		mSimpleControlView.setOnCheckedChangeListener(mControlListener);
		mAutomaticSwitch = (Switch) headerView
				.findViewById(R.id.automatic_switch);

		mSimpleStopView = (ImageView) headerView.findViewById(R.id.btn_stop);
		mResetView = (Button) headerView.findViewById(R.id.btn_reset);

		/*
		 * Setup slat views
		 */
		mComplexContainerSlat = headerView.findViewById(R.id.complex_container_slat);
		mOpenCloseViewSlat = headerView.findViewById(R.id.open_close_slat_view);

		ImageView moreSlatBtn = (ImageView) headerView
				.findViewById(R.id.btn_open_all_slat);
		// The open and close slat buttons share one listener, which tells them apart by view id.
		moreSlatBtn.setOnClickListener(mMoreLessSlatListener);
		ImageView lessSlatBtn = (ImageView) headerView
				.findViewById(R.id.btn_close_all_slat);
		lessSlatBtn.setOnClickListener(mMoreLessSlatListener);

		mComplexIconViewSlat = (ImageView) headerView
				.findViewById(R.id.complex_icon_device_slat_view);
		mComplexValueViewSlat = (TextView) headerView
				.findViewById(R.id.device_complex_slat_value);

		mComplexControlSlat = (SnappySeekBar) headerView
				.findViewById(R.id.complex_control_slat_view);
		mComplexControlSlat.addEventListener(new SnappySeekBarEventListener() {

			@Override
			public void onSnappySeekBarValueChangedEvent(
					SnappySeekBarEvent event, float value) {
				// Slider values are cut to whole percents before they are stored, e.g. 42.7
				// becomes 42.
				int intvalue = (int) value;
				mComplexValueViewSlat.setText(String.format(
						"%d %%", intvalue));
				mDevice.statusesMap.slatposition = intvalue;
				// Dragging only updates the local value, text and icon; the position is sent once,
				// when tracking stops.
				setSlatIconToValue(intvalue);
			}

			@Override
			public void onSnappySeekBarStoppedTracking(SnappySeekBarEvent event,
													   float value) {
				int intvalue = (int) value;
				mComplexValueViewSlat.setText(String.format(
						"%d %%", intvalue));
				mDevice.statusesMap.slatposition = intvalue;
				// Send to controller
				mSession.getController().setSlatPosition(mDevice);
			}
		});

		// The slat controls stay hidden unless the device reports a slat position, i.e. a value
		// other than -100.
		if (mDevice.statusesMap.slatposition != -100) {
			mComplexContainerSlat.setVisibility(View.VISIBLE);
			mOpenCloseViewSlat.setVisibility(View.VISIBLE);
			mComplexValueViewSlat.setText(String.valueOf(String.format("%d %%",
					mDevice.statusesMap.slatposition)));
		}

		/*
		 * Add favorite listener
		 */
		mFavoriteView = (ImageView) headerView.findViewById(R.id.btn_favorite);
		View favContainer = headerView.findViewById(R.id.container_favorite);
		// The star icon and its surrounding container both toggle the favorite, but neither is
		// wired if the layout has no star icon.
		if (mFavoriteView != null) {
			mFavoriteView.setOnClickListener(mFavoriteListener);
			favContainer.setOnClickListener(mFavoriteListener);
		}

		/*
		 * Add automatic listener
		 */
		View autoContainer = headerView.findViewById(R.id.container_automatic);
		// Tapping anywhere on the container toggles the automatic switch, which then reaches
		// mAutoListener.
		autoContainer.setOnClickListener(mAutoClickListener);

		/*
		 * Add more-less listener
		 */
		ImageView moreBtn = (ImageView) headerView
				.findViewById(R.id.btn_open_all);
		ImageView lessBtn = (ImageView) headerView
				.findViewById(R.id.btn_close_all);

		/*
		 * Add fields for temperature
		 */
		mContainerActualTemperatur = (RelativeLayout) headerView.findViewById(R.id.container_actual_temperatur);
		mContainerSwitchOutput = (RelativeLayout) headerView.findViewById(R.id.container_switching_output);
		mActualTemperatureValueView = (TextView) mContainerActualTemperatur.findViewById(R.id.label_actual_temperatur_value);
		mSwitchingOutputValueView = (TextView) mContainerSwitchOutput.findViewById(R.id.label_switching_output_value);

		// Doors and shutters send discrete commands through mCommandListener, while other devices
		// step their position by 5 through mMoreLessListener.
		if (mDevice.deviceGroup == Device.TYPE_DOORS || mDevice.deviceGroup == Device.TYPE_SHUTTER) {
			moreBtn.setOnClickListener(mCommandListener);
			lessBtn.setOnClickListener(mCommandListener);
		} else {
			moreBtn.setOnClickListener(mMoreLessListener);
			lessBtn.setOnClickListener(mMoreLessListener);
		}

		// Doors and shutters swap the images, so the open button shows the "less" arrow and the
		// close button the "more" arrow.
		if (mDevice.deviceGroup == Device.TYPE_DOORS) {
			moreBtn.setImageResource(R.drawable.weniger_blau);
			lessBtn.setImageResource(R.drawable.mehr_blau);
		}

		if (mDevice.deviceGroup == Device.TYPE_SHUTTER) {
			moreBtn.setImageResource(R.drawable.weniger_blau);
			lessBtn.setImageResource(R.drawable.mehr_blau);
		}

		if (mDevice.deviceGroup == Device.TYPE_DIMMER) {
			moreBtn.setImageResource(R.drawable.sonne_gross);
			lessBtn.setImageResource(R.drawable.sonne_klein);
		}

		View view = inflater.inflate(R.layout.fragment_device_detail, container, false);
		mMiniList = (ListView) view.findViewById(R.id.mini_list);
		// The header must be added before setAdapter; the list then wraps the adapter in a
		// HeaderViewListAdapter, which updateView unwraps.
		mMiniList.addHeaderView(headerView);

		SectionedListAdapter sectionAdapter = new SectionedListAdapter(
				getActivity(), tfLight, R.layout.header_inline_header);

		MiniIconListAdapter adapter = new MiniIconListAdapter(getActivity(),
				false);
		// Sections are keyed by the upper-cased label. updateView looks them up and removes them
		// with the same upper-cased string, so the key must be built the same way in both places.
		sectionAdapter.addSectionAtIndex(getString(
				R.string.device_details_reacts_to_label).toUpperCase(), 0,
				adapter);

		mMiniList.setAdapter(sectionAdapter);

		return view;
    }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after onCreateView, so every view field is set before updateView reads it.
		updateView();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Stores the current, possibly edited device as JSON under the key that onCreate reads
		// back.
		outState.putString("device", new GsonBuilder().create()
				.toJson(mDevice));
		super.onSaveInstanceState(outState);
	}

	private void loadData() {
		// Asks for the device by its numeric id. Locale.US makes %d produce plain ASCII digits
		// whatever the user's locale is. The result comes back as OnDeviceLoadedEvent.
		mSession.getController().fetchDevice(
				String.format(Locale.US, "%d", mDevice.did));
	}

	@Subscribe
	public void onDeviceLoaded(OnDeviceLoadedEvent event) {
		// A successful load replaces mDevice completely and redraws; a failed load keeps the old
		// device and shows nothing.
		if (event.successful) {
			mDevice = event.device;
			updateView();
		}
	}

	@Subscribe
	public void OnDeviceCommandCompletedEvent(
			OnDeviceCommandCompletedEvent event) {
		// A failed command shows a dialog only while the fragment is resumed. The tag check stops
		// a second dialog from stacking on one that is already open.
		if (!event.successful) {
			if (isFragmentOnScreen)
				if (getActivity().getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG) == null)
					MessageDialogFragment.createAndShow(
							getActivity().getSupportFragmentManager(),
							getString(R.string.command_failed_error_title),
							getString(R.string.command_failed_error_message));
		}
	}

	@Subscribe
	public void OnAcknowledgeErrorDeviceCompleted(
			OnAcknowledgeErrorDeviceCompleted event) {
		// Remove fragment
		Fragment errorFragmentReference = getFragmentManager().findFragmentByTag(
				DeviceErrorFragment.TAG);
		// The overlay is removed whether or not the acknowledge call succeeded, and the flag is
		// cleared to match.
		if (errorFragmentReference != null) {
			FragmentTransaction ft = getActivity().getSupportFragmentManager()
					.beginTransaction();
			ft.remove(errorFragmentReference);
			ft.commitAllowingStateLoss();
		}

		mErrorOverlayOnScreen = false;

		// Unlike command failures, this dialog is shown without checking isFragmentOnScreen.
		if (!event.successful) {
			if (getActivity().getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG) == null)
				MessageDialogFragment.createAndShow(getActivity()
								.getSupportFragmentManager(),
						getString(R.string.command_failed_error_title),
						getString(R.string.command_failed_error_message));
		}
	}

	/**
	 * Attached only by updateView, after the switch has been set from the device, so redraws do
	 * not send setAutomation. automated is stored as 1 or 0 and sent as the string "1" or "0".
	 */
	private CompoundButton.OnCheckedChangeListener mAutoListener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
									 boolean isChecked) {
			if (isChecked)
				mDevice.automated = 1;
			else
				mDevice.automated = 0;
			mSession.getController().setAutomation(mDevice,
					String.valueOf(mDevice.automated));
		}

	};

	/**
	 * Stores 1 for on and 0 for off in position; updateView reads any position above 0 as on.
	 */
	private CompoundButton.OnCheckedChangeListener mControlListener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
									 boolean isChecked) {
			if (isChecked)
				mDevice.position = 1;
			else
				mDevice.position = 0;

			mSimpleIconView.setImageResource(IconSet.getResourceId(mDevice, IconSet.LARGE,
					getResources()));
			mSession.getController().controlDevice(mDevice);
		}

	};

	/**
	 * Handles the door and shutter arrows, the stop button and the thermostat reset button. Close
	 * sets position 0 and sends UpCommand; open sets position 100 and sends DownCommand.
	 */
	private View.OnClickListener mCommandListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.btn_close_all:
					mDevice.position = 0;
					mSession.getController().executeCommand(mDevice, Commands.UpCommand);
					break;
				case R.id.btn_stop:
					mSession.getController().executeCommand(mDevice, Commands.StopCommand);
					break;
				case R.id.btn_open_all:
					mDevice.position = 100;
					mSession.getController().executeCommand(mDevice, Commands.DownCommand);
					break;
				// Reset sends StopCommand and shows the automatic value: 200 becomes "20.0 ℃". It
				// returns early, so the shared redraw below, which uses position, is skipped.
				case R.id.btn_reset:
					mSession.getController().executeCommand(mDevice, Commands.StopCommand);
					mComplexValueView.setText(String.format(
							"%.1f ℃", (double)mDevice.statusesMap.automaticvalue/10.0));
					mComplexControl.setValue((float) mDevice.statusesMap.automaticvalue / 10.0f);
					return;
				default:
					break;
			}

			mComplexIconView.setImageResource(IconSet.getResourceId(mDevice, IconSet.LARGE,
					getResources()));
			// Thermostat positions are tenths of a degree (215 shows "21.5 ℃"); other devices show
			// a whole percent.
			if(mDevice.deviceGroup == Device.TYPE_THERMOSTATS) {
				float floatPosition = (float) mDevice.position / 10.0f;
				mComplexValueView.setText(String.format("%.1f ℃",
						floatPosition));
				mComplexControl.setValue(floatPosition);
			} else {
				mComplexValueView.setText(String.format("%d %%",
						mDevice.position));
				mComplexControl.setValue((float) mDevice.position);
			}
		}

	};

	private View.OnClickListener mFavoriteListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onFavoriteClicked();
		}
	};

	/**
	 * The icon flips at once. localFavored itself is not changed here; the next loaded device
	 * carries the new state. Returns true when the device was not favored before the click.
	 */
	private boolean onFavoriteClicked() {
		boolean newFavorite = true;
		if (mDevice.localFavored) {
			mSession.getController().setUnfavorite(mDevice);
			if (mFavoriteView != null) {
				mFavoriteView.setImageResource(R.drawable.ic_actionbar_star_empty);
			}
			newFavorite = false;
		} else {
			mSession.getController().setFavorited(mDevice);
			if (mFavoriteView != null) {
				mFavoriteView.setImageResource(R.drawable.ic_actionbar_star_full);
			}
		}
		return newFavorite;
	}

	private View.OnClickListener mAutoClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// toggle() fires the switch's checked listener, so mAutoListener sends the change
			// unless updateView has detached it at that moment.
			mAutomaticSwitch.toggle();
		}
	};

	/**
	 * Steps position by 5 and clamps it. Thermostats stay between 40 and 280, i.e. 4.0–28.0 ℃: 273
	 * becomes 278, but 277 becomes 280. Other devices stay between 0 and 100: 97 becomes 100.
	 */
	private View.OnClickListener mMoreLessListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.btn_open_all:
					if(mDevice.deviceGroup == Device.TYPE_THERMOSTATS) {
						if(mDevice.position <= 275){
							mDevice.position += 5;
						}else {
							mDevice.position = 280;
						}
					}else {
						if (mDevice.position <= 95) {
							mDevice.position += 5;
						} else {
							mDevice.position = 100;
						}
					}
					break;
				case R.id.btn_close_all:
					if(mDevice.deviceGroup == Device.TYPE_THERMOSTATS) {
						// The lower bound is kept the same way: 47 becomes 42, but 43 becomes 40.
						if(mDevice.position >= 45) {
							mDevice.position -= 5;
						} else {
							mDevice.position = 40;
						}
					}else {
						if (mDevice.position >= 5) {
							mDevice.position -= 5;
						} else {
							mDevice.position = 0;
						}
					}
					break;
				default:
					break;
			}

			mComplexIconView.setImageResource(IconSet.getResourceId(mDevice, IconSet.LARGE,
					getResources()));
			if(mDevice.deviceGroup == Device.TYPE_THERMOSTATS) {
				float floatPosition = (float) mDevice.position / 10.0f;
				mComplexValueView.setText(String.format("%.1f ℃",
						floatPosition));
				mComplexControl.setValue(floatPosition);
			} else {
				mComplexValueView.setText(String.format("%d %%",
						mDevice.position));
				mComplexControl.setValue((float) mDevice.position);
			}
			// Each tap sends the new position immediately, after the text, icon and slider are
			// updated.
			mSession.getController().controlDevice(mDevice);
		}
	};

	/**
	 * Open lowers slatposition by 5 and close raises it by 5, clamped to 0–100: 3 becomes 0 and 97
	 * becomes 100. The controller is told to decrement or increment before the local value is
	 * changed.
	 */
	private View.OnClickListener mMoreLessSlatListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int newPosition;
			int currentPositon = mDevice.statusesMap.slatposition;
			newPosition = currentPositon;

			switch (v.getId()) {
				case R.id.btn_open_all_slat:
					// Openall-slat
					if(currentPositon >= 5) {
						newPosition = currentPositon - 5;
					} else {
						newPosition = 0;
					}
					mSession.getController().setSlatPositionDecrement(mDevice);
					break;
				case R.id.btn_close_all_slat:
					// Closeall-slat (max: 100%)
					if(currentPositon <= 95) {
						newPosition = currentPositon + 5;
					} else {
						newPosition = 100;
					}
					mSession.getController().setSlatPositionIncrement(mDevice);
					break;
				default:
					break;
			}

			// At a bound the position does not change, so the text, slider and icon are left as
			// they are.
			if (currentPositon != newPosition) {
				mDevice.statusesMap.slatposition = newPosition;
				mComplexValueViewSlat.setText(String.format("%d %%",
						newPosition));
				mComplexControlSlat.setValue((float)newPosition);
				setSlatIconToValue(newPosition);
			}
		}
	};

	/**
	 * Redraws the whole header from mDevice. It runs on view creation and after every successful
	 * load, so every branch must be able to run many times.
	 */
	private void updateView() {
		if (mDevice != null) {
			mTitleView.setText(mDevice.name);

			mFavoriteView.setImageResource(mDevice.localFavored ? R.drawable.ic_actionbar_star_full
					: R.drawable.ic_actionbar_star_empty);

			// The listener is detached while setChecked runs; otherwise each redraw would send
			// setAutomation back to the controller.
			mAutomaticSwitch.setOnCheckedChangeListener(null);
			mAutomaticSwitch.setChecked(mDevice.automated > 0 ? true : false);
			mAutomaticSwitch.setOnCheckedChangeListener(mAutoListener);

			if (mDevice.isComplexDevice()) {
				mComplexIconView.setImageResource(IconSet.getResourceId(mDevice,
						IconSet.LARGE, getResources()));
				if(mDevice.deviceGroup == Device.TYPE_THERMOSTATS) {
					float floatPosition = (float) mDevice.position / 10.0f;
					mComplexValueView.setText(String.format("%.1f ℃", floatPosition));
					// DeviceUtils gives the minimum and maximum in tenths, so they are divided by
					// 10. Thermostats move in 0.5 steps, other devices in steps of 1.
					mComplexControl.init(mDeviceUtils.getMinPosForDevice(mDevice)/10.0f, mDeviceUtils.getMaxPosForDevice(mDevice)/10.0f, .5f);
					mComplexControl.setValue(floatPosition);
				} else {
					mComplexValueView.setText(String.format("%d %%", mDevice.position));
					mComplexControl.init(mDeviceUtils.getMinPosForDevice(mDevice)/10.0f, mDeviceUtils.getMaxPosForDevice(mDevice)/10.0f, 1f);
					mComplexControl.setValue(mDevice.position);
				}
				if (mOpenCloseView != null) {
					mOpenCloseView.setVisibility(View.VISIBLE);
				}
				mSimpleContainer.setVisibility(View.GONE);
			} else {
				mSimpleContainer.setVisibility(View.VISIBLE);
				mComplexContainer.setVisibility(View.GONE);
				if (mOpenCloseView != null) {
					mOpenCloseView.setVisibility(View.GONE);
				}

				mSimpleIconView.setImageResource(IconSet.getResourceId(mDevice,
						IconSet.LARGE, getResources()));
				// Detached like the automation switch, so a refresh does not send controlDevice.
				mSimpleControlView.setOnCheckedChangeListener(null);
				mSimpleControlView.setChecked((mDevice.position > 0) ? true
						: false);
				mSimpleControlView.setOnCheckedChangeListener(mControlListener);
			}

			// Doors and shutters show the stop button; nothing in this method hides it again.
			if (mDevice.deviceGroup == Device.TYPE_DOORS) {
				mSimpleStopView.setVisibility(View.VISIBLE);
				mSimpleStopView.setOnClickListener(mCommandListener);
			}
			if (mDevice.deviceGroup == Device.TYPE_THERMOSTATS) {

				// The reset button is configured only when an automatic value exists. Its label
				// carries that value in degrees, e.g. 185 becomes "18.5 ".
				if(mDevice.statusesMap.automaticvalue != -100){
					if (shouldShowResetButtonForDevice(mDevice)) {
						mResetView.setVisibility(View.VISIBLE);
					} else {
						mResetView.setVisibility(View.GONE);
					}
					mResetView.setText(
							getString(R.string.device_details_reset_temperature,
									String.format("%.1f ", (double)mDevice.statusesMap.automaticvalue/10.0)));
					mResetView.setOnClickListener(mCommandListener);
				}
				if(mDevice.statusesMap.acttemperatur != -100){
					mContainerActualTemperatur.setVisibility(View.VISIBLE);
					mActualTemperatureValueView.setText(String.format("%.1f ℃",
							(double)mDevice.statusesMap.acttemperatur/10.0));
				}
				// Only 0 and 100 count as known relay states; any other value leaves the output
				// row as it was.
				if(mDevice.statusesMap.relaisstatus == 0 || mDevice.statusesMap.relaisstatus == 100) {
					mContainerSwitchOutput.setVisibility(View.VISIBLE);
					if(mDevice.statusesMap.relaisstatus == 100) {
						mSwitchingOutputValueView.setText(
								getString(R.string.device_details_switching_output_active));
					} else {
						mSwitchingOutputValueView.setText(
								getString(R.string.device_details_switching_output_off));
					}
				}
			}
			// Shutters with a slat position get the slat slider set to that percent and a matching
			// lamella icon.
			if (mDevice.deviceGroup == Device.TYPE_SHUTTER) {
				if(mDevice.statusesMap.slatposition != -100){
					mComplexControlSlat.init(mDeviceUtils.getMinPosForDevice(mDevice)/10.0f, mDeviceUtils.getMaxPosForDevice(mDevice)/10.0f, .5f);
					mComplexControlSlat.setValue(mDevice.statusesMap.slatposition);
					mComplexValueViewSlat.setText(String.format("%d %%",
							mDevice.statusesMap.slatposition));

					int currentPositon = mDevice.statusesMap.slatposition;
					setSlatIconToValue(currentPositon);
				}

				mSimpleStopView.setVisibility(View.VISIBLE);
				mSimpleStopView.setOnClickListener(mCommandListener);
			}

			// The list wraps the sectioned adapter because of the header, so it has to be
			// unwrapped before its sections can be changed.
			SectionedListAdapter adapter = (SectionedListAdapter) ((HeaderViewListAdapter) mMiniList
					.getAdapter()).getWrappedAdapter();

			// A blank property string removes the "reacts to" section. Otherwise the section is
			// re-added at index 1 if a previous refresh removed it, and then filled from
			// mCharPropertyMap.
			if (mDevice.getProperties().trim().length() != 0) {
				MiniIconListAdapter miniAdapter = (MiniIconListAdapter) adapter
						.getAdapter(getString(R.string.device_details_reacts_to_label)
								.toUpperCase());
				if (miniAdapter == null) {
					miniAdapter = new MiniIconListAdapter(getActivity(), false);
					adapter.addSectionAtIndex(getString(
							R.string.device_details_reacts_to_label)
							.toUpperCase(), 1, miniAdapter);
				}

				miniAdapter.addItems(mDevice.mCharPropertyMap);
			} else {
				adapter.removeSection(getString(
						R.string.device_details_reacts_to_label).toUpperCase());
			}

			// An error takes priority over a warning. The warning row is removed, and the overlay
			// is added only when no fragment with its tag already exists, so repeated refreshes do
			// not stack copies.
			if (mDevice.hasError()) {
				// Remove warning
				if (mWarningContainer != null) {
					mLinearContainer.removeView(mWarningContainer);
				}

				// Show if needed
				Fragment errorFragmentReference = getFragmentManager()
						.findFragmentByTag(DeviceErrorFragment.TAG);

				if (errorFragmentReference != null) {
					mDevice.getFirstError();
				} else {
					// Add
					FragmentTransaction ft = getActivity()
							.getSupportFragmentManager().beginTransaction();
					ft.add(R.id.container_device_detail, mErrorFragment,
							DeviceErrorFragment.TAG);
					ft.commitAllowingStateLoss();

					mErrorOverlayOnScreen = true;
				}
			} else {
				// Remove error overlay if shown
				Fragment errorFragmentReference = getFragmentManager()
						.findFragmentByTag(DeviceErrorFragment.TAG);

				// Either signal is enough to remove the overlay: the tag lookup or the flag set by
				// a commit that may still be pending. The found fragment is preferred, and
				// mErrorFragment is used otherwise.
				if (mErrorOverlayOnScreen || errorFragmentReference != null) {
					FragmentTransaction ft = getActivity()
							.getSupportFragmentManager().beginTransaction();
					ft.remove(errorFragmentReference != null ? errorFragmentReference : mErrorFragment);
					ft.commitAllowingStateLoss();
					mErrorOverlayOnScreen = false;
				}

				// Check warning
				if (mDevice.hasWarning()) {
					if (mWarningContainer == null) {
						mWarningContainer = getLayoutInflater(null)
								.inflate(R.layout.row_warning, null);
						mWarningTitle = (TextView) mWarningContainer
								.findViewById(R.id.device_warning_title);
						mWarningMessage = (TextView) mWarningContainer
								.findViewById(R.id.device_warning_message);
					}
					// Only the first warning is shown; its title and message are copied into the
					// reused row.
					Message msg = mDevice.getFirstWarning();
					mWarningTitle.setText(msg.title);
					mWarningMessage.setText(msg.message);

					// The row is inserted at the top only when no view with the warning container
					// id is found, so a refresh updates the text without adding the row twice.
					if (mLinearContainer
							.findViewById(R.id.device_warning_container) == null) {
						mLinearContainer.addView(mWarningContainer, 0);
					}

				} else {
					if (mWarningContainer != null) {
						mLinearContainer.removeView(mWarningContainer);
					}
				}
			}
		}
	}

	/**
	 * Creates a new DeviceUtils for each call and asks whether the device can be reset to its
	 * automatic temperature.
	 */
	private boolean shouldShowResetButtonForDevice(Device device) {
		de.zennetor.homepilot.util.DeviceUtils deviceUtils = new DeviceUtils();
		return deviceUtils.isResetable(device);
	}

	private void setSlatIconToValue(int value) {
		// Picks one of five lamella images: 0 or below, 1–39, 40–59, 60–99, and 100 or above. For
		// example, 45 shows the "50" image.
		if (value <= 0) {
			mComplexIconViewSlat
					.setImageResource(R.drawable.jalousie_lamellen_48_0);
		} else if (value < 40) {
			mComplexIconViewSlat
					.setImageResource(R.drawable.jalousie_lamellen_48_25);
		} else if (value < 60) {
			mComplexIconViewSlat
					.setImageResource(R.drawable.jalousie_lamellen_48_50);
		} else if (value <= 99) {
			mComplexIconViewSlat
					.setImageResource(R.drawable.jalousie_lamellen_48_75);
		} else {
			mComplexIconViewSlat
					.setImageResource(R.drawable.jalousie_lamellen_48_100);
		}
	}

	/*******************************************************************/
	private boolean isFragmentOnScreen = false;
	/**
	 * Created on the thread that builds the fragment, so the refresh runs on that same thread and
	 * can touch the views.
	 */
	Handler mHandler = new Handler();
	/**
	 * Reposts itself every 12 seconds even while paused, but only fetches data while
	 * isFragmentOnScreen is true. The cycle ends only when onDestroy removes the callback.
	 */
	Runnable mRefreshRunnable = new Runnable() {
		@Override
		public void run() {
			if (isFragmentOnScreen) {
				loadData();
			}

			mHandler.postDelayed(mRefreshRunnable, 12 * 1000);
		}
	};
}
