/*
 * Lists the saved HomePilot configurations for the user to choose from, under a section header.
 * Each onResume starts a LoadCachedHomePilotsTask with the bus, and loaded lists arrive through
 * onHomePilotsLoaded. That handler adds one demo configuration, drops entries with an empty
 * hostname and keeps the result in mHomePilots. loadList then fills a SavedPilotListAdapter,
 * creating it and the header the first time and reusing it afterwards. A device change redraws the
 * kept list without reloading it.
 */
package de.zennetor.homepilot.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.event.OnHomePilotDeviceChangedEvent;
import de.zennetor.homepilot.event.OnHomePilotListLoadedEvent;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.task.LoadCachedHomePilotsTask;
import de.zennetor.homepilot.widget.SavedPilotListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SettingsFragment extends SherlockListFragment {
    public static final String TAG = SettingsFragment.class.getName();
    @Inject
    HomePilotSession mSession;

    @Inject
    Bus mBus;

    /**
     * Last successfully loaded list; until the first successful load it is null, and a device
     * change passes that null on to loadList.
     */
    List<HomePilot> mHomePilots;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomePilotApplication)getActivity().getApplication()).inject(this);
        mBus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new task runs on every resume, so the list is read again whenever the screen returns.
        final LoadCachedHomePilotsTask task = new LoadCachedHomePilotsTask(getActivity(), mBus);
        task.start();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void OnHomePilotDeviceChangedEvent(final OnHomePilotDeviceChangedEvent event) {
        loadList(mHomePilots);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onHomePilotsLoaded(final OnHomePilotListLoadedEvent event) {
        if (event.successful) {
            final HomePilot.NetworkConfig lanConfig = new HomePilot.NetworkConfig();
            lanConfig.ip = getString(R.string.settings_demo_configuration_description);
            final HomePilot demoPilot = new HomePilot();
            demoPilot.hostname = getString(R.string.settings_demo_configuration_name);
            demoPilot.lanConfig = lanConfig;
            demoPilot.isDemo = true;

            // contains() relies on HomePilot.equals, which treats any two demo pilots as equal, so
            // the demo entry is skipped when the list already holds any demo pilot, whatever its
            // name or address.
            if (!event.pilots.contains(demoPilot)) {
                event.pilots.add(demoPilot);
            }

            // Runs after the demo is added, so the demo entry also goes through the empty-hostname
            // check.
            removeEmptyConfigurations(event.pilots);
            mHomePilots = event.pilots;
            loadList(mHomePilots);
        }
    }

    /**
     * String.isEmpty needs API level 9, which the annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private void removeEmptyConfigurations(final List<HomePilot> pilots) {
        // Matches are collected first and removed afterwards, since removing inside the for-each
        // loop would throw ConcurrentModificationException.
        final List<HomePilot> pilotsToDelete = new ArrayList<HomePilot>();
        for (final HomePilot p : pilots) {
            if (p.hostname.toString().isEmpty()) {
                pilotsToDelete.add(p);
            }
        }
        // removeAll matches with HomePilot.equals, not identity, so any pilot equal to an
        // empty-hostname entry is removed too.
        pilots.removeAll(pilotsToDelete);
    }

    private void loadList(final List<HomePilot> pilots) {
        // The header is added whenever the list view has none: with the first adapter, or after the
        // view was recreated while the adapter was kept. Older Android versions require
        // addHeaderView to be called before setListAdapter.
        if (getListAdapter() != null) {
            final SavedPilotListAdapter adapter = (SavedPilotListAdapter)getListAdapter();
            adapter.setItems(pilots);
            if (getListView().getHeaderViewsCount() == 0) {
                // Detaching the adapter lets the header go in ahead of it, after which the same
                // adapter is set back.
                getListView().setAdapter(null);
                getListView().addHeaderView(createSectionHeader());
                setListAdapter(adapter);
            }
        } else {
            final View header = createSectionHeader();
            getListView().addHeaderView(header);

            final SavedPilotListAdapter adapter = new SavedPilotListAdapter(getSherlockActivity());
            ((HomePilotApplication)getActivity().getApplication()).inject(adapter);
            adapter.setItems(pilots);
            setListAdapter(adapter);
        }
    }

    private View createSectionHeader() {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflating against the list view gives the header list layout params, while false keeps
        // it unattached until addHeaderView adds it.
        final View header = inflater.inflate(R.layout.header_pilot, getListView(), false);
        final TextView labelView = (TextView)header.findViewById(R.id.header_homepilot);
        // toUpperCase uses the default locale.
        labelView.setText(getString(R.string.settings_choose_homepilot).toUpperCase());
        return header;
    }
}
