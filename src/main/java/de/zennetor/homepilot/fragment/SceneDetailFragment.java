/*
 * Shows one scene: a header with its name, icon, active switch, execute button and favorite star,
 * followed by a sectioned list of its device actions and the properties it reacts to. The scene
 * arrives as Gson JSON in the arguments or in saved state. It is fetched again on each resume and
 * every 12 seconds while on screen, and replaced whenever an OnSceneLoadedEvent reports success.
 * Toggling active, executing and favoring are sent to the session's controller, and failed
 * commands raise one shared error dialog. The bus registration and the refresh timer both last
 * from onCreate to onDestroy.
 */
package de.zennetor.homepilot.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import co.torritro.switchlib.Switch;

import com.actionbarsherlock.app.SherlockFragment;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.event.OnSceneLoadedEvent;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.widget.ActionsListAdapter;
import de.zennetor.homepilot.widget.MiniIconListAdapter;
import de.zennetor.homepilot.widget.SectionedListAdapter;

import javax.inject.Inject;

public class SceneDetailFragment extends SherlockFragment {

    public static final String TAG = SceneDetailFragment.class.getName();

    @Inject HomePilotSession mSession;

    @Inject Bus mBus;

    /**
     * Bound to the looper of the thread that constructs the fragment; the refresh runnable posted
     * here calls loadData.
     */
    private Handler mHandler = new Handler();

    private TextView mTitleView;
    private ImageView mIconView;
    private Switch mActiveSwitch;
    private Button mExecuteButton;
    private ListView mActionListView;
    private ImageView mFavoriteView;
    /**
     * Replaced whole by successful load events and written back as JSON in onSaveInstanceState, so
     * it is the state kept across recreation.
     */
    private Scene mScene;

    /**
     * True between onResume and onPause; it gates both the periodic fetch and the failure dialog.
     */
    private boolean isFragmentOnScreen;

