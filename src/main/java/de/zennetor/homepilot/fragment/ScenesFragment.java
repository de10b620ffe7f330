/*
 * Builds the top-level scenes screen: a list of scene groups in one titled section, below a header
 * whose buttons open SceneListActivity for all, executable or non-executable scenes. Data is
 * fetched from the controller in onResume, on a device change, and by two repeating timers (groups
 * every 12 s, scenes every 24 s). The results arrive as bus events. Whichever load event arrives
 * first creates the sectioned adapter and the header, and later events update them. Scene loads do
 * not list scenes; they only count executable and non-executable scenes, and both filter buttons
 * are hidden when either count is zero.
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
import de.zennetor.homepilot.activity.SceneListActivity;
import de.zennetor.homepilot.controller.Controller;
import de.zennetor.homepilot.event.OnHomePilotDeviceChangedEvent;
import de.zennetor.homepilot.event.OnSceneGroupListLoadedEvent;
import de.zennetor.homepilot.event.OnSceneListLoadedEvent;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.widget.SceneGroupsListAdapter;
import de.zennetor.homepilot.widget.SectionedListAdapter;

import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Inject;

public class ScenesFragment extends SherlockListFragment {

    @Inject Bus mBus;

    @Inject HomePilotSession mSession;

    /**
     * The header and its buttons are inflated once by inflateSceneHeader and reused;
     * resetSceneGroups shows the buttons again before each recount.
     */
    private View mExecutableButtonView;

    private View mHeaderView;

    private View mNonExecutableButtonView;

    /**
     * Set by clearEmptySceneGroups and used there only to decide whether the filter buttons are
     * shown.
     */
    private int executableScenesCount;

    private int nonexecutableScenesCount;

    Handler mHandler = new Handler();
    
		/**
		 * True between onResume and onPause; both timers skip fetching while it is false.
		 */
		private boolean isFragmentOnScreen = false;

    /**
     * Reposts itself every 24 s until onDestroy removes it, fetching scenes only while the
     * fragment is visible.
     */
    Runnable mScenesRefreshRunnable = new Runnable() {
        @Override
        public void run() {
        		if (isFragmentOnScreen) {
        			getController().fetchScenes();
        		}
            mHandler.postDelayed(mScenesRefreshRunnable, 24000L);
        }
    };

    /**
     * Same pattern as the scenes timer, but every 12 s and for scene groups.
     */
    Runnable mScenesGroupsRefreshRunnable = new Runnable() {
        @Override
        public void run() {
        		if (isFragmentOnScreen) {
        	        getController().fetchSceneGroups(getActivity());
        		}
            mHandler.postDelayed(mScenesGroupsRefreshRunnable, 12000L);
        }
    };

    private Controller getController() {
        return mSession.getController();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((HomePilotApplication) getActivity().getApplication()).inject(this);

        mBus.register(this);

        // The group timer starts at 12 s and the scene timer at 24 s, after the immediate fetches
        // in onResume.
        mHandler.postDelayed(mScenesGroupsRefreshRunnable, 12000L);
        mHandler.postDelayed(mScenesRefreshRunnable, 24000L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_list, container, false);

        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();

        isFragmentOnScreen = true;
        
    		// A RejectedExecutionException from the controller is swallowed so resuming doesn't
    		// crash; if fetchScenes throws, the group fetch is skipped until the next timer tick.
    		try {
	        getController().fetchScenes();
	        getController().fetchSceneGroups(getActivity());
    		} catch (RejectedExecutionException e) {	
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        
        isFragmentOnScreen = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
 
        mBus.unregister(this);

        mHandler.removeCallbacks(mScenesRefreshRunnable);
        mHandler.removeCallbacks(mScenesGroupsRefreshRunnable);
    }

    @Subscribe
    public void onHomePilotDeviceChanged(OnHomePilotDeviceChangedEvent event) {

    		// The group adapter is looked up by the upper-cased section title, the same key passed
    		// to addSection, so text and case must match. Clearing it and showing the buttons
    		// again drop the old device's data before the new fetches.
    		if (getListAdapter() != null) {
    		    SectionedListAdapter adapter = (SectionedListAdapter) getListAdapter();
    		    SceneGroupsListAdapter groupAdapter =
    		            (SceneGroupsListAdapter) adapter.getAdapter(getString(R.string.scenes_list_header_user_scenes_groups).toUpperCase());

    		    groupAdapter.clear();

    		    resetSceneGroups();

    		    adapter.notifyDataSetChanged();
    		}
    		
        getController().fetchScenes();
        getController().fetchSceneGroups(getActivity());
    }
    
    @Subscribe
    public void onScenesListLoaded(OnSceneListLoadedEvent event) {
        if (event.successful) {
        		// Showing both buttons again lets the recount below hide them afresh from this
        		// scene list.
        		resetSceneGroups();
        	
            // On a first load from scenes, the group adapter starts empty and is filled by a later
            // group event. addHeaderView runs before setListAdapter, which older ListView versions
            // require.
            if (getListAdapter() == null) {
                Typeface tfLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");

                SceneGroupsListAdapter adapter = new SceneGroupsListAdapter(getActivity());
                SectionedListAdapter sectionedAdapter = new SectionedListAdapter(getActivity(), tfLight, R.layout.header_row);
                sectionedAdapter.addSection(getString(R.string.scenes_list_header_user_scenes_groups).toUpperCase(), adapter);
                getListView().addHeaderView(inflateSceneHeader());
                // Runs after inflateSceneHeader so the button fields it uses are already set.
                clearEmptySceneGroups(event.scenes);
                setListAdapter(sectionedAdapter);
            } else {
            		SectionedListAdapter adapter = (SectionedListAdapter) getListAdapter();
                clearEmptySceneGroups(event.scenes);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void OnSceneGroupListLoaded(OnSceneGroupListLoadedEvent event) {
        if (event.successful) {
            // On a first load from groups, the group adapter is filled at once. The header is the
            // cached view, so the same view is used whichever event creates the adapter.
            if (getListAdapter() == null) {
                SceneGroupsListAdapter adapter = new SceneGroupsListAdapter(getActivity());
                adapter.addItems(event.groups);

                Typeface tfLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
                SectionedListAdapter sectionedAdapter = new SectionedListAdapter(getActivity(), tfLight, R.layout.header_row);
                sectionedAdapter.addSection(getString(R.string.scenes_list_header_user_scenes_groups).toUpperCase(), adapter);
                getListView().addHeaderView(inflateSceneHeader());
                setListAdapter(sectionedAdapter);
            } else {
                SectionedListAdapter adapter = (SectionedListAdapter) getListAdapter();
                SceneGroupsListAdapter groupAdapter =
                        (SceneGroupsListAdapter) adapter.getAdapter(getString(R.string.scenes_list_header_user_scenes_groups).toUpperCase());
                // The section title is the lookup key again; notifyDataSetChanged makes the
                // sectioned list redraw the changed group section.
                groupAdapter.addItems(event.groups);
                
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Example: isExecutable values 1, 1, 0 give counts 2 and 1, so the buttons stay visible; 1, 1
     * gives 0 non-executable, so both are hidden. Any value other than 1 counts as non-executable.
     */
    private void clearEmptySceneGroups(List<Scene> scenes) {
        executableScenesCount = 0;
        nonexecutableScenesCount = 0;

        for (Scene scene: scenes) {
            if (scene.isExecutable == 1) {
            	    executableScenesCount += 1;
            } else {
            	    nonexecutableScenesCount += 1;
            }
        }

        if (executableScenesCount == 0 || nonexecutableScenesCount == 0) {
        	    mExecutableButtonView.setVisibility(View.GONE);
        	    mNonExecutableButtonView.setVisibility(View.GONE);
        }
    }

    /**
     * Also inflates the header when it is missing, which sets the button fields before any later
     * recount uses them.
     */
    private void resetSceneGroups() {
        executableScenesCount = 0;
        nonexecutableScenesCount = 0;

        if (mHeaderView == null) {
            mHeaderView = inflateSceneHeader();
        }

        if (mExecutableButtonView != null) {
            mExecutableButtonView.setVisibility(View.VISIBLE);
        }
        if (mNonExecutableButtonView != null) {
            mNonExecutableButtonView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the cached header on later calls, so the listeners are attached once. The header is
     * inflated against the list view without being attached to it. Each button opens
     * SceneListActivity with a "title" extra and a "type" extra holding a SceneListFragment type
     * constant.
     */
    private View inflateSceneHeader() {
        if (mHeaderView != null) {
            return mHeaderView;
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        mHeaderView = inflater.inflate(R.layout.header_scenes, getListView(), false);

        Typeface tfLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        TextView headerLabelView = ((TextView) mHeaderView.findViewById(R.id.title_scenes_types));
        headerLabelView.setText(getString(R.string.scenes_list_header_scenes_groups).toUpperCase());
        headerLabelView.setTypeface(tfLight);

        mExecutableButtonView = mHeaderView.findViewById(R.id.btn_executable);
        mExecutableButtonView.setOnClickListener(null);
        mExecutableButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SceneListActivity.class);
                intent.putExtra("title",
                        getString(R.string.scenes_listitem_executable));
                intent.putExtra("type", SceneListFragment.TYPE_EXECUTABLE);
                startActivity(intent);
            }
        });

        mNonExecutableButtonView = mHeaderView.findViewById(R.id.btn_nonexecutable);
        mNonExecutableButtonView.setOnClickListener(null);
        mNonExecutableButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SceneListActivity.class);
                intent.putExtra("title",
                        getString(R.string.scenes_listitem_nonexecutable));
                intent.putExtra("type", SceneListFragment.TYPE_NON_EXECUTABLE);
                startActivity(intent);
            }
        });

        View btnAll = mHeaderView.findViewById(R.id.btn_all_scenes);
        btnAll.setOnClickListener(null);
        btnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SceneListActivity.class);
                intent.putExtra("title",
                        getString(R.string.scenes_listitem_all));
                intent.putExtra("type", SceneListFragment.TYPE_ALL);
                startActivity(intent);
            }
        });

        // Swallows clicks on the header itself so they don't reach the list
        mHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The same instance is returned on every later call and is also kept in mHeaderView.
        return mHeaderView;
    }
}
