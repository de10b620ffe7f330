/*
 * Main screen: an action-bar dropdown chooses among cached HomePilot entries plus a built-in demo
 * entry, and the activity hosts the home fragment and the offline overlay. mPilots and mPilotNames
 * are kept as parallel lists, with the demo entry always last; onCreate fills them with defaults,
 * and each resume or device change starts LoadCachedHomePilotsTask, whose list event rebuilds both
 * lists and the dropdown. Choosing a dropdown entry sets the session's selected pilot. Update
 * results are written to the content provider and then shown as a notification on Honeycomb and
 * later, or once as a toast on older systems. News results can post a news notification, and
 * intents carrying "newNewsReceived" switch the home fragment to its news tab.
 */
package de.zennetor.homepilot.activity;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnHomePilotDeviceChangedEvent;
import de.zennetor.homepilot.event.OnHomePilotListLoadedEvent;
import de.zennetor.homepilot.event.OnHomePilotUpdateInfoCompleted;
import de.zennetor.homepilot.event.OnNewsLoadedEvent;
import de.zennetor.homepilot.fragment.HomeFragment;
import de.zennetor.homepilot.fragment.OfflineOverlayFragment;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.model.newsfeed.NewsFeedItem;
import de.zennetor.homepilot.provider.HomePilotContract;
import de.zennetor.homepilot.provider.connection.ConnectionProvider;
import de.zennetor.homepilot.provider.news.HttpNewsProvider;
import de.zennetor.homepilot.task.LoadCachedHomePilotsTask;
import de.zennetor.homepilot.util.AndroidUtils;
import de.zennetor.homepilot.util.LifeCycleHandler;
import de.zennetor.homepilot.util.NewsUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.hockeyapp.android.UpdateManager;

public class HomeActivity extends BaseActivity implements ActionBar.OnNavigationListener {

    public final static String TAG = HomeActivity.class.getName();
    /**
     * Id of the update notification; it also serves as the PendingIntent request code and is what
     * onResume and resetUpdateInformations cancel.
     */
    public static final int notifID = 290689;
    /**
     * Keeps the pre-Honeycomb update toast to one showing until resetUpdateInformations clears it.
     */
    private boolean toastAlreadyPresented;

    /**
     * Index-aligned with mPilotNames: dropdown position i selects mPilots.get(i).
     */
    ArrayList<HomePilot> mPilots = new ArrayList<HomePilot>();
    String[] mPilotNames;
    /**
     * Set in onCreate so the first onNavigationItemSelected call after creation is ignored and
     * does not change the session's pilot.
     */
    private boolean firstNavBarCall;
    private boolean mOfflineOverlayOnScreen = false;
    private OfflineOverlayFragment mOfflineFragment = new OfflineOverlayFragment();
    @Inject
    Bus mBus;
    @Inject
    HomePilotSession mSession;

