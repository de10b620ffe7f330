/*
 * Shows one list of scenes, chosen by the "type" argument, and refreshes it every 12 seconds while
 * the fragment is visible. Each refresh asks the session controller for data, and the results come
 * back as bus events. For groups, the group-list event finds the group matching the "id" argument,
 * stores its scene ids and then starts a scene fetch. The scene-list event filters the scenes by
 * type and passes them to the adapter. A failed device command shows one error dialog while the
 * fragment is visible.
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
import de.zennetor.homepilot.event.OnHomePilotDeviceChangedEvent;
import de.zennetor.homepilot.event.OnSceneGroupListLoadedEvent;
import de.zennetor.homepilot.event.OnSceneListLoadedEvent;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.model.SceneGroup;
import de.zennetor.homepilot.widget.SceneListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SceneListFragment extends ListFragment {

	/**
	 * Values of the "type" argument, which filterScenes and loadData read; a missing argument
	 * counts as TYPE_ALL.
	 */
	public static final int TYPE_GROUP 				= 1;
	public static final int TYPE_ALL				= 2;
	public static final int TYPE_EXECUTABLE			= 3;
	public static final int TYPE_NON_EXECUTABLE		= 4;
	
    public static final String TAG = SceneListFragment.class.getName();
    
    @Inject Bus mBus;
    
    @Inject HomePilotSession mSession;

    Handler mHandler = new Handler();
    
    /**
     * Scene ids of the group matching gID, set by OnSceneGroupListLoaded; while it is null,
     * filterScenes returns an empty list for TYPE_GROUP.
     */
    List<Integer> mSids;
    
    /**
     * Group id from the "id" argument, or -1 when that argument is absent.
     */
    int gID = -1;
    
    /**
     * True between onResume and onPause, so the timer and the error dialog act only while the list
     * is visible.
     */
    private boolean isFragmentOnScreen = false;
    
    /**
     * Reposts itself every 12 seconds until onDestroy removes it; while paused it keeps ticking
     * but skips loading.
     */
    Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
        		if (isFragmentOnScreen) {
				loadData();
        		}
            mHandler.postDelayed(mRefreshRunnable, 12000L);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((HomePilotApplication) getActivity().getApplication()).inject(this);

        mBus.register(this);

        // The first timed refresh comes 12 s after creation; onResume loads immediately before
        // that.
        mHandler.postDelayed(mRefreshRunnable, 12000L);

        gID = getArguments().getInt("id", -1);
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
        
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        
        isFragmentOnScreen = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
 
        // Unregistering and removing the callback stop the bus and the handler from calling into a
        // destroyed fragment.
        mBus.unregister(this);

        mHandler.removeCallbacks(mRefreshRunnable);
    }

    /**
     * Clearing the adapter first drops the previous device's scenes before the new fetch refills
     * the list.
     */
    @Subscribe
    public void onHomePilotDeviceChanged(OnHomePilotDeviceChangedEvent event) {
        SceneListAdapter adapter = (SceneListAdapter) getListAdapter();
        if (adapter != null) {
            adapter.clear();
        }

        loadData();
    }

    @Subscribe
    public void onScenesListLoaded(OnSceneListLoadedEvent event) {
        // Failed loads leave the list as it is; the adapter is built on the first successful load
        // and injected like the fragment.
        if (event.successful) {
            if (getListAdapter() == null) {
                SceneListAdapter adapter = new SceneListAdapter(getActivity());
                ((HomePilotApplication) getActivity().getApplication()).inject(adapter);
                adapter.addItems(filterScenes(event.scenes));
                setListAdapter(adapter);
            } else {
            		SceneListAdapter adapter = (SceneListAdapter) getListAdapter();
                adapter.addItems(filterScenes(event.scenes));
            }
        }
    }
    
    @Subscribe
    public void OnSceneGroupListLoaded(OnSceneGroupListLoadedEvent event) {
		// Only the first group whose id equals gID is used; if none matches, mSids keeps its old
		// value and no scene fetch is started.
		if (event.successful) {
			for (SceneGroup sg: event.groups)
				if (sg.id == gID) {
					mSids = sg.sids;
					
					// Scenes are fetched only after the ids are stored, so filterScenes sees them
					// when the scene event arrives.
					mSession.getController().fetchScenes();
					
					return;
				}
		}
    }
    
    @Subscribe
    public void OnDeviceCommandCompletedEvent(OnDeviceCommandCompletedEvent event) {
    	    // The check for an existing dialog tagged MessageDialogFragment.TAG keeps repeated
    	    // failures from stacking dialogs.
    	    if (!event.successful && isFragmentOnScreen) {
    	    		if (getActivity().getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG) == null) {
	    	    		MessageDialogFragment.createAndShow(
	    	    				getActivity().getSupportFragmentManager(), 
	    	    				getString(R.string.command_failed_error_title), 
	    	    				getString(R.string.command_failed_error_message));
    	    		}
    	    }
    }

    /**
     * TYPE_ALL returns the fetched list itself, and the other types build a new list. Example:
     * with isExecutable values 1, 0, 1, TYPE_EXECUTABLE keeps the first and third scenes. An
     * unknown type returns an empty list.
     */
    private List<Scene> filterScenes(List<Scene> fetchedScenes) {
    		List<Scene> resultList;
    		if (getArguments().getInt("type", TYPE_ALL) == TYPE_ALL) {
    			resultList = fetchedScenes;
    		} else { 
    			resultList = new ArrayList<Scene>();
    			if (getArguments().getInt("type", TYPE_ALL) == TYPE_GROUP) {
    				if (mSids != null) {
    					for (Scene scene: fetchedScenes) {
    						if (mSids.contains(scene.sid)) {
    							resultList.add(scene);
    						}
    					}
    				}
    			} else if (getArguments().getInt("type", TYPE_ALL) == TYPE_EXECUTABLE) {
    				for (Scene scene: fetchedScenes) {
    					if (scene.isExecutable == 1) {
    						resultList.add(scene);
    					}
    				}
    			} else if (getArguments().getInt("type", TYPE_ALL) == TYPE_NON_EXECUTABLE) {
    				for (Scene scene: fetchedScenes) {
    					if (scene.isExecutable == 0) {
    						resultList.add(scene);
    					}
    				}
    			}
    		}
        return resultList;
    }

    /**
     * For groups, this fetches the scene groups, and their event then fetches the scenes; every
     * other type fetches the scenes directly.
     */
    private void loadData() {
        switch (getArguments().getInt("type", TYPE_ALL)) {
	        case TYPE_GROUP:
	        		mSession.getController().fetchSceneGroups(getActivity());
	        		break;
	        default:
	        		mSession.getController().fetchScenes();
        }
    }
}
