/*
 * Reads the cached HomePilot rows from the content provider, turns each one into a HomePilot and
 * posts them in an OnHomePilotListLoadedEvent. This task does no network work and posts no
 * connection events. A null bus means nothing is posted at all.
 */
package de.zennetor.homepilot.task;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnHomePilotListLoadedEvent;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.provider.HomePilotContract;

import java.util.ArrayList;
import java.util.List;

public class LoadCachedHomePilotsTask extends BaseAsyncTask<Void, Void, Boolean> {
	
	private final Context mContext;
	private final Bus mBus;
	
	/**
	 * Filled during doInBackground and handed to the event only when loading succeeded.
	 */
	private List<HomePilot> mPilots = new ArrayList<HomePilot>();
	
	public LoadCachedHomePilotsTask(Context context, Bus bus) {
		this.mBus = bus;
		this.mContext = context;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		
		try {
			
			Cursor cursor = this.mContext
					.getContentResolver()
					.query(HomePilotContract.Pilots.CONTENT_URI, HomePilot.Query.PROJECTION, null, null, null);
	
			// A null cursor is not an error: the task returns true with an empty list.
			if (cursor != null) {
				while(cursor.moveToNext()) {
					HomePilot pilot = HomePilot.from(cursor);
					mPilots.add(pilot);
				}
				cursor.close();
			}
		} catch (Exception e) {
			// Any exception, including one from HomePilot.from, makes the task fail. Rows already
			// added stay in mPilots, but the event will not carry them.
			Log.e("RAD_DEBUG", "Error loading cached homepilot list: " + e.toString());
			return false;
		}
		
		return true;
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		// Here, unlike the controller tasks, the whole post sequence runs only when a bus was
		// given.
		if (mBus != null){
			mBus.register(this);
			
			OnHomePilotListLoadedEvent event = new OnHomePilotListLoadedEvent();
			event.successful = result;
			if (result) {
				event.pilots = mPilots;
			}
			mBus.post(event);
			
			mBus.unregister(this);
		}
	}

}
