/*
 * Runs a scene by id through the transport in one attempt, without retries. It keeps the
 * ResponseStatus the transport returns. onPostExecute posts a command-completed event and then a
 * connection event, both based on that stored status.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.transport.Transport;
import de.zennetor.homepilot.util.ResponseStatus;

public class ExecuteSceneTask extends BaseControllerTask {

	private final Bus mBus;
	private Context mContext;
	private String mSceneId;
	private ResponseStatus mResponseStatus;
	
	public ExecuteSceneTask(Transport transport, Bus bus, Context context, String sceneId) {
		this.mBus = bus;
		this.mTransport = transport;
		this.mContext = context;
		this.mSceneId = sceneId;
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		mTransport = super.updateCurrentTransport(mTransport, mBus, mContext);
		
		// There is no retry loop here, unlike the device tasks; one call decides the outcome.
		mResponseStatus = mTransport.executeScene(mSceneId);
		
		// Any non-null status counts as true here. onPostExecute ignores this Boolean, though, and
		// reads mResponseStatus directly.
		return mResponseStatus != null;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (mBus != null){
			mBus.register(this);
		}
		
		OnDeviceCommandCompletedEvent e = new OnDeviceCommandCompletedEvent();
		// Only SUCCESS is reported as completed; EXCEPTION, a failed connection or an unknown
		// answer, is not. The connection event below needs exactly SUCCESS too.
		e.successful = this.mResponseStatus == ResponseStatus.SUCCESS;
		mBus.post(e);
		
		// A null status, for example after a failed call, reaches this check and leads to
		// OnConnectionFailed.
		if (mResponseStatus == ResponseStatus.SUCCESS) {
			OnConnectionSucceed event = new OnConnectionSucceed();
			mBus.post(event);
		} else {
			mBus.post(new OnConnectionFailed());
		}
		
		mBus.unregister(this);
	}
	
}
