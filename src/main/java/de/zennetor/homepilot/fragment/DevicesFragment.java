/*
 * Builds the devices overview: a header of device-type buttons above a sectioned list with one
 * section of user groups. On resume it registers on the bus and fetches groups and devices.
 * onGroupListLoaded creates the sectioned adapter and attaches the header on the first result, and
 * onDeviceListLoaded counts devices per type so that only buttons with at least one device are
 * shown. Two self-reposting runnables refresh groups every 12 seconds and devices every 24 seconds
 * while the fragment is resumed. Tapping a button opens DeviceListActivity with the "id" and
 * "type" keys that DeviceListFragment reads from its arguments.
 */
package de.zennetor.homepilot.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.activity.DeviceListActivity;
import de.zennetor.homepilot.controller.Controller;
import de.zennetor.homepilot.event.OnDeviceListLoadedEvent;
import de.zennetor.homepilot.event.OnGroupListLoadedEvent;
import de.zennetor.homepilot.event.OnHomePilotDeviceChangedEvent;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.widget.GroupsListAdapter;
import de.zennetor.homepilot.widget.SectionedListAdapter;

import javax.inject.Inject;

public class DevicesFragment extends SherlockListFragment {

    @Inject
    HomePilotSession mSession;

    @Inject
    Bus mBus;

    Handler mHandler;

    /**
     * Cached header view, inflated lazily by inflateDevicesHeader and then reused; the button
     * fields below stay null until it has run once.
     */
    private View mHeaderView;

    private boolean isFragmentOnScreen = false;

    private int requestCounter = 0;

    /**
     * Per-type counts from the last full device list; a count of zero hides the matching header
     * button.
     */
    private int shutterCount = 0;

    private int switchCount = 0;

    private int dimmerCount = 0;

    private int sensorCount = 0;

    private int thermoCount = 0;

    private int doorsCount = 0;

    /**
     * Header buttons, looked up in the inflated header and shown or hidden according to the device
     * counts.
     */
    private View btnRollers;

    private View btnSwitches;

    private View btnDimmer;

    private View btnThermostats;

    private View btnDoors;