    private View.OnClickListener mFavoriteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onFavoriteClicked();
        }
    };

    /**
     * A tap anywhere on the active row toggles the switch, which fires mActiveListener when the
     * checked state changes.
     */
    private View.OnClickListener mActiveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mActiveSwitch.toggle();
        }
    };

    /**
     * Maps checked to 1 and unchecked to 0, updates the icon at once, then sends both values as
     * strings; for example, checking the switch for sid 7 sends "7" and "1".
     */
    private CompoundButton.OnCheckedChangeListener mActiveListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            mScene.isActive = isChecked ? 1 : 0;
            mIconView.setImageResource(isChecked ? R.drawable.szene_48
                    : R.drawable.szene_deaktiviert_48);

            mSession.getController().setActive(String.valueOf(mScene.sid), String.valueOf(mScene.isActive));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((HomePilotApplication) getActivity().getApplication()).inject(this);

        // Saved state takes priority, so a recreated fragment keeps the last loaded scene rather
        // than the original argument. Without saved state, the arguments must hold a "scene"
        // entry.
        if (savedInstanceState != null) {
            String sceneJson = savedInstanceState.getString("scene");
            mScene = new GsonBuilder().create().fromJson(sceneJson, Scene.class);
        } else {
            String sceneJson = getArguments().getString("scene");
            mScene = new GsonBuilder().create().fromJson(sceneJson, Scene.class);
        }

        // Runs before onViewCreated reads mScene.localFavored for the star icon.
        HomePilotApplication.mFavoriteManager.updateScene(mScene);
        mBus.register(this);

        // The first refresh fires after 12 seconds; the runnable posts itself again each time, so
        // only removeCallbacks in onDestroy stops the cycle.
        mHandler.postDelayed(mRefreshRunnable, 12000);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks the controller for fresh data; the result comes back through OnSceneLoadedEvent,
        // not as a return value.
        loadData();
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
        // Without this the runnable would keep posting itself and calling loadData after the
        // fragment is gone.
        mHandler.removeCallbacks(mRefreshRunnable);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View header = inflater.inflate(R.layout.header_scene_detail, null);

        Typeface tfLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");

        mTitleView = ((TextView) header.findViewById(R.id.title_scene));
        mTitleView.setTypeface(tfLight);

        mExecuteButton = (Button) header.findViewById(R.id.scene_execute_button);
        mExecuteButton.setOnClickListener(null);
        mExecuteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSession.getController().executeScene(String.valueOf(mScene.sid));
            }
        });

        mIconView = (ImageView) header
                .findViewById(R.id.complex_icon_scene_view);

        mActiveSwitch = (Switch) header.findViewById(R.id.scene_active_switch);

        mFavoriteView = (ImageView) header.findViewById(R.id.scene_btn_favorite);
        View favoriteContainer = header.findViewById(R.id.scene_container_favorite);

        // In a layout without a star view, neither the star nor its container gets a click
        // listener.
        if (mFavoriteView != null) {
            mFavoriteView.setOnClickListener(null);
            mFavoriteView.setOnClickListener(mFavoriteListener);
            favoriteContainer.setOnClickListener(null);
            favoriteContainer.setOnClickListener(mFavoriteListener);
        }

        View activeContainer = header.findViewById(R.id.container_active);
        activeContainer.setOnClickListener(null);
        activeContainer.setOnClickListener(mActiveClickListener);

        View rootView = inflater.inflate(R.layout.fragment_scene_detail, container, false);

        mActionListView = (ListView) rootView.findViewById(R.id.actions_list);
        // Added before setAdapter, since older platform versions accept header views only before
        // an adapter is set. The list then wraps the adapter in a HeaderViewListAdapter, which
        // updateView unwraps.
        mActionListView.addHeaderView(header);

        // Sections are keyed by their upper-cased title strings, and updateView looks them up with
        // the same keys, so both places must build each key the same way.
        SectionedListAdapter actionListAdapter = new SectionedListAdapter(getActivity(), tfLight, R.layout.header_inline_header);

        ActionsListAdapter actionsListAdapter = new ActionsListAdapter(getActivity());
        ((HomePilotApplication) getActivity().getApplication()).inject(actionsListAdapter);
        actionListAdapter.addSection(getString(R.string.tab_title_devices).toUpperCase(), actionsListAdapter);

        MiniIconListAdapter miniIconAdapter = new MiniIconListAdapter(getActivity(), true);
        ((HomePilotApplication) getActivity().getApplication()).inject(miniIconAdapter);

        actionListAdapter.addSection(getString(R.string.device_details_reacts_to_label).toUpperCase(), miniIconAdapter);

        mActionListView.setAdapter(actionListAdapter);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mScene != null) {

            mTitleView.setText(mScene.name);
            mFavoriteView.setImageResource(mScene.localFavored ? R.drawable.ic_actionbar_star_full : R.drawable.ic_actionbar_star_empty);
            // The switch is set before its listener is attached, so loading the initial state does
            // not send setActive to the controller.
            mActiveSwitch.setChecked(mScene.isActive > 0);
            mActiveSwitch.setOnCheckedChangeListener(null);
            mActiveSwitch.setOnCheckedChangeListener(mActiveListener);
            mIconView.setImageResource(mScene.isActive > 0 ? R.drawable.szene_48
                    : R.drawable.szene_deaktiviert_48);

            if (mScene.isExecutable > 0) {
                mExecuteButton.setVisibility(View.VISIBLE);
            } else {
                mExecuteButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("scene", new GsonBuilder().create().toJson(mScene));
        super.onSaveInstanceState(outState);
    }

    @Subscribe
    public void OnSceneLoadedEvent(OnSceneLoadedEvent event) {
        // A failed load keeps the previous scene on screen.
        if (event.successful) {
            mScene = event.scene;
            updateView();
        }
    }

    @Subscribe
    public void OnDeviceCommandCompletedEvent(OnDeviceCommandCompletedEvent response) {

        if (!response.successful && isFragmentOnScreen) {
            if (getActivity().getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG) == null) {
                MessageDialogFragment.createAndShow(getActivity().getSupportFragmentManager(), getString(R.string.command_failed_error_title), getString(R.string.command_failed_error_message));
            }
        }
    }

    /**
     * Refreshes the header from mScene, then refills both list sections; it assumes onCreateView
     * has already run, since it dereferences the views directly.
     */
    private void updateView() {

        if (mScene != null) {

            mTitleView.setText(mScene.name);

            mFavoriteView.setImageResource(mScene.localFavored ? R.drawable.ic_actionbar_star_full : R.drawable.ic_actionbar_star_empty);

            // The listener is detached while the switch is set from scene data, so a refresh does
            // not send setActive back to the controller. It is re-attached afterwards.
            mActiveSwitch.setOnCheckedChangeListener(null);
            mActiveSwitch.setChecked(mScene.isActive > 0);
            mActiveSwitch.setOnCheckedChangeListener(mActiveListener);

            mIconView.setImageResource(mScene.isActive > 0 ? R.drawable.szene_48 : R.drawable.szene_deaktiviert_48);

            if (mScene.isExecutable > 0) {
                mExecuteButton.setVisibility(View.VISIBLE);
            } else {
                mExecuteButton.setVisibility(View.GONE);
            }

            // Works only because the header view makes the list wrap its adapter in a
            // HeaderViewListAdapter; getWrappedAdapter returns the SectionedListAdapter set in
            // onCreateView.
            SectionedListAdapter listAdapter = (SectionedListAdapter) ((HeaderViewListAdapter) mActionListView.getAdapter()).getWrappedAdapter();

            // A missing section is created and added under the same key, so the refill below
            // always has a target.
            ActionsListAdapter actionsListAdapter = (ActionsListAdapter) listAdapter.getAdapter(getString(R.string.tab_title_devices).toUpperCase());
            if (actionsListAdapter == null) {
                actionsListAdapter = new ActionsListAdapter(getActivity());
                listAdapter.addSection(getString(R.string.tab_title_devices).toUpperCase(), actionsListAdapter);
            }

            if (mScene.actions != null) {
                actionsListAdapter.addItems(mScene.actions);
            } else {
                actionsListAdapter.clear();
            }

            MiniIconListAdapter miniIconListAdapter = (MiniIconListAdapter) listAdapter.getAdapter(getString(R.string.device_details_reacts_to_label).toUpperCase());

            if (miniIconListAdapter == null) {
                miniIconListAdapter = new MiniIconListAdapter(getActivity(), true);
                listAdapter.addSection(getString(R.string.device_details_reacts_to_label).toUpperCase(), miniIconListAdapter);
            }

            // A blank property string empties the section; otherwise the section is filled from
            // mCharPropertyMap.
            if (mScene.getProperties().trim().length() != 0) {
                miniIconListAdapter.addItems(mScene.mCharPropertyMap);
            } else {
                miniIconListAdapter.clear();
            }

            // A single notify on the outer adapter redraws both sections after they are refilled.
            listAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Needs mScene to be non-null, because its sid names the scene to fetch.
     */
    public void loadData(){
        mSession.getController().fetchScene(String.valueOf(mScene.sid));
    }

    /**
     * Called when user hit favorite button: Change and update button icon state
     *
     * @return the new favorite state
     */
    private boolean onFavoriteClicked() {

        // The star icon changes immediately without waiting for the controller, and
        // mFavoriteListener ignores the returned state.
        boolean newFavState = true;

        if (mScene.localFavored) {
            mSession.getController().setSceneUnFavored(mScene);

            if (mFavoriteView != null)
                mFavoriteView.setImageResource(R.drawable.ic_actionbar_star_empty);

            newFavState = false;
        } else {
            mSession.getController().setSceneFavored(mScene);

            if (mFavoriteView != null)
                mFavoriteView.setImageResource(R.drawable.ic_actionbar_star_full);

            newFavState = true;
        }

        return newFavState;
    }

    /**
     * Posts itself again every 12 seconds whether or not the fragment is on screen, but fetches
     * only while it is.
     */
    Runnable mRefreshRunnable = new Runnable() {
        public void run() {
            if (isFragmentOnScreen)
                loadData();
            mHandler.postDelayed(mRefreshRunnable, 12000);
        }
    };
}