    /**
     * Registered in onCreate and unregistered in onDestroy. The feed URL string is read again when
     * the broadcast arrives, so the news provider is rebuilt with the URL resource for the new
     * locale, and the news is then refreshed.
     */
    private BroadcastReceiver localeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mSession.mNewsService.newsProvider = new HttpNewsProvider(context.getString(R.string.news_feed_url));
            mSession.mNewsService.updateNews();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomePilotApplication) getApplication()).inject(this);
        setContentView(R.layout.activity_home);
        OfflineOverlayFragment restoredOverlay = (OfflineOverlayFragment) getSupportFragmentManager().findFragmentByTag(OfflineOverlayFragment.TAG);
        if (restoredOverlay != null) {
            mOfflineFragment = restoredOverlay;
            mOfflineOverlayOnScreen = true;
        }
        // Injection above must come first, because mBus and mSession are null until it runs.
        mBus.register(this);
        firstNavBarCall = true;

        IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        registerReceiver(localeChangeReceiver, filter);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);

        // Until the cached list arrives, the dropdown shows the default names, and mPilots holds
        // only the demo pilot.
        mPilotNames = getResources().getStringArray(R.array.dropdown_defaults);
        addDemoDevice();
        updateNavigationList();

        // Tag lookup keeps recreation from adding a second home fragment.
        HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (fragment == null) {
            fragment = new HomeFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.home_fragment_container, fragment, HomeFragment.TAG);
            transaction.commit();

        }

        checkForUpdates();
    }


    public void onHandleHomeTap() {
        //nothing to do here
    }


    @Override
    public void onResume() {
        super.onResume();

        // Only asks the provider to look for a connection when none is known, so an existing
        // connection type is left as it is.
        if (mSession.mConnectionProvider.getCurrentConnection() ==
                ConnectionProvider.ConnectionType.NONE) {
            mSession.mConnectionProvider.updateConnection();
        }

        // Posted on every resume; this activity's own subscriber removes the offline overlay if it
        // is showing.
        mBus.post(new OnConnectionSucceed());

        CancelNotification(this, notifID);

        // A demo pilot always gets the id "Demo", so the favorite storage below uses that fixed
        // location.
        if (mSession.getSelectedHomePilot().isDemo)
            mSession.getSelectedHomePilot().setId("Demo");

        HomePilotApplication.mFavoriteManager.setStorageLocation(mSession.getSelectedHomePilot().getId());

        // Reloads cached pilots on each resume; the task is handed the bus to report through.
        LoadCachedHomePilotsTask pilotTask = new LoadCachedHomePilotsTask(this, mBus);
        pilotTask.start();

        checkForCrashes();

        // Checks the launch intent too, not only the intents passed to onNewIntent.
        checkForNewsNotification(getIntent());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resets the connection only when the whole app is no longer visible, so moving between
        // its own activities keeps the connection state.
        if (!LifeCycleHandler.isApplicationVisible()) {
            mSession.mConnectionProvider.reset();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // onDestroy calls this as well; both paths unregister the update manager.
        unregisterManagers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
        unregisterReceiver(localeChangeReceiver);
        unregisterManagers();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkForNewsNotification(intent);
    }

    /**
     * Removing the extra makes the tab switch happen once per intent. For example, an intent with
     * newNewsReceived=true switches to the news tab on the first resume, and later resumes read
     * the default false.
     */
    private void checkForNewsNotification(Intent intent) {
        if (intent != null) {
            boolean bringToFront = intent.getBooleanExtra("newNewsReceived", false);
            intent.removeExtra("newNewsReceived");

            if (bringToFront) {
                HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
                // If the home fragment is not yet attached, the request is dropped.
                if (fragment != null)
                    fragment.switchToNewsTab();

            }
        }
    }

    private void checkForCrashes() {
    }

    private void checkForUpdates() {
    }

    private void unregisterManagers() {
        UpdateManager.unregister();
    }

    @Subscribe
    public void onNewsLoaded(OnNewsLoadedEvent event) {
        // Items are looked up for the selected pilot's id and version. Only a successful load for
        // a non-demo pilot leads to a notification.
        List<NewsFeedItem> entries = mSession.mNewsService.getNewsItems(mSession.getSelectedHomePilot().getId(),
                mSession.getSelectedHomePilot().version);
        if (event.successful && !mSession.getSelectedHomePilot().isDemo) {
            postNotification(entries);
        }
    }

    private void postNotification(List<NewsFeedItem> entries) {
        NewsUtils utils = new NewsUtils();
        utils.postNotification(entries, this);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Returns false to reject a position. The names array is null between a device change and the
     * next list load, and a position past mPilots has no pilot; in the default state mPilots holds
     * only the demo pilot, so position 1 is rejected.
     */
    @Override
    public boolean onNavigationItemSelected(int position, long itemId) {
        if (firstNavBarCall) {
            firstNavBarCall = false;
            return true;
        }

        if (mPilotNames == null || mPilots.size() <= position)
            return false;

        HomePilot pilot = mPilots.get(position);
        // The session is only changed when the chosen hostname differs from the selected one, so
        // picking the current pilot again does nothing.
        if (!pilot.hostname.equals(mSession.getSelectedHomePilotName())) {
            mSession.setSelectedHomePilot(pilot);
        }

        return true;
    }

    @Subscribe
    @SuppressLint("NewApi")
    public void OnHomePilotUpdateInfoCompleted(OnHomePilotUpdateInfoCompleted event) {
        // Failed update checks change nothing: no database write, no notification.
        if (!event.successful)
            return;

        HomePilot homePilot = event.homePilot;
        ContentValues values = homePilot.toContentValues();

        // Updates the stored row whose _id matches the pilot's id with the fresh values.
        String query = "_id=?";
        String[] args = new String[]{homePilot.getId()};
        this.getContentResolver().update(HomePilotContract.Pilots.CONTENT_URI, values, query, args);

        mSession.setSelectedHomePilot(homePilot, false);

        getSharedPreferences("ZennetorAndroidStore", Context.MODE_PRIVATE);

        // Notification.Builder needs Honeycomb or later, which is why NewApi is suppressed; older
        // systems take the toast branch.
        if (AndroidUtils.isHoneycomb()) {
            if (mSession.getSelectedHomePilot().isUpdateAvailable || mSession.getSelectedHomePilot().isUpdateAvailableOldHp) {

                final String ns = Context.NOTIFICATION_SERVICE;
                String title = getResources().getString(R.string.app_name);
                String text;

                // The old-HP flag wins and uses a generic label. Otherwise the text is built from
                // three parts, e.g. nextVersion "5.0" gives "<settings_version> 5.0
                // <update_available_label>".
                if (mSession.getSelectedHomePilot().isUpdateAvailableOldHp)
                    text = getResources().getString(R.string.update_available_title_label);
                else
                    text = getResources().getString(R.string.settings_version) + " "
                            + mSession.getSelectedHomePilot().nextVersion + " "
                            + getResources().getString(R.string.update_available_label);

                Notification.Builder mBuilder = new Notification.Builder(this)
                        .setSmallIcon(R.drawable.ic_logo).setContentTitle(title).setContentText(text);

                // Repeated notify calls with the same id replace the notification without alerting
                // again.
                mBuilder.setOnlyAlertOnce(true);

                Intent resultIntent = new Intent(this, AboutActivity.class);
                // The parent stack of AboutActivity is built in, so Back from the screen opened by
                // the notification leads to that activity's declared parent.
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addParentStack(AboutActivity.class);
                stackBuilder.addNextIntent(resultIntent);
                // With FLAG_ONE_SHOT the PendingIntent can be sent only once.
                PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(notifID, PendingIntent.FLAG_ONE_SHOT);
                mBuilder.setContentIntent(resultPendingIntent);
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

                mNotificationManager.notify(notifID, mBuilder.build());

            } else {
                // Without an available update, any earlier update notification is removed.
                CancelNotification(this, notifID);
            }
        } else {
            // Shows only one toast until resetUpdateInformations, which runs on each device
            // change, clears the flag.
            if ((mSession.getSelectedHomePilot().isUpdateAvailable || mSession.getSelectedHomePilot().isUpdateAvailableOldHp)
                    && !toastAlreadyPresented) {
                String text;
                if (mSession.getSelectedHomePilot().isUpdateAvailableOldHp)
                    text = getResources().getString(R.string.update_available_title_label);
                else
                    text = getResources().getString(R.string.settings_version) + " "
                            + mSession.getSelectedHomePilot().nextVersion + " "
                            + getResources().getString(R.string.update_available_label);
                Toast toast = Toast.makeText(getApplicationContext(), text,
                        Toast.LENGTH_SHORT);
                toast.show();
                toastAlreadyPresented = true;

            }
        }
    }

    @Subscribe
    public void OnConnectionSucceed(OnConnectionSucceed event) {
        if (mOfflineOverlayOnScreen) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(mOfflineFragment);
            transaction.commitAllowingStateLoss();
            mOfflineOverlayOnScreen = false;
        }
    }

    @Subscribe
    public void OnConnectionFailed(OnConnectionFailed event) {
        if (!mOfflineOverlayOnScreen) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Added to the home fragment's container and tagged so onCreate can find it after
            // recreation; commitAllowingStateLoss keeps an event that arrives after the state is
            // saved from throwing.
            transaction.add(R.id.home_fragment_container, mOfflineFragment, OfflineOverlayFragment.TAG);
            transaction.commitAllowingStateLoss();
            mOfflineOverlayOnScreen = true;
        }

    }

    @Subscribe
    public void onHomePilotDeviceChanged(OnHomePilotDeviceChangedEvent event) {
        // Clears the old pilot's update notification and re-arms the toast before the new pilot is
        // checked.
        resetUpdateInformations();
        if (!mSession.getSelectedHomePilot().isDemo)
            mSession.getController().checkHomePilotUpdate(this);
        else
            mSession.getSelectedHomePilot().setId("Demo");

        HomePilotApplication.mFavoriteManager.setStorageLocation(mSession.getSelectedHomePilot().getId());

        // With mPilotNames null, onNavigationItemSelected rejects every position until the
        // reloaded list rebuilds both lists.
        mPilots.clear();
        mPilotNames = null;
        LoadCachedHomePilotsTask pilotTask = new LoadCachedHomePilotsTask(this, mBus);
        pilotTask.start();
    }

    @Subscribe
    public void onHomePilotsDownloaded(OnHomePilotListLoadedEvent event) {

        if (event.successful) {
            // With no stored pilots only the default names are shown, and mPilots holds just the
            // demo entry.
            if (event.pilots.size() == 0) {
                // mPilots is cleared before addDemoDevice runs, so it holds exactly one demo
                // entry.
                mPilots.clear();
                addDemoDevice();
                mPilotNames = getResources().getStringArray(R.array.dropdown_defaults);
                updateNavigationList();
            } else {
                mPilots.clear();
                // One extra slot holds the demo name at the end. mPilots gets the pilots in the
                // same order and then the demo, so indexes line up: with pilots A and B the names
                // are [A, B, demo] and mPilots is [A, B, demoPilot].
                mPilotNames = new String[event.pilots.size() + 1];

                int i = 0;
                for (HomePilot p : event.pilots) {
                    mPilotNames[i++] = p.hostname;
                }

                mPilots.addAll(event.pilots);
                HomePilot demoPilot = addDemoDevice();
                mPilotNames[i++] = demoPilot.hostname;
                updateNavigationList();

                // News refresh and the update check run only while the main activity is in front.
                if (LifeCycleHandler.isApplicationOnMainActivity()) {
                    mSession.updateNews();
                    if (!mSession.getSelectedHomePilot().isDemo)
                        mSession.getController().checkHomePilotUpdate(this);
                }

            }
        }
    }

    /**
     * Called on each device change.
     */
    public void resetUpdateInformations() {
        CancelNotification(this, notifID);
        toastAlreadyPresented = false;
    }

    /**
     * Static so any context can clear a notification by id; it is used here with notifID.
     */
    public static void CancelNotification(Context ctx, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(notifyId);
    }

    /**
     * Appends a new demo pilot to mPilots and returns it; each caller starts with an empty or
     * just-cleared list, so only one demo entry exists. Its id "Demo" matches the id forced in
     * onResume and onHomePilotDeviceChanged.
     */
    private HomePilot addDemoDevice() {
        HomePilot.NetworkConfig lanConfig = new HomePilot.NetworkConfig();
        lanConfig.ip = getString(R.string.settings_demo_configuration_description);

        HomePilot pilot = new HomePilot();
        pilot.hostname = getString(R.string.settings_demo_configuration_name);
        pilot.lanConfig = lanConfig;
        pilot.isDemo = true;
        pilot.setId("Demo");

        mPilots.add(pilot);
        return pilot;
    }

    /**
     * Requires mPilotNames to be non-null, which every caller ensures. It builds a new adapter
     * over the names and then selects the first entry equal to the session's pilot name. The
     * selection is changed only if it differs from the current index, and is left alone when no
     * name matches.
     */
    private void updateNavigationList() {
        // The themed context styles the spinner items to match the action bar.
        Context context = getSupportActionBar().getThemedContext();

        ArrayAdapter<String> list = new ArrayAdapter<String>(context, R.layout.sherlock_spinner_item, mPilotNames);

        list.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        getSupportActionBar().setListNavigationCallbacks(list, this);

        String pilotName = mSession.getSelectedHomePilotName();
        int navigationIndex = getSupportActionBar().getSelectedNavigationIndex();
        for (int i = 0; i < mPilotNames.length; i++) {
            String name = mPilotNames[i];
            if (!name.equals(pilotName))
                continue;

            if (navigationIndex != i) {
                getSupportActionBar().setSelectedNavigationItem(i);
            }

            break;
        }
    }
}
