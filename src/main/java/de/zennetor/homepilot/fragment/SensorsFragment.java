/*
 * Shows sensor meter readings in a list and keeps them fresh by polling. After onCreate, a
 * runnable reposts itself every 12 seconds on the handler. It only asks the session controller to
 * fetch meters while the fragment is between onResume and onPause, and onResume also fetches at
 * once. Results come back over the Otto bus as OnMeterListLoadedEvent: the first success creates
 * the adapter, and later ones only swap its items, sorted by name. A device change clears the list
 * and fetches again, and onDestroy unregisters from the bus and cancels the runnable.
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
import de.zennetor.homepilot.event.OnHomePilotDeviceChangedEvent;
import de.zennetor.homepilot.event.OnMeterListLoadedEvent;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.util.DeviceUtils;
import de.zennetor.homepilot.widget.SensorListAdapter;

import javax.inject.Inject;

public class SensorsFragment extends ListFragment {
    public static final String TAG = SensorsFragment.class.getName();

    @Inject
    HomePilotSession mSession;

    @Inject
    Bus mBus;

    Handler mHandler = new Handler();

    private DeviceUtils mDeviceUtils;
    /**
     * Read by the timer to skip fetches while paused; it is true only between onResume and
     * onPause.
     */
    private boolean isFragmentOnScreen = false;

    Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFragmentOnScreen) {
                mSession.getController().fetchMeters();
            }
            // Reposts even when off screen, so the 12-second cycle keeps running while paused and
            // polling picks up again after onResume without a new post.
            mHandler.postDelayed(mRefreshRunnable, 12000);
        }
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomePilotApplication)getActivity().getApplication()).inject(this);
        mBus.register(this);
        mDeviceUtils = new DeviceUtils();
        // The first timed fetch comes 12 seconds after creation; onResume covers the immediate
        // one.
        mHandler.postDelayed(mRefreshRunnable, 12000);
    }

    @Override
    public void onResume() {
        super.onResume();
        mSession.getController().fetchMeters();
        isFragmentOnScreen = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentOnScreen = false;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
        // Without this the runnable would keep reposting itself after the fragment is gone.
        mHandler.removeCallbacks(mRefreshRunnable);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onHomePilotDeviceChanged(final OnHomePilotDeviceChangedEvent event) {
        final SensorListAdapter adapter = (SensorListAdapter)getListAdapter();
        // No adapter exists before the first successful load, so there may be nothing to clear
        // yet.
        if (adapter != null) {
            adapter.clear();
        }
        mSession.getController().fetchMeters();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onMeterListLoaded(final OnMeterListLoadedEvent event) {
        // Failed loads are ignored, leaving the previous readings on screen.
        if (event.successful) {
            if (getListAdapter() == null) {
                // The adapter is created only once, and injecting it gives it the same
                // dependencies as the fragment.
                final SensorListAdapter adapter = new SensorListAdapter(getActivity());
                ((HomePilotApplication)getActivity().getApplication()).inject(adapter);
                adapter.setItems(mDeviceUtils.sortDeviceListByName(event.devices));
                setListAdapter(adapter);
            } else {
                final SensorListAdapter adapter = (SensorListAdapter)getListAdapter();
                adapter.setItems(mDeviceUtils.sortDeviceListByName(event.devices));
            }
        }
    }
}
