/*
 * Shows a swipeable pager of camera feeds for the selected HomePilot, with the title, description,
 * last-update time and HD switch of the selected camera. The camera list arrives as JSON in the
 * arguments or in saved state. A 12-second timer asks the controller to fetch cameras while the
 * fragment is on screen. Each successful OnCameraListLoadedEvent from the bus then either
 * refreshes the existing pages in place or rebuilds the adapter. mSelectedIndex is the shared
 * position used by the page listener, the quality switch, the menu and the fullscreen launch.
 * Fullscreen for a P2P camera whose canmoveview is 1 first runs an onboarding screen once,
 * remembered in shared preferences.
 */
package de.zennetor.homepilot.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import co.torritro.switchlib.Switch;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.activity.CameraFullscreenActivity;
import de.zennetor.homepilot.activity.CameraOnboardingActivity;
import de.zennetor.homepilot.customcontroller.SmartViewPager;
import de.zennetor.homepilot.event.OnCameraListLoadedEvent;
import de.zennetor.homepilot.event.OnHomePilotDeviceChangedEvent;
import de.zennetor.homepilot.model.Camera;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.persistencs.DataStore;
import de.zennetor.homepilot.persistencs.RealmDataStore;
import de.zennetor.homepilot.persistencs.RealmHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CameraDetailFragment extends SherlockFragment {

    public static final String TAG = CameraDetailFragment.class.getName();

    @Inject
    Bus mBus;

    @Inject
    HomePilotSession mSession;

    TextView cameraDescriptionView, cameraTitleTextView, cameraLastUpdateTextView, cameraQualityLabel, cameraQualityDetailLabel;
    Switch cameraQualityMainStreamSwitch;
    ViewGroup cameraQualityContainer;
    SmartViewPager cameraViewPager;

    RealmHelper realmHelper;
    DataStore mRealmDataStore;

    private CameraDetailPagerAdapter mPagerAdapter;

    Handler mHandler = new Handler();

    private boolean isFragmentOnScreen = false;

    /**
     * Deserialized camera list; it is handed to the adapter through setCameras, and
     * updateCameraObjects replaces it when a fetched list differs.
     */
    private List<Camera> mCameras = null;
    /**
     * Index into both this list and the adapter's list; only OnPageSelected moves it, apart from
     * restore in onCreate.
     */
    private int mSelectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((HomePilotApplication) getActivity().getApplication()).inject(this);
        setHasOptionsMenu(true);

        String camerasJson;
        int selectedIndex;

        // Saved state wins over the arguments, so a recreated fragment keeps the page the user
        // last selected; from the arguments the index defaults to 0.
        if (savedInstanceState != null) {
            camerasJson = savedInstanceState.getString("cameras");
            selectedIndex = savedInstanceState.getInt("selectedIndex");
        } else {
            camerasJson = getArguments().getString("cameras");
            selectedIndex = getArguments().getInt("selectedIndex", 0);
        }

        // The TypeToken keeps the generic element type that erasure would drop, so Gson builds
        // Camera objects rather than generic maps.
        Type listType = new TypeToken<ArrayList<Camera>>(){}.getType();
        mCameras = new Gson().fromJson(camerasJson, listType);
        mSelectedIndex = selectedIndex;

        // Registering lets the @Subscribe methods below receive events; onDestroy unregisters.
        mBus.register(this);

        // The first refresh tick comes 12 seconds after creation; after that the runnable reposts
        // itself.
        mHandler.postDelayed(mRefreshRunnable, 12000L);

        realmHelper = RealmHelper.getInstance();

        // The store is bound to the selected HomePilot's id; the quality switch writes cameras
        // into it.
        mRealmDataStore = new RealmDataStore(realmHelper.configurationForId(getActivity(), mSession.getSelectedHomePilot().getId()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_detail, container, false);

        Typeface tfLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        cameraTitleTextView = (TextView) view.findViewById(R.id.camera_title);
        cameraTitleTextView.setTypeface(tfLight);
        cameraDescriptionView = (TextView) view.findViewById(R.id.camera_description);
        cameraLastUpdateTextView = (TextView) view.findViewById(R.id.camera_last_update_value);
        cameraViewPager = (SmartViewPager) view.findViewById(R.id.camera_view_pager);

        // Quality HD
        cameraQualityContainer = (ViewGroup) view.findViewById(R.id.camera_quality_container);
        cameraQualityLabel = (TextView) view.findViewById(R.id.camera_quality_label);
        cameraQualityDetailLabel = (TextView) view.findViewById(R.id.camera_quality_detail_label);
        cameraQualityMainStreamSwitch = (Switch) view.findViewById(R.id.camera_high_quality_switch);

        // The flag is set on the selected camera in both lists and persisted. The whole list is
        // then reloaded from the store and posted as a successful OnCameraListLoadedEvent, which
        // this registered fragment also receives.
        cameraQualityMainStreamSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Camera currentModelCamera = mCameras.get(mSelectedIndex);
                currentModelCamera.isHighQuality = isChecked;

                Camera currentAdapterCamera = mPagerAdapter.mCameras.get(mSelectedIndex);
                currentAdapterCamera.isHighQuality = isChecked;

                mRealmDataStore.storeCamera(currentAdapterCamera);

                OnCameraListLoadedEvent event = new OnCameraListLoadedEvent();
                event.successful = true;
                event.cameras = mRealmDataStore.getCameras();
                mBus.post(event);

            }
        });

        // Initialize ViewPager
        mPagerAdapter = new CameraDetailPagerAdapter(getFragmentManager());
        mPagerAdapter.selectedHomePilot = mSession.getSelectedHomePilot();
        mPagerAdapter.updateTextView = cameraLastUpdateTextView;

        cameraViewPager.setOnPageChangeListener(null);
        cameraViewPager.setOnPageChangeListener(mPageChangeListener);
        cameraViewPager.setOnViewPagerClickListener(mPageClickListener);
        // The adapter is attached before setCameras, whose notifyDataSetChanged makes the pager
        // build its pages; setCurrentItem then restores the saved position.
        cameraViewPager.setAdapter(mPagerAdapter);
        mPagerAdapter.setCameras(mCameras);
        cameraViewPager.setCurrentItem(mSelectedIndex);

        // Update text view
        if (mSelectedIndex == 0) {
            OnPageSelected(0);
        }

        // Set off screen limit
        cameraViewPager.setOffscreenPageLimit(1);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gates both the timer's fetch and the back navigation on a HomePilot change.
        isFragmentOnScreen = true;

        // Update View
        Camera selectedCamera = mCameras.get(mSelectedIndex);
        cameraQualityMainStreamSwitch.setChecked(selectedCamera.isHighQuality);

        // Fetches once right away instead of waiting for the next 12-second tick.
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentOnScreen = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Serialized so onCreate can rebuild the list after recreation.
        outState.putString("cameras", new GsonBuilder().create().toJson(mCameras));
        outState.putInt("selectedIndex", mSelectedIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are released here; otherwise the self-posting refresh runnable and the bus would
        // keep reaching a destroyed fragment.
        mBus.unregister(this);
        mHandler.removeCallbacks(mRefreshRunnable);
    }

    /**
     * Public Events
     */

    @Subscribe
    public void OnCameraListLoadedEvent(OnCameraListLoadedEvent event) {
        // Failed loads are ignored, leaving the current pages as they are.
        if (event.successful) {
            updateCameraObjects(event.cameras);
        }
    }

    @Subscribe
    public void onHomePilotDeviceChanged(OnHomePilotDeviceChangedEvent event) {
        // The cameras belong to the previous HomePilot, so the screen is left, but only while
        // visible.
        if (isFragmentOnScreen) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Merges a fetched list into the pager using clones, not the event's own objects. If the sizes
     * match and every fetched camera has an equal in mCameras, only imageCounter is copied and the
     * fragments are updated. Otherwise the adapter is rebuilt. Example: showing 3 cameras and
     * fetching 4 takes the rebuild path, which resets the selection to page 0.
     */
    private void updateCameraObjects(List<Camera> distantfetchedCameras) {

        List<Camera> fetchedCameras = new ArrayList<Camera>();
        for (Camera cam : distantfetchedCameras) {
            fetchedCameras.add(cam.clone());
        }

        // Initial set of cameras
        if (mCameras == null) {
            mCameras = fetchedCameras;
            mPagerAdapter.setCameras(mCameras);
        } else {

            // Same size determines if we only need to refresh
            boolean needsCompleteUpdate = false;

            if (mCameras.size() == fetchedCameras.size()) {
                for (Camera fetched : fetchedCameras) {
                    // Matching relies on Camera.equals through contains and indexOf.
                    if (mCameras.contains(fetched)) {
                        Camera camera = mCameras.get(mCameras.indexOf(fetched));
                        camera.imageCounter = fetched.imageCounter;
                    } else {
                        needsCompleteUpdate = true;
                    }
                }
            } else {
                needsCompleteUpdate = true;
            }

            if (needsCompleteUpdate) {
                mCameras = fetchedCameras;
                // A new adapter draws a fresh range of item ids, so the pager does not reuse
                // fragments built for the old list.
                mPagerAdapter = new CameraDetailPagerAdapter(getFragmentManager());
                mPagerAdapter.selectedHomePilot = mSession.getSelectedHomePilot();
                mPagerAdapter.updateTextView = cameraLastUpdateTextView;

                cameraViewPager.setOnPageChangeListener(null);
                cameraViewPager.setOnPageChangeListener(mPageChangeListener);
                cameraViewPager.setAdapter(mPagerAdapter);
                mPagerAdapter.setCameras(mCameras);
                cameraViewPager.setCurrentItem(0);
                // OnPageSelected reads index 0, so it is skipped for an empty list.
                if (!mCameras.isEmpty()) {
                    OnPageSelected(0);
                }
            } else {
                // Each fragment gets its matching camera through SetCamera, which schedules its
                // next image refresh.
                mPagerAdapter.UpdateCameras(mCameras);
            }
        }
    }

    private void loadData() {
        Log.d("CAMERA_DEBUG", "Fetch Cameras");
        // The controller performs the fetch; this fragment only reacts to the resulting
        // OnCameraListLoadedEvent.
        mSession.getController().fetchCameras(getActivity());
    }

    private void updateQualityContainer() {
        Camera selectedCamera = mCameras.get(mSelectedIndex);

        // The HD switch is shown only when isP2p2Camera is true, resynced to that camera's stored
        // flag.
        if (selectedCamera.isP2p2Camera()) {
            cameraQualityMainStreamSwitch.setChecked(selectedCamera.isHighQuality);
            cameraQualityContainer.setVisibility(View.VISIBLE);
        } else {
            cameraQualityContainer.setVisibility(View.GONE);
        }
    }
    
    /**
     * Selection Methods for Page Viewer
     */

    private void OnPageSelected(int position) {
        CameraFeedFragment previouslySelected = (CameraFeedFragment) mPagerAdapter.getItem(mSelectedIndex);
        if (previouslySelected != null) {
            previouslySelected.OnPageUnSelected();
        }

        mSelectedIndex = position;

        CameraFeedFragment selectedFragment = (CameraFeedFragment) mPagerAdapter.getItem(mSelectedIndex);
        selectedFragment.OnPageSelected();

        Camera selectedCamera = mPagerAdapter.mCameras.get(mSelectedIndex);
        cameraTitleTextView.setText(selectedCamera.name);
        cameraDescriptionView.setText(selectedCamera.description.toUpperCase());

        // Update Last Date View
        if (selectedCamera.lastImageUpdateDate != null) {
            // Relative time at second resolution; dates older than a week fall back to an absolute
            // date.
            cameraLastUpdateTextView.setText(
                            DateUtils.getRelativeDateTimeString(
                                    getActivity(), selectedCamera.lastImageUpdateDate.getTime(),
                                    DateUtils.SECOND_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0
                            ));
        } else {
            // Without a date, demo devices show a fixed label and real devices show nothing.
            if (mSession.getSelectedHomePilot().isDemo) {
                cameraLastUpdateTextView.setText(getString(R.string.last_update_time_label));
            } else {
                cameraLastUpdateTextView.setText("");
            }
        }

        // Update Quality Detail View
        updateQualityContainer();
    }

    ///
    /// Fullscreen
    ///

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fullscreen_camera_items, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;

        switch (item.getItemId()){
            case R.id.menu_fullscreen_camera:
                showFullScreen();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }
    ///
    /// Fullscreen
    ///

    private void showFullScreen() {
        // Goes straight to fullscreen unless the camera is P2P and canmoveview equals 1. Example:
        // a P2P camera with canmoveview 0 opens fullscreen directly.
        if (!(mCameras.get(mSelectedIndex).isP2p2Camera()) || (mCameras.get(mSelectedIndex).canmoveview != 1)) {
            startFullScreen();
        } else {
            boolean cameraP2pOnboarding =
                    getSherlockActivity().getSharedPreferences("ZennetorAndroidStore", 0).getBoolean("kCameraP2pOnboarding", false);

            if (cameraP2pOnboarding == false) {
                Intent intent = new Intent(getActivity(), CameraOnboardingActivity.class);

                // The same request code is checked in onActivityResult.
                startActivityForResult(intent, 0x29a);
                getSherlockActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            } else {
                startFullScreen();
            }
        }
    }

    private void startFullScreen() {
        Camera selectedCamera = mCameras.get(mSelectedIndex);

        Intent intent = new Intent(getActivity(), CameraFullscreenActivity.class);
        Gson gson     = new GsonBuilder().create();
        // The selected camera travels to the fullscreen activity as JSON in the "camera" extra.
        String json   = gson.toJson(selectedCamera);

        intent.putExtra("camera", json);
        getActivity().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a completed onboarding stores the flag and opens fullscreen; any other result
        // leaves the flag false, so the next attempt shows onboarding again.
        if ((requestCode == 0x29a) && (resultCode == CameraOnboardingActivity.RESULT_ONBOARDING_COMPLETE)) {
            SharedPreferences settings = getSherlockActivity().getSharedPreferences("ZennetorAndroidStore", 0);
            settings.edit().putBoolean("kCameraP2pOnboarding", true).commit();

            startFullScreen();
        }
    }

    /**
     * ViewPager Adapter
     */

    static class CameraDetailPagerAdapter extends FragmentPagerAdapter {

        private List<Camera> mCameras;
        private HomePilot selectedHomePilot;
        public TextView updateTextView;

        /**
         * Keys are positions written as strings, such as "0", "1".
         */
        private HashMap<String, CameraFeedFragment> mFragmentCache = new HashMap<String, CameraFeedFragment>();

        /**
         * Static, so it keeps increasing across adapter instances.
         */
        private static long sNextItemId = 0;
        private long mFirstItemId;

        public CameraDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setCameras(List<Camera> cameras) {
            mFragmentCache.clear();
            mCameras = cameras;

            int index = 0;
            for (Camera tmpCamera : mCameras) {
                String key = String.valueOf(index);
                mFragmentCache.put(key,
                        new CameraFeedFragment(tmpCamera, selectedHomePilot, updateTextView));
                index++;
            }
            // Each camera set claims a fresh id range. Example: a first set of 3 gets ids 0..2,
            // and a later set of 3 gets 3..5, so FragmentPagerAdapter, which tags fragments by
            // item id, does not restore fragments from an earlier set.
            mFirstItemId = sNextItemId;
            sNextItemId += index;
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            return mFirstItemId + position;
        }

        @Override
        public String getPageTitle(int position) {
            return mCameras == null ? null : mCameras.get(position).name;
        }

        @Override
        public Fragment getItem(int position) {
            String stringPosition = String.valueOf(position);
            return mFragmentCache.get(stringPosition);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes the pager drop and rebuild all pages on each
            // notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return mCameras == null ? 0 : mCameras.size();
        }

        /**
         * Each current camera must have an equal in updatedCameras; otherwise indexOf returns -1
         * and get throws. The found camera replaces the old one and is passed to that position's
         * fragment.
         */
        public void UpdateCameras(List<Camera> updatedCameras) {
            for (int i = 0; i < mCameras.size(); i++) {
                mCameras.set(i, updatedCameras.get(updatedCameras.indexOf(mCameras.get(i))));
                Camera updatedCamera = mCameras.get(i);
                mFragmentCache.get(String.valueOf(i)).SetCamera(updatedCamera);
            }
        }
    }

    /**
     * ViewPager listener
     */

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

        @Override
        public void onPageSelected(int position) {
            // Forwards swipes to the same selection logic used for the initial page.
            OnPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) { }
    };

    private SmartViewPager.OnClickListener mPageClickListener = new SmartViewPager.OnClickListener() {
        @Override
        public void onViewPagerClick(ViewPager viewPager) {
            // Tapping the pager opens fullscreen, just like the menu item.
            showFullScreen();
        }
    };

    /**
     * Timer fetching cameras
     */

     Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {

            // The runnable reposts every 12 seconds whether or not the fragment is on screen, but
            // fetches only while on screen; onDestroy removes it.
            if (isFragmentOnScreen){
                loadData();
            }

            mHandler.postDelayed(mRefreshRunnable, 12000L);
        }
    };
}
