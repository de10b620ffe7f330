/*
 * Shows an error reported for a device and lets the user acknowledge it. setValues supplies the
 * title, message and two ids, and may be called before or after the views exist. updateView writes
 * the texts only once both views are set, and onViewCreated calls it again. The strings survive
 * recreation through onSaveInstanceState and onCreate, and the button sends deviceID and messageID
 * to the session controller.
 */
package de.zennetor.homepilot.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.squareup.otto.Bus;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.model.HomePilotSession;

import javax.inject.Inject;

public class DeviceErrorFragment extends SherlockFragment {

    public static final String TAG = DeviceErrorFragment.class.getName();

    private TextView errorTitleView;
    private TextView errorMessageView;
    private Button acknowledgeButton;

    private String errorTitle;
    private String errorMessage;
    /**
     * Identifiers passed to acknowledgeDeviceError; empty strings unless setValues or a saved
     * state supplied them.
     */
    private String messageID;
    private String deviceID;

    @Inject
    HomePilotSession mSession;
    @Inject
    Bus mBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the last values after recreation; a fresh instance keeps values already given
        // by setValues and otherwise starts with empty strings.
        if (savedInstanceState != null) {
            this.errorTitle = savedInstanceState.getString("errorTitle");
            this.errorMessage = savedInstanceState.getString("errorMessage");
            this.messageID = savedInstanceState.getString("messageID");
            this.deviceID = savedInstanceState.getString("deviceID");
        }
        else {
            if (this.errorTitle == null) this.errorTitle = "";
            if (this.errorMessage == null) this.errorMessage = "";
            if (this.messageID == null) this.messageID = "";
            if (this.deviceID == null) this.deviceID = "";
        }
        ((HomePilotApplication) getActivity().getApplication()).inject(this);
        // Paired with unregister in onDestroy, so events stop once the fragment is destroyed.
        mBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_device_error, null);

        errorTitleView = (TextView) view.findViewById(R.id.device_error_title);
        errorMessageView = (TextView) view.findViewById(R.id.device_error_message);

        acknowledgeButton = (Button) view.findViewById(R.id.device_error_button);
        acknowledgeButton.setOnClickListener(null);
        acknowledgeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the ids held at click time, so a later setValues changes what is
                // acknowledged.
                mSession.getController().acknowledgeDeviceError(deviceID, messageID);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys match those read back in onCreate when the fragment is recreated.
        outState.putString("errorTitle", this.errorTitle);
        outState.putString("errorMessage", this.errorMessage);
        outState.putString("messageID", this.messageID);
        outState.putString("deviceID", this.deviceID);
        super.onSaveInstanceState(outState);
    }

    public void updateView() {
        // Skips calls from setValues made before onCreateView; onViewCreated repeats the call so
        // the values still appear.
        if (errorTitleView != null && errorMessageView != null) {
            errorTitleView.setText(this.errorTitle);
            errorMessageView.setText(this.errorMessage);
        }
    }

    public void setValues(String title, String message, String messageId, String deviceId) {
        this.errorTitle = title;
        this.errorMessage = message;
        this.messageID = messageId;
        this.deviceID = deviceId;
        updateView();
    }
}
