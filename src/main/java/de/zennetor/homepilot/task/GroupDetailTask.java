/*
 * Fetches one user group by id, trying up to three times. It then publishes the group's devices as
 * a device-list event on the Otto bus, followed by OnConnectionSucceed. A failure posts only
 * OnConnectionFailed.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceListLoadedEvent;
import de.zennetor.homepilot.model.UserGroup;
import de.zennetor.homepilot.transport.Transport;

public class GroupDetailTask extends BaseControllerTask {

	private final Bus mBus;
	private Context mContext;
	private String mGroupId;
	private UserGroup mGroup;
	
	public GroupDetailTask(Transport transport, Bus bus, Context context, String groupId) {
		this.mBus = bus;
		this.mTransport = transport;
		this.mContext = context;
		this.mGroupId = groupId;
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		mTransport = super.updateCurrentTransport(mTransport, mBus, mContext);
		this.counter = 0;
		
		while (counter < 3) {
			// A null group counts as a failed attempt and leads to another try while counter is
			// below 3.
			mGroup = mTransport.getGroup(mGroupId);
			
			if (mGroup != null) {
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
		
		
		// After three null results this is false, and no device-list event is posted.
		if (result) {
			OnDeviceListLoadedEvent event = new OnDeviceListLoadedEvent();
			event.successful = result;
			
			if (result) {
				// Only the devices are passed on; the rest of the UserGroup is not part of the
				// event.
				event.devices = mGroup.devices; 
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
