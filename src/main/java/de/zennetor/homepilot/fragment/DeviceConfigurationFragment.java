/*
 * Edits or creates a HomePilot entry and checks it before storing it. onSaveConfiguration
 * validates the fields, shows a progress dialog and picks one route: a dotted IPv4 address is
 * checked by ValidateAddressTask, any other non-empty address is looked up by network service
 * discovery on Jelly Bean and later, and an empty address goes straight to the WR Connect check.
 * Results return as bus events, and each success starts CacheHomePilotTask with
 * generateHomePilot's result. Its OnHomePilotSavedEvent closes the activity, while a failed LAN
 * check falls back to WR Connect when that switch is on.
 */
package de.zennetor.homepilot.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import co.torritro.switchlib.Switch;

import com.actionbarsherlock.app.SherlockFragment;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.event.OnAddressValidatedEvent;
import de.zennetor.homepilot.event.OnHomePilotSavedEvent;
import de.zennetor.homepilot.event.OnWrConnectValidatedEvent;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.provider.HomePilotContract;
import de.zennetor.homepilot.task.CacheHomePilotTask;
import de.zennetor.homepilot.task.ValidateAddressTask;
import de.zennetor.homepilot.task.ValidateWRConnectTask;
import de.zennetor.homepilot.util.AndroidUtils;
import de.zennetor.homepilot.util.NsdHelper;
import de.zennetor.homepilot.util.NsdHelperEvent;
import de.zennetor.homepilot.util.NsdHelperEventListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class DeviceConfigurationFragment extends SherlockFragment {

    private static final String ADDRESS_PATTERN = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
            + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
            + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
            + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";

    /**
     * Needs a local part, an @, a domain and a final 2 to 4 letter suffix; used with matches, so
     * the whole text must fit.
     */
    private static final String EMAIL_PATTERN = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}";

    /**
     * Hex digits in either case only; the required length of 12 is checked separately in
     * checkFieldsValidity.
     */
    private static final String UID_PATTERN = "[A-F0-9a-f]+";

    public static final String TAG = DeviceConfigurationFragment.class.getName();

    private static final Pattern sAddressPattern = Pattern.compile(ADDRESS_PATTERN);

    private static final Pattern sEmailPattern = Pattern.compile(EMAIL_PATTERN);

    private static final Pattern sUIDPattern = Pattern.compile(UID_PATTERN);

    @Inject
    HomePilotSession mSession;
    @Inject
    Bus mBus;
    private EditText mNameField;
    private EditText mAddressField;
    private EditText mUidField;
    private EditText mEmailField;
    private EditText mPasswordField;
    private Switch mWrConnect;
    /**
     * Pilot passed in as JSON when editing, null when creating one; generateHomePilot writes into
     * it and removeDevice deletes it.
     */
    private HomePilot mHomePilot;
    private View mWrConnectContainer;

    /**
     * Host found by service discovery; null makes generateHomePilot store the typed address
     * instead.
     */
    private String mComputedAddress;
    private NsdHelper mNsdHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomePilotApplication) getActivity().getApplication()).inject(this);
        // getArguments is dereferenced at once, so arguments must be set; only the
        // "existing_device" key may be absent.
        String device = getArguments().getString("existing_device");
        if (device != null) {
            Gson gson = new Gson();
            mHomePilot = gson.fromJson(device, HomePilot.class);
        }
        // Registered until onDestroy, so the validation and save events reach this fragment while
        // it exists.
        mBus.register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_configuration, parent, false);

        TextView sHomePilot = (TextView) view.findViewById(R.id.header_homepilot);
        sHomePilot.setText(getString(R.string.settings_header_home).toUpperCase());

        TextView sWrConnect = (TextView) view.findViewById(R.id.header_wrconnect);
        sWrConnect.setText(getString(R.string.settings_header_wr_connect).toUpperCase());

        mNameField = (EditText) view.findViewById(R.id.homepilot_name_field);
        mAddressField = (EditText) view.findViewById(R.id.homepilot_address_field);

        mWrConnectContainer = view.findViewById(R.id.wrconnect_container);
        // The WR Connect fields stay hidden until the switch is turned on; the listener below
        // shows and hides them.
        mWrConnectContainer.setVisibility(View.GONE);

        mWrConnect = (Switch) view.findViewById(R.id.wrconnect_switch);
        mWrConnect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mWrConnectContainer.setVisibility(View.VISIBLE);
                }
                else {
                    mWrConnectContainer.setVisibility(View.GONE);
                }
            }
        });
        mEmailField = (EditText) view.findViewById(R.id.wrconnect_email_field);
        mPasswordField = (EditText) view.findViewById(R.id.wrconnect_password_field);
        mUidField = (EditText) view.findViewById(R.id.wrconnect_uid_field);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (mHomePilot != null) {
            mNameField.setText(mHomePilot.hostname);
            mAddressField.setText(mHomePilot.lanConfig.ip);
            if (mHomePilot.wrConnectState) {
                // Checking the switch runs the listener above, which also reveals the WR Connect
                // fields being filled here.
                mWrConnect.setChecked(true);
                mEmailField.setText(mHomePilot.wrConnectEmail);
                mPasswordField.setText(mHomePilot.wrConnectPassword);
                mUidField.setText(mHomePilot.uid);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
    }

    /**
     * Stops at the first problem and shows one dialog for it. The name is always required and the
     * address only when WR Connect is off. With WR Connect on, a valid email, a password and a
     * 12-digit hex UID are also needed: "A1B2C3D4E5F6" passes, while "A1B2C3" and "G1B2C3D4E5F6"
     * fail.
     */
    private boolean checkFieldsValidity() {
        boolean fields_are_ok = false;
        if (mNameField.getText().toString().isEmpty()) {
            MessageDialogFragment.createAndShow(getFragmentManager(), getString(R.string.settings_label_name),
                    getString(R.string.settings_error_message));
        }
        else if (mAddressField.getText().toString().isEmpty() && mWrConnect.isChecked() == false) {
            MessageDialogFragment.createAndShow(getFragmentManager(), getString(R.string.settings_header_home),
                    getString(R.string.settings_error_message));
        }
        else {
            fields_are_ok = true;
            if (mWrConnect.isChecked()) {
                if (mEmailField.getText().toString().isEmpty() || !isValidEmailAddress(mEmailField.getText().toString())) {
                    MessageDialogFragment.createAndShow(getFragmentManager(), getString(R.string.settings_label_user),
                            getString(R.string.settings_placeholder_user));
                    fields_are_ok = false;
                }
                else if (mPasswordField.getText().toString().isEmpty()) {
                    MessageDialogFragment.createAndShow(getFragmentManager(), getString(R.string.settings_placeholder_password),
                            getString(R.string.settings_error_message));
                    fields_are_ok = false;
                }
                else if (!isValidUID(mUidField.getText().toString()) || mUidField.getText().toString().isEmpty()
                        || mUidField.getText().toString().length() != 12) {
                    MessageDialogFragment.createAndShow(getFragmentManager(), getString(R.string.settings_label_uid),
                            getString(R.string.settings_uid_error_message));
                    fields_are_ok = false;
                }
            }

        }

        return fields_are_ok;
    }

    public void onSaveConfiguration() {
        if (checkFieldsValidity()) {
            ProgressFragment.createAndShow(getFragmentManager(), getString(R.string.message_homepilot_validate));
            // checkFieldsValidity rejects an empty address unless WR Connect is on, so this branch
            // leads to the WR Connect check.
            if (mAddressField.getText().toString().isEmpty()) {
                if (mWrConnect.isChecked()) {
                    validateWRConnectData();
                }
            }
            else if (isValidAddress(mAddressField.getText().toString())) {
                // Cleared before each attempt so that a host found by an earlier discovery is not
                // stored for this address.
                mComputedAddress = null;
                ValidateAddressTask task = new ValidateAddressTask(mBus);
                task.start(mAddressField.getText().toString());
            }
            else if (AndroidUtils.isJellyBean()) {

                mComputedAddress = null;

                mNsdHelper = new NsdHelper(getActivity(), mAddressField.getText().toString());
                mNsdHelper.initializeNsd();
                mNsdHelper.addEventListener(new NsdHelperEventListener() {

                    @Override
                    public void onNsdHelperSucceed(NsdHelperEvent eventType, NsdServiceInfo serviceInfo) {
                        mComputedAddress = serviceInfo.getHost().toString().replace("/", "");
                        CacheHomePilotTask task = new CacheHomePilotTask(getActivity(), mBus);
                        task.start(generateHomePilot());
                    }

                    @Override
                    public void onNsdHelperFailed(NsdHelperEvent eventType, NsdServiceInfo serviceInfo) {
                        // Same fallback as onAddressValidated: try WR Connect if it is enabled,
                        // else end the progress and report the error.
                        if (mWrConnect.isChecked()) {
                            validateWRConnectData();
                        }
                        else {
                            ProgressFragment.dismissFragment();
                            MessageDialogFragment.createAndShow(getFragmentManager(), getString(R.string.error_title),
                                    getString(R.string.zero_conf_failed_error_title));
                        }
                    }
                });
                mNsdHelper.discoverServices();
            }
            else {
                ProgressFragment.dismissFragment();
                MessageDialogFragment.createAndShow(getFragmentManager(), getString(R.string.settings_jelly_bean_required_title),
                        getString(R.string.settings_jelly_bean_required_message));
            }
        }
    }

    @Subscribe
    public void onAddressValidated(OnAddressValidatedEvent event) {
        // The LAN address answered, so the pilot is saved. Otherwise WR Connect is tried when
        // enabled, and only without it does the error end the progress.
        if (event.successful) {
            CacheHomePilotTask task = new CacheHomePilotTask(getActivity(), mBus);
            task.start(generateHomePilot());
        }
        else {
            if (mWrConnect.isChecked()) {
                validateWRConnectData();
            }
            else {
                ProgressFragment.dismissFragment();
                MessageDialogFragment.createAndShow(getFragmentManager(), getString(R.string.error_title),
                        getString(R.string.zero_conf_failed_error_title));
            }
        }
    }

    @Subscribe
    public void onWrConnectValidated(OnWrConnectValidatedEvent event) {
        // Last step of the WR Connect route: success saves the pilot, and failure ends the
        // progress with the error dialog.
        if (event.successful) {
            CacheHomePilotTask task = new CacheHomePilotTask(getActivity(), mBus);
            task.start(generateHomePilot());
        }
        else {
            ProgressFragment.dismissFragment();
            MessageDialogFragment.createAndShow(getFragmentManager(), getString(R.string.error_title),
                    getString(R.string.zero_conf_failed_error_title));
        }
    }

    @Subscribe
    public void onHomePilotSaved(OnHomePilotSavedEvent event) {
        // A failed save dismisses the progress dialog and shows an error. On success the saved
        // pilot becomes the selected one before the update check and closing.
        if (event.successful) {
            if (event.pilot != null) {
                mSession.setSelectedHomePilot(event.pilot);
            }
            mSession.getController().checkHomePilotUpdate(getActivity());
            ProgressFragment.dismissFragment();
            getActivity().finish();
        }
        else {
            ProgressFragment.dismissFragment();
            MessageDialogFragment.createAndShow(getFragmentManager(), getString(R.string.error_title),
                    getString(R.string.zero_conf_failed_error_title));
        }
    }

    /**
     * Reads the three WR Connect fields as entered; the answer arrives as
     * OnWrConnectValidatedEvent.
     */
    private void validateWRConnectData() {
        String account = mEmailField.getText().toString();
        String password = mPasswordField.getText().toString();
        String uid = mUidField.getText().toString();

        ValidateWRConnectTask task = new ValidateWRConnectTask(mBus);
        task.start(account, password, uid);
    }

    /**
     * Does nothing for a new pilot without an id. Otherwise it deletes the pilot's favorites on
     * disk, its news and its provider row. It then selects the first remaining pilot, or resets
     * the session when none is left, and closes the activity.
     */
    public void removeDevice() {
        if (mHomePilot != null && mHomePilot.getId() != null) {
            HomePilotApplication.mFavoriteManager.cleanDiskForLocation(mHomePilot.getId());
            mSession.mNewsService.deleteNews(mHomePilot.getId());
            ContentResolver resolver = getActivity().getContentResolver();
            resolver.delete(HomePilotContract.Pilots.CONTENT_URI, "_id=?", new String[] { mHomePilot.getId() });
            mHomePilot = null;
            // The first remaining row becomes the new selection; the cursor is closed whether or
            // not a row was found.
            Cursor cur = resolver.query(HomePilotContract.Pilots.CONTENT_URI, HomePilot.Query.PROJECTION, null, null, null);
            if (cur != null) {
                if (cur.moveToNext()) {
                    mHomePilot = HomePilot.from(cur);
                    mSession.setSelectedHomePilot(mHomePilot);
                }
                cur.close();
            }
            if (mHomePilot == null) {
                mSession.initSession();
            }
            getActivity().finish();
        }
    }

    /**
     * When editing, it fills the loaded mHomePilot in place, so what that pilot already holds,
     * such as its id, goes into the save; a new pilot starts empty. The LAN config is always a
     * fresh NetworkConfig holding only the ip.
     */
    private HomePilot generateHomePilot() {
        HomePilot pilot = new HomePilot();
        if (mHomePilot != null) {
            pilot = mHomePilot;
        }
        pilot.hostname = mNameField.getText().toString();
        HomePilot.NetworkConfig lan = new HomePilot.NetworkConfig();
        lan.ip = (mComputedAddress == null ? mAddressField.getText().toString() : mComputedAddress);
        pilot.lanConfig = lan;
        if (mWrConnect.isChecked()) {
            pilot.wrConnectState = true;
            pilot.wrConnectEmail = mEmailField.getText().toString();
            pilot.wrConnectPassword = mPasswordField.getText().toString();
            pilot.uid = mUidField.getText().toString();
        }
        else {
            pilot.wrConnectState = false;
            pilot.wrConnectEmail = "";
            pilot.wrConnectPassword = "";
            pilot.uid = "";
        }
        return pilot;
    }

    private boolean isValidAddress(final String ipAddress) {
        Matcher m = sAddressPattern.matcher(ipAddress);
        return m.matches();
    }

    private boolean isValidEmailAddress(final String email) {
        Matcher m = sEmailPattern.matcher(email);
        return m.matches();
    }

    private boolean isValidUID(final String uid) {
        Matcher m = sUIDPattern.matcher(uid);
        return m.matches();
    }

}
