/*
 * Shows the selected HomePilot's cameras in a list and keeps that list current. loadData asks the
 * session's controller to fetch cameras, but only while the fragment is on screen, resumed and
 * added. The result arrives later on the Otto bus as OnCameraListLoadedEvent, is merged into
 * mCameras by updateCameraObjects and handed to a CameraListAdapter created on first use. A
 * handler runnable repeats loadData every 12 seconds from onCreate until onDestroy removes it, and
 * a device change empties the list and reloads.
 */
package de.zennetor.homepilot.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockListFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.event.OnCameraListLoadedEvent;
import de.zennetor.homepilot.event.OnHomePilotDeviceChangedEvent;
import de.zennetor.homepilot.model.Camera;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.widget.CameraListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CameraListFragment extends SherlockListFragment {

    public static final String TAG = CameraListFragment.class.getName();

    @Inject
    HomePilotSession mSession;
    @Inject
    Bus mBus;
    Handler mHandler = new Handler();
    /**
     * True after onResume or a visible hint, false after onPause or a hidden hint; loadData needs
     * it true.
     */
    private boolean isFragmentOnScreen = false;
    /**
     * True only between onPause and the next onResume, which blocks fetching in that span.
     */
    private boolean isInBackground = false;
    /**
     * Working list the adapter shows; null means nothing is loaded, so the next result is taken
     * whole instead of merged.
     */
    private List<Camera> mCameras = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomePilotApplication) getActivity().getApplication()).inject(this);
        mBus.register(this);
        // First refresh after 12000 ms; the runnable then reposts itself, and loadData decides
        // each time whether a fetch is made.
        mHandler.postDelayed(mRefreshRunnable, 12000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, parent, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentOnScreen = true;
        isInBackground = false;
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentOnScreen = false;
        isInBackground = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with onCreate, so no bus event or refresh reaches the fragment after it is
        // destroyed.
        mBus.unregister(this);
        mHandler.removeCallbacks(mRefreshRunnable);
    }

    @Subscribe
    public void onHomePilotDeviceChanged(OnHomePilotDeviceChangedEvent event) {
        CameraListAdapter adapter = (CameraListAdapter) getListAdapter();
        if (adapter == null) {
            adapter = new CameraListAdapter(getActivity(), mSession.getSelectedHomePilot());
            ((HomePilotApplication) getActivity().getApplication()).inject(adapter);
            setListAdapter(adapter);
        }
        if (event.newHomePilot != null) {
            adapter.setHomepilot(event.newHomePilot);
        }
        // Clearing the items and nulling mCameras makes the next loaded list replace the old one
        // instead of being merged with the previous device's cameras.
        adapter.setItems(new ArrayList<Camera>());
        mCameras = null;
        loadData();
    }

    @Subscribe
    public void OnCameraListLoadedEvent(OnCameraListLoadedEvent event) {
        // A failed load changes nothing, so the last shown list stays.
        if (event.successful) {
            updateCameraObjects(event.cameras);

            if (getListAdapter() == null) {
                CameraListAdapter adapter = new CameraListAdapter(getActivity(), mSession.getSelectedHomePilot());
                ((HomePilotApplication) getActivity().getApplication()).inject(adapter);
                adapter.setItems(mCameras);
                setListAdapter(adapter);
            }
            else {
               CameraListAdapter adapter = (CameraListAdapter) getListAdapter();
               adapter.setItems(mCameras);
            }
        }
    }

    Runnable mRefreshRunnable = new Runnable() {

        @Override
        public void run() {
            loadData();
            // Reposts after loadData, so the 12 s period continues whether or not a fetch was
            // made.
            mHandler.postDelayed(mRefreshRunnable, 12000);
        }
    };

    private void updateCameraObjects(List<Camera> distantfetchedCameras) {

        // Works on clones from cam.clone() so the stored list does not hold the event's own Camera
        // objects.
        List<Camera> fetchedCameras = new ArrayList<Camera>();
        for (Camera cam : distantfetchedCameras) {
            fetchedCameras.add(cam.clone());
        }
        if (mCameras == null) {
            mCameras = fetchedCameras;
        } else {

            boolean needsCopy = false;
            // Matching uses Camera's equals through contains and indexOf. With the same size and
            // every camera found, the stored objects are updated in place, keeping the adapter's
            // items. Any size change or unknown camera sets needsCopy, and the clones replace the
            // list.
            if (mCameras.size() == fetchedCameras.size()) {
                for (Camera fetchedCamera : fetchedCameras) {
                    if (mCameras.contains(fetchedCamera)) {
                        Camera storedCamera = mCameras.get(mCameras.indexOf(fetchedCamera));
                        // Flags a thumbnail refresh when the counter grew or the stored one is 0.
                        // Stored 3 and fetched 5 gives true, stored 5 and fetched 5 gives false,
                        // and stored 0 gives true whatever arrives. Both copies get the flag, so
                        // it holds whichever list is kept.
                        if (fetchedCamera.thumbnailCounter > storedCamera.thumbnailCounter || storedCamera.thumbnailCounter == 0) {
                            storedCamera.shouldUpdateThumbnail = true;
                            fetchedCamera.shouldUpdateThumbnail = true;
                        } else {
                            storedCamera.shouldUpdateThumbnail = false;
                            fetchedCamera.shouldUpdateThumbnail = false;
                        }
                        storedCamera.thumbnailCounter = fetchedCamera.thumbnailCounter;
                        storedCamera.isHighQuality = fetchedCamera.isHighQuality;
                        storedCamera.name = fetchedCamera.name;
                        storedCamera.description = fetchedCamera.description;
                    } else {
                        needsCopy = true;
                    }
                }
            }
            else {
                needsCopy = true;
            }
            if (needsCopy) {
                mCameras = fetchedCameras;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentOnScreen = isVisibleToUser;
        loadData();
    }

    private void loadData() {
        // isAdded keeps getActivity from being passed as null to the fetch.
        if (isFragmentOnScreen && !isInBackground && this.isAdded()) {
            mSession.getController().fetchCameras(getActivity());
        }
    }

}
