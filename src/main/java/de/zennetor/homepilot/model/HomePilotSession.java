/*
 * Keeps the app's currently selected HomePilot and the Controller built for it, and links a
 * ConnectionProvider's status callbacks to an Otto Bus. The constructor registers on the bus and
 * becomes the provider's status listener. It then loads pilots from the content provider and
 * selects the one flagged selected, or a built-in demo pilot if there is none. Selecting a pilot
 * replaces the controller, reconfigures the connection, writes the choice to the database and the
 * default preferences, and can post a device-changed event. Connection status changes are mapped
 * to the controller's transport type.
 */
package de.zennetor.homepilot.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;
import android.util.Log;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.controller.Controller;
import de.zennetor.homepilot.controller.DemoController;
import de.zennetor.homepilot.controller.PilotController;
import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnHomePilotDeviceChangedEvent;
import de.zennetor.homepilot.persistencs.RealmHelper;
import de.zennetor.homepilot.provider.HomePilotContract;
import de.zennetor.homepilot.provider.connection.ConnectionProvider;
import de.zennetor.homepilot.provider.news.NewsService;
import de.zennetor.homepilot.util.LifeCycleHandler;

import io.realm.Realm;

public class HomePilotSession implements ConnectionProvider.StatusListener {


	public NewsService mNewsService;
	public ConnectionProvider mConnectionProvider;

	private final Context mContext;
	private HomePilot mSelectedHomePilot;
	private RealmHelper mRealmHelper;
	private final Bus mBus;
	private Controller mController;


	/**
	 * Order matters: mConnectionProvider and mRealmHelper must be set before initSession, because
	 * selecting a pilot there calls the provider and may clean a Realm store.
	 */
	public HomePilotSession(Context context, Bus bus, NewsService newsService, ConnectionProvider connectionProvider) {
		mContext = context;
		mBus = bus;
		mBus.register(this);

		mNewsService = newsService;
		mConnectionProvider = connectionProvider;
		mConnectionProvider.statusListener = this;

		mRealmHelper = RealmHelper.getInstance();
		initSession();
	}


	/**
	 * posetEvent decides whether OnHomePilotDeviceChangedEvent is posted at the end; the
	 * one-argument overload always posts it.
	 */
	public void setSelectedHomePilot(HomePilot homePilot, boolean posetEvent) {

		if (mSelectedHomePilot != null)
			mSelectedHomePilot.isSelected = false;

		// Switching to a pilot with a different uid deletes the previous pilot's Realm database
		// through cleanPersistenceStore; reselecting the same uid keeps it.
		if (mSelectedHomePilot != null && homePilot != null && mSelectedHomePilot.uid != homePilot.uid)
			cleanPersistenceStore(mSelectedHomePilot.getId());

		mSelectedHomePilot = homePilot;
		mSelectedHomePilot.isSelected = true;

		// Demo pilots get a DemoController that is not bound to a pilot; real pilots get a
		// PilotController bound to this one. The previous controller is simply replaced.
		if (mSelectedHomePilot.isDemo) {
			mController = new DemoController(mContext, mBus);
		} else {
			mController = new PilotController(homePilot, mBus, mContext);
		}

		// The controller is replaced before this, so a statusDidChange that updateConnection
		// triggers sets the transport on the new controller.
		mConnectionProvider.setHomePilot(homePilot);
		mConnectionProvider.updateConnection();

		// Reset old
		mContext.getContentResolver().update(HomePilotContract.Pilots.CONTENT_URI, HomePilot.clearSelection(), null, null);
		// Set the current selected to the DB
		if (!mSelectedHomePilot.isDemo)
			mContext.getContentResolver().update(HomePilotContract.Pilots.CONTENT_URI, mSelectedHomePilot.toContentValues(), BaseColumns._ID + "=?", new String[]{mSelectedHomePilot.getId()});


		Log.d("RAD_DEBUG", "Setting selected HomePilot: " + mSelectedHomePilot.hostname);
		// The hostname is saved under pref_homepilot with a synchronous commit; demo pilots are
		// saved here too, although they are not written to the database.
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
		settings.edit().putString("pref_homepilot", homePilot.hostname).commit();

		if (posetEvent) {
			OnHomePilotDeviceChangedEvent event = new OnHomePilotDeviceChangedEvent();
			event.newHomePilot = homePilot;
			mBus.post(event);
		}
	}

