/*
 * Loads the favorite devices and scenes from the transport, trying up to three times, and posts
 * them on the Otto bus. Both lists are stored in fields for onPostExecute. A success posts a
 * favorite-list event and then OnConnectionSucceed; a failure posts only OnConnectionFailed.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnFavoriteListLoadedEvent;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.transport.Transport;

import java.util.List;

public class FavoriteListTask extends BaseControllerTask {

	private final Bus mBus;
	private Context mContext;
	private List<Device> mDevices;
	private List<Scene> mScenes;
	
	public FavoriteListTask(Transport transport, Bus bus, Context context) {
		this.mBus = bus;
		this.mTransport = transport;
		this.mContext = context;
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		mTransport = super.updateCurrentTransport(mTransport, mBus, mContext);
		
		counter = 0;
		
		while (counter < 3) {
			// Gets the favorite devices and scenes.
			mDevices = mTransport.getFavoriteDevices();
			mScenes = mTransport.getFavoriteScenes();
			
			// Empty lists count as success; only null counts as failure.
			if (mDevices != null && mScenes != null) {
				// successful
				return true;
			}
			
			counter++;
		}
		
		return false;
	
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (mBus != null){
			mBus.register(this);
		}
		
		// On failure no list event is posted, so list subscribers only hear of it through
		// OnConnectionFailed.
		if (result) {
			OnFavoriteListLoadedEvent event = new OnFavoriteListLoadedEvent();
			event.successful = result;
			if (result) {
				event.favoritesDevices = this.mDevices;
				event.favoriteScenes = this.mScenes;
			}
			
			mBus.post(event);
			
			OnConnectionSucceed connectionEvent = new OnConnectionSucceed();
			mBus.post(connectionEvent);
		} else {
			mBus.post(new OnConnectionFailed());
		}
		
		mBus.unregister(this);
	}
}
