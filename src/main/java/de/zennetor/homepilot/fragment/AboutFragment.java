/*
 * Shows the app version and the selected HomePilot's update status, and lists that HomePilot's
 * stored key/value info in a sectioned list below a header. The fragment registers on the Otto bus
 * in onCreate and unregisters in onDestroy. Update checks start from onResume and then every 12
 * seconds from a self-reposting Runnable, but only between onResume and onPause and only for a
 * non-demo HomePilot. Update-info events call updateView, which rebuilds the header and the info
 * section from the session's HomePilot fields. Update-command events show a
 * CompletionDialogFragment whose neutral button backs out of the screen.
 */
package de.zennetor.homepilot.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.event.OnHomePilotUpdateInfoCompleted;
import de.zennetor.homepilot.event.OnUpdateCommandCompletedEvent;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.widget.DynamicDataAdapter;
import de.zennetor.homepilot.widget.SectionedListAdapter;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class AboutFragment extends SherlockFragment implements CompletionDialogFragment.NoticeDialogListener {
    public static final String TAG = AboutFragment.class.getName();

    @Inject Bus mBus;
    @Inject HomePilotSession mSession;

    TextView mVersionView;
    View mUpdateContainer;
    TextView mUpdateTitle;
    TextView mUpdateMessage;
    Button mUpdateButton;
    View mLogoContainer;
    ListView mDynamicDataListView;

    /**
     * Created with no Looper argument, so it posts to the thread that constructs the fragment, and
     * mRefreshRunnable runs there.
     */
    private Handler mHandler = new Handler();
    /**
     * Set in onResume and cleared in onPause; the runnable keeps rescheduling while this is false
     * but skips the actual check.
     */
    private boolean isFragmentOnScreen;
    /**
     * Activity captured in onCreate and handed to checkHomePilotUpdate by the runnable.
     */
    private Context mContext;

    /**
     * Reposts itself after every run, so the 12000 ms poll continues until onDestroy removes it,
     * whether or not a check was made.
     */
    Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFragmentOnScreen && !mSession.getSelectedHomePilot().isDemo) {
                mSession.getController().checkHomePilotUpdate(mContext);
            }
            mHandler.postDelayed(mRefreshRunnable, 12000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomePilotApplication) getActivity().getApplication()).inject(this);
        // Stays registered for the fragment's whole life, matching the unregister in onDestroy, so
        // results arrive even while paused.
        mBus.register(this);
        // First poll fires 12 s after creation; onResume also triggers an immediate check.
        mHandler.postDelayed(mRefreshRunnable, 12000);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without a parent because ListView.addHeaderView attaches it later.
        final View headerView = inflater.inflate(R.layout.header_about, null);
        final Typeface tfLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");

        mVersionView = (TextView) headerView.findViewById(R.id.about_app_version);
        mUpdateContainer = headerView.findViewById(R.id.update_container_view);
        mUpdateTitle = (TextView) headerView.findViewById(R.id.update_new_version);
        mUpdateMessage = (TextView) headerView.findViewById(R.id.update_new_text_version);
        mUpdateButton = (Button) headerView.findViewById(R.id.update_execute_button);
        mUpdateButton.setOnClickListener(null);
        mUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Demo HomePilots never receive update commands; the click then does nothing.
                if (!mSession.getSelectedHomePilot().isDemo) {
                    mSession.getController().executeHomePilotUpdate(getActivity());
                }
            }
        });

        mLogoContainer = headerView.findViewById(R.id.logo_container);

        final View view = inflater.inflate(R.layout.fragment_about, parent, false);
        mDynamicDataListView = (ListView) view.findViewById(R.id.dynamic_data_list);
        // With a header added, ListView wraps the adapter in a HeaderViewListAdapter, which
        // updateView casts back to reach the SectionedListAdapter.
        mDynamicDataListView.addHeaderView(headerView);

        // Setup adapter
        final SectionedListAdapter adapter = new SectionedListAdapter(getActivity(), tfLight, R.layout.header_inline_header);

        // Add section here
        final DynamicDataAdapter actionAdapter = new DynamicDataAdapter(getActivity());
        // The section key is the uppercased label; updateView finds, adds and removes the section
        // by this exact string, so every use must uppercase it the same way.
        adapter.addSectionAtIndex(getString(R.string.update_homepilot_info_label).toUpperCase(), 0, actionAdapter);

        mDynamicDataListView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the header views and the wrapped adapter already exist.
        updateView();
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentOnScreen = true;
        // Immediate check on each resume, rather than waiting up to 12 s for the next tick.
        if (!mSession.getSelectedHomePilot().isDemo) {
            mSession.getController().checkHomePilotUpdate(getActivity());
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
        // Stops the self-reposting runnable; without this it would keep firing after the fragment
        // is destroyed.
        mHandler.removeCallbacks(mRefreshRunnable);
    }

    @Subscribe
    public void OnUpdateCommandCompletedEvent(OnUpdateCommandCompletedEvent event) {
        // Both branches share the same title; only the message differs, chosen by
        // failedBecauseOfWRConnect.
        if (event.failedBecauseOfWRConnect) {
            CompletionDialogFragment.createAndShow(getActivity().getSupportFragmentManager(), getString(R.string.update_only_local_title), getString(R.string.update_only_local_message), this);
        } else {
            CompletionDialogFragment.createAndShow(getActivity().getSupportFragmentManager(), getString(R.string.update_only_local_title), getString(R.string.update_command_succeed_label), this);
        }
    }

    @Subscribe
    public void OnHomePilotUpdateInfoCompleted(OnHomePilotUpdateInfoCompleted event) {
        // Failed info loads leave the current view untouched.
        if (event.successful) {
            updateView();
        }
    }

    private void updateView() {
        try {
            final PackageManager pm = getActivity().getPackageManager();
            final String packageName = getActivity().getPackageName();
            final PackageInfo info = pm.getPackageInfo(packageName, 0);
            // Shows, for example, "1.2 (12)": versionName followed by versionCode in parentheses.
            mVersionView.setText(String.format("%s (%s)", info.versionName, info.versionCode));
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        getActivity().getSharedPreferences("ZennetorAndroidStore", Context.MODE_PRIVATE);

        // JSON text held on the selected HomePilot; null or empty means no info, and both the
        // header branch and the section logic test for that.
        String jsonString = mSession.getSelectedHomePilot().dynamicData;

        // Three header states: a new version with an update button, an older-HomePilot notice
        // without a button, or otherwise the container is hidden when info exists and shows a
        // no-info message when it does not.
        if (mSession.getSelectedHomePilot().isUpdateAvailable) {
            String currentVersion = mSession.getSelectedHomePilot().version;
            String nextVersion = mSession.getSelectedHomePilot().nextVersion;

            // With nextVersion "5.0" the title reads the update_hp_label text, then "5.0", then
            // the update_available_label text, joined by spaces.
            String title = getString(R.string.update_hp_label) + " " + nextVersion + " " + getString(R.string.update_available_label);
            String message = getString(R.string.update_description_part_one) + " " + currentVersion + ". " + getString(R.string.update_description_part_two);
            String buttonTitle = getString(R.string.update_button_text) + " " + nextVersion;

            mUpdateTitle.setText(title);
            mUpdateMessage.setText(message);
            mUpdateButton.setText(buttonTitle);
            mUpdateTitle.setVisibility(View.VISIBLE);
            mUpdateButton.setVisibility(View.VISIBLE);

            mUpdateContainer.setVisibility(View.VISIBLE);

        } else if (mSession.getSelectedHomePilot().isUpdateAvailableOldHp) {
            mUpdateTitle.setText(getString(R.string.update_available_title_label));
            mUpdateMessage.setText(getString(R.string.old_hp_update_text));
            mUpdateTitle.setVisibility(View.VISIBLE);

            mUpdateButton.setVisibility(View.GONE);
            mUpdateContainer.setVisibility(View.VISIBLE);
        } else {
            if (jsonString != null && !jsonString.equalsIgnoreCase("")) {
                mUpdateContainer.setVisibility(View.GONE);
            } else {
                mUpdateMessage.setText(getString(R.string.update_homepilot_no_info_label));

                mUpdateButton.setVisibility(View.GONE);
                mUpdateTitle.setVisibility(View.GONE);
                mUpdateContainer.setVisibility(View.VISIBLE);
            }
        }

        // getAdapter returns the HeaderViewListAdapter created by addHeaderView, so the sectioned
        // adapter is unwrapped from it.
        final SectionedListAdapter adapter = (SectionedListAdapter) ((HeaderViewListAdapter) mDynamicDataListView.getAdapter()).getWrappedAdapter();
        if (jsonString != null && !jsonString.equalsIgnoreCase("")) {

            final HashMap<String, String> map = new HashMap<String, String>();
            try {
                // Expects an array of single-key objects, e.g.
                // [{"Firmware":"1.0"},{"Serial":"42"}], flattened into one map; only the first key
                // of each object is read, and a repeated key keeps the later value.
                final JSONArray jsonArray = new JSONArray(jsonString);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final JSONObject object = jsonArray.getJSONObject(i);
                        object.keys().next().toString();
                        final String key = object.keys().next().toString();
                        final String value = object.getString(key);
                        map.put(key, value);
                    }

                    // The section may have been removed by an earlier empty refresh, so it is
                    // recreated at index 0 when missing.
                    DynamicDataAdapter miniAdapter = (DynamicDataAdapter) adapter.getAdapter(getString(R.string.update_homepilot_info_label).toUpperCase());
                    if (miniAdapter == null) {
                        miniAdapter = new DynamicDataAdapter(getActivity());
                        adapter.addSectionAtIndex(getString(R.string.update_homepilot_info_label).toUpperCase(), 0, miniAdapter);
                    }

                    // The whole map is handed over only after every entry parsed, so a failing
                    // entry adds nothing.
                    miniAdapter.addItems(map);
                } else {
                    // An empty array removes the info section.
                    adapter.removeSection(getString(R.string.update_homepilot_info_label).toUpperCase());
                }
            } catch (Exception ex) {
                // Any parse or cast failure is logged and leaves the list as it was.
                Log.e("RAD_DEBUG", "About: error parsing stored json");
            }
        } else {
            // No JSON at all also removes the section.
            adapter.removeSection(getString(R.string.update_homepilot_info_label).toUpperCase());
        }
    }

    @Override
    public void onDialogNeutralClick(DialogFragment dialog) {
        // Leaves the screen once the update dialog is acknowledged.
        getActivity().onBackPressed();
    }
}
