/*
 * Shows a list of devices fetched through the session's controller, and the fragment arguments
 * choose the query: "onlySensors" fetches meters, otherwise "type" selects a group, a device type
 * given by "id", or all devices. Results come back as bus events. onDeviceListLoaded filters them,
 * sorts them by name and feeds them to a single DeviceListAdapter that is created on the first
 * load and reused afterwards. A handler repeats the fetch every 12 seconds while the fragment is
 * resumed, and a failed device command brings up an error dialog.
 */
package de.zennetor.homepilot.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.event.OnDeviceListLoadedEvent;
import de.zennetor.homepilot.event.OnHomePilotDeviceChangedEvent;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.util.DeviceUtils;
import de.zennetor.homepilot.util.ListComparatorComponent;
import de.zennetor.homepilot.widget.DeviceListAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class DeviceListFragment extends ListFragment {

    public final static String TAG = DeviceListFragment.class.getName();

    public final static int TYPE_GROUP = 1;

    public final static int TYPE_DEVICE_TYPE = 2;

    public final static int TYPE_ALL = 3;

    @Inject
    Bus mBus;

    @Inject
    HomePilotSession mSession;

    private DeviceUtils mDeviceUtils;

    Handler mHandler;

    private boolean isFragmentOnScreen = false;

    /**
     * The handler is created here so that onCreate can post the refresh runnable; it runs on the
     * looper of the thread that constructs the fragment.
     */
    public DeviceListFragment() {
        super();
        mHandler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomePilotApplication) getActivity().getApplication()).inject(this);
        mDeviceUtils = new DeviceUtils();
        // Registration lasts from onCreate until onDestroy, so bus events also arrive while the
        // fragment is paused; isFragmentOnScreen guards what must only happen while it is visible.
        mBus.register(this);
        // The first refresh runs after 12 seconds. The runnable then reposts itself, so this one
        // post starts a cycle that only removeCallbacks in onDestroy ends.
        mHandler.postDelayed(mRefreshRunnable, 12000L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, parent, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
        // loadData runs on every resume, so coming back to the screen refetches at once instead of
        // waiting for the next 12-second tick.
        isFragmentOnScreen = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentOnScreen = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter can outlive the view, so its old items are cleared here. The list stays
        // empty until the fetch started in onResume delivers new data.
        clearData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
        mHandler.removeCallbacks(mRefreshRunnable);
    }

    private void clearData() {
        if (getListAdapter() != null) {
            DeviceListAdapter adapter = (DeviceListAdapter) getListAdapter();
            adapter.clear();
        }
    }

    private void loadData() {
        // getBoolean defaults to false, so a missing "onlySensors" flag falls through to the type
        // switch. A missing "type" defaults to TYPE_ALL, and an unknown type value fetches
        // nothing.
        if (getArguments().getBoolean("onlySensors")) {
            mSession.getController().fetchMeters();
        } else {
            switch (getArguments().getInt("type", TYPE_ALL)) {
                case TYPE_GROUP:
                    mSession.getController().fetchGroupById(getArguments().getString("id"));
                    break;
                case TYPE_DEVICE_TYPE:
                    mSession.getController().fetchDevicesByType(getArguments().getString("id"));
                    break;
                case TYPE_ALL:
                    mSession.getController().fetchDevices();
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe
    public void OnDeviceCommandCompletedEvent(OnDeviceCommandCompletedEvent event) {
        // A dialog appears only for failures that arrive while the fragment is resumed. The tag
        // lookup stops a second failure from stacking another dialog on one that is already
        // showing.
        if (!event.successful && isFragmentOnScreen) {
            if (getActivity().getSupportFragmentManager()
                    .findFragmentByTag(MessageDialogFragment.TAG) == null) {
                MessageDialogFragment.createAndShow(getActivity().getSupportFragmentManager(),
                        getString(R.string.command_failed_error_title),
                        getString(R.string.command_failed_error_message));
            }
        }
    }

    @Subscribe
    public void onHomePilotDeviceChanged(OnHomePilotDeviceChangedEvent event) {
        // The adapter is emptied before refetching, so rows for a changed device are not shown
        // while the new list loads.
        DeviceListAdapter adapter = (DeviceListAdapter) getListAdapter();
        if (adapter != null) {
            adapter.clear();
        }
        loadData();
    }

    @Subscribe
    public void onDeviceListLoaded(OnDeviceListLoadedEvent event) {
        if (event.successful) {
            // The adapter is built once, on the first successful load. Later loads only replace
            // its items, so the list keeps the same adapter instance.
            if (getListAdapter() == null) {
                ListComparatorComponent<Device> comparator = new ListComparatorComponent<Device>(
                        new Comparator<Device>() {

                            @Override
                            public int compare(Device d1, Device d2) {
                                // Two devices compare as equal (0) only when both did and sync
                                // match under !=; any difference returns -1.
                                if (d1.did != d2.did || d1.sync != d2.sync) {
                                    return -1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                DeviceListAdapter adapter = new DeviceListAdapter(getActivity(), comparator);
                ((HomePilotApplication) getActivity().getApplication()).inject(adapter);
                adapter.setItems(mDeviceUtils.sortDeviceListByName(filteredDevices(event.devices)));
                setListAdapter(adapter);
            } else {
                DeviceListAdapter adapter = (DeviceListAdapter) getListAdapter();
                adapter.setItems(mDeviceUtils.sortDeviceListByName(filteredDevices(event.devices)));
            }
        }
    }

    /**
     * For TYPE_ALL and TYPE_GROUP the incoming list is returned as it is. Otherwise the "id"
     * argument is parsed as an integer and only devices whose deviceGroup equals it are kept; for
     * example, id "2" keeps a device with deviceGroup 2 and drops one with 5. A null input gives
     * an empty list, and a non-numeric id makes Integer.valueOf throw NumberFormatException.
     */
    List<Device> filteredDevices(List<Device> allDevices) {
        List<Device> filteredDevices = new ArrayList<Device>();
        if (allDevices != null) {
            if (getArguments().getInt("type", TYPE_ALL) == TYPE_ALL
                    || getArguments().getInt("type", TYPE_ALL) == TYPE_GROUP) {
                return allDevices;
            }

            int type = Integer.valueOf(getArguments().getString("id"));

            for (Device currentDevice : allDevices) {
                if (currentDevice.deviceGroup == type) {
                    filteredDevices.add(currentDevice);
                }
            }
        }
        return filteredDevices;
    }

    Runnable mRefreshRunnable = new Runnable() {

        @Override
        public void run() {
            // The runnable always reposts itself, even while paused, but only fetches while the
            // fragment is resumed, so a hidden list costs a timer tick and no fetch.
            if (isFragmentOnScreen) {
                loadData();
            }
            mHandler.postDelayed(mRefreshRunnable, 12000L);
        }
    };
}
