/*
 * Saves a HomePilot to the app's content provider off the main thread and posts the result on an
 * Otto bus. doInBackground updates the row matching the pilot id when an id is set. Otherwise it
 * inserts a new row and takes the new id from the returned URI. onPostExecute then posts an
 * OnHomePilotSavedEvent with the flag and the stored pilot.
 */
package de.zennetor.homepilot.task;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnHomePilotSavedEvent;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.provider.HomePilotContract;

public class CacheHomePilotTask extends BaseAsyncTask<HomePilot, Void, Boolean>{

    private final Bus mBus;
    private final Context mContext;
    private HomePilot mHomePilot;

    public CacheHomePilotTask(Context context, Bus bus) {
        mBus = bus;
        mContext = context;
    }

    @Override
    protected Boolean doInBackground(HomePilot... params) {
        boolean result = false;
        try {
            // Only the first parameter is used; an empty params array throws here, is caught
            // below, and yields false.
            HomePilot homePilot = params[0];
            ContentValues pilotValues = homePilot.toContentValues();

            if (homePilot.getId() != null) {
                int updatedRows = mContext.getContentResolver().update(HomePilotContract.Pilots.CONTENT_URI, pilotValues,
                        "_id=?",
                        new String[]{homePilot.getId()});

                // An update that matches no row leaves result false and mHomePilot null; no insert
                // is tried as a fallback.
                if (updatedRows > 0) {
                    mHomePilot = homePilot;
                    result = true;
                }

            } else {
                Uri homePilotUri = mContext.getContentResolver().insert(HomePilotContract.Pilots.CONTENT_URI, pilotValues);

                if (homePilotUri != null) {
                    mHomePilot = homePilot;
                    // The last path segment of the returned URI becomes the id; for example, a URI
                    // ending in /7 gives the id "7".
                    mHomePilot.setId(homePilotUri.getLastPathSegment());
                    result = true;
                }
            }
        } catch (Exception e) {
            // Failures from toContentValues or the resolver are only logged and reported as false,
            // so the task still posts its event.
            Log.e("RAD_DEBUG", "Error caching the HomePilot device: " + e.toString());
        }

        return result;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Without a bus nothing is posted and the result is dropped.
        if (mBus != null) {
            mBus.register(this);
            OnHomePilotSavedEvent onHomePilotSavedEvent = new OnHomePilotSavedEvent();
            onHomePilotSavedEvent.successful = result;
            onHomePilotSavedEvent.pilot = mHomePilot;
            mBus.post(onHomePilotSavedEvent);
            mBus.unregister(this);
        }
    }
}
