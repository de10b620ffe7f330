/*
 * Shows the favorites kept by the application-wide favorite manager, with a tutorial overlay when
 * there are none. On resume it shows the manager's current favorites at once and then asks the
 * controller to fetch fresh ones. onFavoriteListLoaded rereads the manager, and updateView pushes
 * the list into a single FavoriteListAdapter. The fragment stays on the bus from onCreate to
 * onDestroy, and a runnable refetches every 12 seconds while it is resumed.
 */
package de.zennetor.homepilot.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockListFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.controller.Controller;
import de.zennetor.homepilot.event.OnFavoriteListLoadedEvent;
import de.zennetor.homepilot.event.OnHomePilotDeviceChangedEvent;
import de.zennetor.homepilot.event.OnItemUnfavoredCompleted;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.model.PropertyItem;
import de.zennetor.homepilot.widget.FavoriteListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavoritesFragment extends SherlockListFragment {

    @Inject
    Bus mBus;

    @Inject
    HomePilotSession mSession;

    Handler mHandler;

    private boolean isFragmentOnScreen = false;

    private LinearLayout favoriteTutorialContainer;

    private List<PropertyItem> mFavorites = new ArrayList<PropertyItem>();

    public FavoritesFragment() {
        super();
        mHandler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomePilotApplication) getActivity().getApplication()).inject(this);
        // Registered for the whole lifetime, so unfavor and load events update mFavorites even
        // while the fragment is paused.
        mBus.register(this);
        mHandler.postDelayed(mRefreshRunnable, 12000L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_list, parent, false);
        favoriteTutorialContainer = (LinearLayout) view.findViewById(R.id.favorite_overlay_container);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Editing state is reset on every resume. The cached favorites are shown before the fetch
        // returns, so the screen is not empty in the meantime.
        HomePilotApplication.mFavoriteManager.resetEditing();
        mFavorites = HomePilotApplication.mFavoriteManager.getFavorites();
        updateView();
        getController().fetchFavorites();
        isFragmentOnScreen = true;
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
        mHandler.removeCallbacks(mRefreshRunnable);
    }

    @Subscribe
    public void OnItemUnfavoredCompleted(OnItemUnfavoredCompleted event) {
        if (event.successful) {
            // Only a successful removal takes the item out of the local list and redraws.
            mFavorites.remove(event.removedObject);
            updateView();
        }
    }

    @Subscribe
    public void onHomePilotDeviceChanged(OnHomePilotDeviceChangedEvent event) {
        if (getListAdapter() != null) {
            FavoriteListAdapter favAdapter = (FavoriteListAdapter) getListAdapter();
            // The adapter is cleared before fetching, so rows for a changed device are gone until
            // the reload's event fills the list again.
            favAdapter.clear();
        }
        getController().fetchFavorites();
    }

    @Subscribe
    public void onFavoriteListLoaded(OnFavoriteListLoadedEvent event) {
        if (event.successful) {
            // The favorites are reread from the favorite manager rather than taken from the event.
            mFavorites = HomePilotApplication.mFavoriteManager.getFavorites();
            updateView();
        }
    }

    private void updateView() {
        // A null or empty list shows the tutorial overlay; a single favorite is enough to hide it.
        if (mFavorites == null || mFavorites.size() == 0) {
            favoriteTutorialContainer.setVisibility(View.VISIBLE);
        } else {
            favoriteTutorialContainer.setVisibility(View.GONE);
        }

        // The adapter is created and injected on the first call and reused afterwards, with only
        // its items replaced.
        if (getListAdapter() == null) {
            FavoriteListAdapter favAdapter = new FavoriteListAdapter(getActivity());
            ((HomePilotApplication) getActivity().getApplication()).inject(favAdapter);
            favAdapter.setItems(mFavorites);
            setListAdapter(favAdapter);
        } else {
            FavoriteListAdapter favAdapter = (FavoriteListAdapter) getListAdapter();
            favAdapter.setItems(mFavorites);
        }
    }

    private Controller getController() {
        return mSession.getController();
    }

    Runnable mRefreshRunnable = new Runnable() {

        @Override
        public void run() {
            // Always reposts after 12 seconds but fetches only while resumed; onDestroy removes
            // the pending post.
            if (isFragmentOnScreen) {
                getController().fetchFavorites();
            }
            mHandler.postDelayed(mRefreshRunnable, 12000L);
        }
    };

}