    public DevicesFragment() {
        super();
        mHandler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomePilotApplication) getActivity().getApplication()).inject(this);
        // The group refresh starts 12 seconds after creation and the device refresh 24 seconds
        // after it. Each runnable then reposts itself until onDestroy removes both.
        mHandler.postDelayed(mRefreshRunnable, 12000L);
        mHandler.postDelayed(mLazyRefreshRunnable, 24000L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_list, parent, false);
        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because registration happens here and unregistration in onPause, bus events reach this
        // fragment only while it is resumed, unlike DeviceListFragment, which stays registered
        // from onCreate on.
        mBus.register(this);
        isFragmentOnScreen = true;
        // The two fetches start together and report back through separate events.
        // onDeviceListLoaded creates the header itself if it does not exist yet, so it does not
        // depend on the group result coming first.
        getController().fetchGroups();
        getController().fetchDevices();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
        isFragmentOnScreen = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mRefreshRunnable);
        mHandler.removeCallbacks(mLazyRefreshRunnable);
    }

    @Subscribe
    public void onHomePilotDeviceChanged(OnHomePilotDeviceChangedEvent event) {
        // On a device change the groups section is emptied and every type button is hidden, then
        // both lists are refetched. Buttons reappear as counts come back from the next full device
        // list. The section is looked up by the upper-cased header string, the same key used in
        // addSection.
        if (getListAdapter() != null) {
            SectionedListAdapter adapter = (SectionedListAdapter) getListAdapter();
            GroupsListAdapter groupAdapter = (GroupsListAdapter) adapter
                    .getAdapter(getString(R.string.devices_list_header_user_groups).toUpperCase());
            groupAdapter.clear();
            resetDeviceGroups();
            adapter.notifyDataSetChanged();
        }
        getController().fetchGroups();
        getController().fetchDevices();
    }

    @Subscribe
    public void onDeviceListLoaded(OnDeviceListLoadedEvent event) {
        // Only results for a query of all devices update the counts; a list fetched for one type
        // or group would otherwise hide the buttons of every other type. Example: three switches
        // and one dimmer give switchCount 3, dimmerCount 1 and all other counts 0, so only the
        // switch and dimmer buttons stay visible. Device groups outside the five listed cases are
        // not counted.
        if (event.successful && event.queryAllDevices) {
            shutterCount = 0;
            switchCount = 0;
            dimmerCount = 0;
            thermoCount = 0;
            doorsCount = 0;
            for (Device d : event.devices) {
                switch (d.deviceGroup) {
                    case Device.TYPE_SWITCH:
                        switchCount++;
                        break;
                    case Device.TYPE_SHUTTER:
                        shutterCount++;
                        break;
                    case Device.TYPE_DIMMER:
                        dimmerCount++;
                        break;
                    case Device.TYPE_THERMOSTATS:
                        thermoCount++;
                        break;
                    case Device.TYPE_DOORS:
                        doorsCount++;
                        break;
                }
            }
            // Makes sure the header and its buttons exist before their visibility is set, even if
            // no group list has arrived yet to attach the header to the list.
            mHeaderView = inflateDevicesHeader();
            if (btnRollers != null) {
                // Each button is first made visible and then hidden if its count is zero, so a
                // button hidden by an earlier result comes back once devices of its type appear.
                btnRollers.setVisibility(View.VISIBLE);
                if (shutterCount == 0) {
                    btnRollers.setVisibility(View.GONE);
                }
            }
            if (btnSwitches != null) {
                btnSwitches.setVisibility(View.VISIBLE);
                if (switchCount == 0) {
                    btnSwitches.setVisibility(View.GONE);
                }
            }
            if (btnDimmer != null) {
                btnDimmer.setVisibility(View.VISIBLE);
                if (dimmerCount == 0) {
                    btnDimmer.setVisibility(View.GONE);
                }
            }
            if (btnThermostats != null) {
                btnThermostats.setVisibility(View.VISIBLE);
                if (thermoCount == 0) {
                    btnThermostats.setVisibility(View.GONE);
                }
            }
            if (btnDoors != null) {
                btnDoors.setVisibility(View.VISIBLE);
                if (doorsCount == 0) {
                    btnDoors.setVisibility(View.GONE);
                }
            }
        }
    }

    @Subscribe
    public void onGroupListLoaded(OnGroupListLoadedEvent event) {
        if (event.successful) {
            // The light font is loaded from the assets each time a group list arrives and is used
            // for the section headers.
            Typeface tfLight = Typeface.createFromAsset(getActivity().getAssets(),
                    "fonts/Roboto-Light.ttf");
            if (getListAdapter() == null) {
                // The first successful result builds a groups adapter and wraps it as a section
                // keyed by the upper-cased header string. The device header is added before the
                // adapter is set, because on older platform versions ListView requires header
                // views to be added first.
                GroupsListAdapter adapter = new GroupsListAdapter(getActivity());
                if (event.successful)
                    adapter.addItems(event.groups);
                SectionedListAdapter sectionedAdapter = new SectionedListAdapter(getActivity(),
                        tfLight, R.layout.header_row);
                sectionedAdapter.addSection(
                        getString(R.string.devices_list_header_user_groups).toUpperCase(), adapter);
                getListView().addHeaderView(inflateDevicesHeader());
                setListAdapter(sectionedAdapter);
            } else if (event.successful) {
                // Later results reuse the existing section, found under the same upper-cased key.
                SectionedListAdapter adapter = (SectionedListAdapter) getListAdapter();
                GroupsListAdapter groupAdapter = (GroupsListAdapter) adapter
                        .getAdapter(getString(R.string.devices_list_header_user_groups)
                                .toUpperCase());
                // Replaces the groups in the section adapter with the loaded ones.
                groupAdapter.addItems(event.groups);
                // The change is signalled on the sectioned wrapper, which is the adapter the list
                // is bound to, so the new group rows get drawn.
                adapter.notifyDataSetChanged();
            }
        }
    }

    private Controller getController() {
        return mSession.getController();
    }

    /**
     * Returns the cached header if there is one. Otherwise it inflates the header against the list
     * view without attaching it, sets the upper-cased title in the light font and wires every
     * button. Since mHeaderView is never cleared, listeners are set only once per fragment
     * instance.
     */
    private View inflateDevicesHeader() {
        if (mHeaderView != null) {
            return mHeaderView;
        } else {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            mHeaderView = inflater.inflate(R.layout.header_devices, getListView(), false);

            Typeface tfLight = Typeface.createFromAsset(getActivity().getAssets(),
                    "fonts/Roboto-Light.ttf");
            TextView headerLabelView = (TextView) mHeaderView
                    .findViewById(R.id.title_device_types);
            headerLabelView.setText(getString(R.string.devices_list_header_device_groups)
                    .toUpperCase());
            headerLabelView.setTypeface(tfLight);

            btnRollers = mHeaderView.findViewById(R.id.btn_rollers);
            // Each type button opens DeviceListActivity with "id" set to the string form of the
            // type constant and "type" set to TYPE_DEVICE_TYPE. DeviceListFragment parses that id
            // back with Integer.valueOf and compares it with each device's deviceGroup.
            btnRollers.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DeviceListActivity.class);
                    intent.putExtra("id", String.valueOf(Device.TYPE_SHUTTER));
                    intent.putExtra("title", getString(R.string.devices_listitem_shutters));
                    intent.putExtra("type", DeviceListFragment.TYPE_DEVICE_TYPE);
                    startActivity(intent);
                }
            });
            btnSwitches = mHeaderView.findViewById(R.id.btn_switches);
            btnSwitches.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DeviceListActivity.class);
                    intent.putExtra("id", String.valueOf(Device.TYPE_SWITCH));
                    intent.putExtra("title", getString(R.string.devices_listitem_switches));
                    intent.putExtra("type", DeviceListFragment.TYPE_DEVICE_TYPE);
                    startActivity(intent);
                }
            });

            btnDimmer = mHeaderView.findViewById(R.id.btn_dimmer);
            btnDimmer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DeviceListActivity.class);
                    intent.putExtra("id", String.valueOf(Device.TYPE_DIMMER));
                    intent.putExtra("title", getString(R.string.devices_listitem_dimmer));
                    intent.putExtra("type", DeviceListFragment.TYPE_DEVICE_TYPE);
                    startActivity(intent);
                }
            });

            btnThermostats = mHeaderView.findViewById(R.id.btn_thermostats);
            btnThermostats.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DeviceListActivity.class);
                    intent.putExtra("id", String.valueOf(Device.TYPE_THERMOSTATS));
                    intent.putExtra("title", getString(R.string.devices_listitem_thermostat));
                    intent.putExtra("type", DeviceListFragment.TYPE_DEVICE_TYPE);
                    startActivity(intent);
                }
            });

            btnDoors = mHeaderView.findViewById(R.id.btn_doors);
            btnDoors.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DeviceListActivity.class);
                    intent.putExtra("id", String.valueOf(Device.TYPE_DOORS));
                    intent.putExtra("title", getString(R.string.devices_listitem_garagedoor));
                    intent.putExtra("type", DeviceListFragment.TYPE_DEVICE_TYPE);
                    startActivity(intent);
                }
            });

            View btnAll = mHeaderView.findViewById(R.id.btn_alldevices);
            // The all-devices button sends no "id". With TYPE_ALL, DeviceListFragment calls
            // fetchDevices and its filter returns before reading the id, so the missing extra is
            // never parsed.
            btnAll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DeviceListActivity.class);
                    intent.putExtra("title", getString(R.string.devices_listitem_all));
                    intent.putExtra("type", DeviceListFragment.TYPE_ALL);
                    startActivity(intent);
                }
            });
            // The empty click listener makes the header view itself clickable, so a tap on its
            // background is handled by the header and does nothing.
            mHeaderView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
            return mHeaderView;
        }
    }

    /**
     * Reposts every 24 seconds regardless of state but fetches devices only while resumed; the
     * resulting event updates the type counts and button visibility.
     */
    Runnable mLazyRefreshRunnable = new Runnable() {

        @Override
        public void run() {
            if (isFragmentOnScreen) {
                getController().fetchDevices();
            }
            mHandler.postDelayed(mLazyRefreshRunnable, 24000L);
        }
    };

    /**
     * The same self-reposting pattern on a 12-second cycle, fetching only the groups.
     */
    Runnable mRefreshRunnable = new Runnable() {

        @Override
        public void run() {
            if (isFragmentOnScreen) {
                getController().fetchGroups();
            }
            mHandler.postDelayed(mRefreshRunnable, 12000L);
        }
    };

    /**
     * Zeroes the counts and hides all five buttons, creating the header first if needed, so the
     * header shows no device types until the next full device list arrives.
     */
    private void resetDeviceGroups() {
        shutterCount = 0;
        switchCount = 0;
        dimmerCount = 0;
        thermoCount = 0;
        doorsCount = 0;
        mHeaderView = inflateDevicesHeader();
        if (btnRollers != null) {
            btnRollers.setVisibility(View.GONE);
        }
        if (btnSwitches != null) {
            btnSwitches.setVisibility(View.GONE);
        }
        if (btnDimmer != null) {
            btnDimmer.setVisibility(View.GONE);
        }
        if (btnThermostats != null) {
            btnThermostats.setVisibility(View.GONE);
        }
        if (btnDoors != null) {
            btnDoors.setVisibility(View.GONE);
        }
    }
}
