/*
 * Sends a device's slat position to the transport, trying up to three times, and reports the
 * outcome on the Otto bus. onPostExecute posts a command-completed event and then a connection
 * succeeded or failed event.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.transport.Transport;

public class ExecuteSlatCommandTask extends BaseControllerTask {

	private final Bus mBus;
	private Context mContext;
	private Device mDevice;
	
	public ExecuteSlatCommandTask(Transport transport, Bus bus, Context context, Device device) {
		this.mTransport = transport;
		this.mBus = bus;
		this.mContext = context;
		this.mDevice = device;
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		mTransport = super.updateCurrentTransport(mTransport, mBus, mContext);
		this.counter = 0;

		// Try this in a loop, up to three times until we give up.
		while (counter < 3) {
			// The position to send is taken from the Device object itself; no separate value is
			// passed.
			boolean response = mTransport.setSlatPosition(mDevice);
			
			if (response) {
				// If the second attempt succeeds, counter is 1 and the third attempt is never
				// made.
				return true;
			}
			
			counter ++;
		}
		
		return false;
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		if (mBus != null){
			mBus.register(this);
		}
		
		OnDeviceCommandCompletedEvent e = new OnDeviceCommandCompletedEvent();
		e.successful = result;
		// The completion event is posted before the connection event, so its subscribers see it
		// first.
		mBus.post(e);
		
		if (result) {
			OnConnectionSucceed event = new OnConnectionSucceed();
			mBus.post(event);
		} else {
			mBus.post(new OnConnectionFailed());
		}
		
		mBus.unregister(this);
	}
}