	public void setSelectedHomePilot(HomePilot homePilot) {
		setSelectedHomePilot(homePilot, true);
	}


	public HomePilot getSelectedHomePilot() {
		Log.d("RAD_DEBUG", "Selected HomePilot: " + mSelectedHomePilot.hostname);
		return mSelectedHomePilot;
	}

	public String getSelectedHomePilotName() {
		return mSelectedHomePilot.hostname;
	}

	public Controller getController() {

		return mController;

	}

	/**
	 * Clears the selection first, so the setSelectedHomePilot call made from parseCursor sees no
	 * previous pilot and cleans no Realm store.
	 */
	public void initSession() {

		mSelectedHomePilot = null;
		Cursor cursor = mContext.getContentResolver().query(HomePilotContract.Pilots.CONTENT_URI, HomePilot.Query.PROJECTION, null, null, null);
		parseCursor(cursor);


	}

	public void updateNews() {
		mNewsService.updateNews();
	}

	private void parseCursor(Cursor cursor) {

		HomePilot temp;

		if (cursor != null) {
			while (cursor.moveToNext()) {
				temp = HomePilot.from(cursor);

				// Only the first row flagged selected is used; the rows after it are not read.
				if (temp.isSelected) {
					setSelectedHomePilot(temp);
					break;
				}
			}
			cursor.close();
		}

		// With no stored selection (empty table, no flagged row or null cursor), a demo pilot is
		// built from string resources and selected, which also posts the change event.
		if (mSelectedHomePilot == null) {
			HomePilot.NetworkConfig config = new HomePilot.NetworkConfig();
			config.ip = mContext.getString(R.string.settings_demo_configuration_description);

			HomePilot p = new HomePilot();
			p.hostname = mContext.getString(R.string.settings_demo_configuration_name);
			p.lanConfig = config;
			p.isDemo = true;
			p.isSelected = true;
			setSelectedHomePilot(p);
		}
	}

	/**
	 * Closes the Realm opened for the id before asking RealmHelper to delete its file. Returns
	 * true only when deletion succeeded; a null id, or an IllegalStateException that is only
	 * logged, yields false.
	 */
	private boolean cleanPersistenceStore(String currentId) {

		boolean result = false;

		if (currentId != null) {

			Realm testRealm = Realm.getInstance(mRealmHelper.configurationForId(mContext, currentId));

			if (!testRealm.isClosed())
				testRealm.close();

			try {
				result = mRealmHelper.deleteRealmForId(mContext, mSelectedHomePilot.getId());
				if (!result)
					Log.d("HomePilotSession", "could not delete the realm database file for id " + mSelectedHomePilot.getId());

			} catch (IllegalStateException e) {
				Log.w("HomePilotSession", "could not delete the persistence store for id " + mSelectedHomePilot.getId() + e.getMessage());
			}

		}

		return result;
	}

	/**
	 * Bus handler: on a failed connection the controller falls back to NONE and the provider is
	 * asked to evaluate the connection again. Because this session is registered on the bus, it
	 * also receives the OnConnectionFailed it posts in statusDidChange.
	 */
	@Subscribe
	public void OnConnectionFailed(OnConnectionFailed event) {
		mController.setMSelectedTransportType(Controller.TransportType.NONE);
		mConnectionProvider.updateConnection();
	}

	@Override
	public void statusDidChange(ConnectionProvider demoConnProv, ConnectionProvider.ConnectionType status) {
		Log.d("ConnectionProvider", "statusDidChange " + status);
		Controller.TransportType conn;
		switch (status) {
			case DEMO:
				conn = Controller.TransportType.DEMO;
				break;
			case LOCAL:
				conn = Controller.TransportType.WLAN;
				break;
			case WRC2:
				conn = Controller.TransportType.WRC2;
				break;
			case NONE:
				conn = Controller.TransportType.NONE;
				break;
			default:
				conn = Controller.TransportType.WLAN;
		}
		// NONE counts as a failure only while the app is visible; in the background
		// OnConnectionSucceed is posted instead, but the controller still gets NONE.
		if (conn == Controller.TransportType.NONE && LifeCycleHandler.isApplicationVisible()) {
			mBus.post(new OnConnectionFailed());
		} else {
			mBus.post(new OnConnectionSucceed());
		}
		mController.setMSelectedTransportType(conn);
	}

}
