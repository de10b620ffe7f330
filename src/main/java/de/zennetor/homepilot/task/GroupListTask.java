/*
 * Fetches the list of user groups, trying up to three times. It posts them as a group-list event
 * followed by OnConnectionSucceed. A failure posts only OnConnectionFailed.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnGroupListLoadedEvent;
import de.zennetor.homepilot.model.UserGroup;
import de.zennetor.homepilot.transport.Transport;

import java.util.List;

public class GroupListTask extends BaseControllerTask {

	private final Bus mBus;
	private Context mContext;
	private List<UserGroup> mGroups;
	
	public GroupListTask(Transport transport, Bus bus, Context context) {
		this.mBus = bus;
		this.mTransport = transport;
		this.mContext = context;
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		mTransport = super.updateCurrentTransport(mTransport, mBus, mContext);
		this.counter = 0;
		
		while(counter < 3) {
			// A null list fails the attempt, while an empty list ends the loop as a success.
			mGroups = mTransport.getGroups();
			
			if (mGroups != null){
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
		
		
		// Group-list subscribers see only successful loads; a failure reaches them only as a
		// connection event.
		if (result) {
			OnGroupListLoadedEvent event = new OnGroupListLoadedEvent();
			event.successful = result;
			
			if (result) {
				event.groups = mGroups;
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
