/*
 * Asks the transport to remove a device from the favorites, trying up to three times, and reports
 * the outcome on the Otto bus. doInBackground refreshes the inherited transport and retries
 * setUnfavored. onPostExecute posts the unfavor event carrying the device, then a
 * command-completed event, then a connection succeeded or failed event.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.event.OnItemUnfavoredCompleted;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.PropertyItem;
import de.zennetor.homepilot.transport.Transport;

public class DeviceUnfavoriteTask extends BaseControllerTask {

	private final Bus mBus;
	private Context mContext;
	private Device mDevice;
	private PropertyItem propItem;
	
	public DeviceUnfavoriteTask(Bus bus, Transport transport, Context context, Device device) {
		this.mBus = bus;
		this.mTransport = transport;
		this.mContext = context;
		this.mDevice = device;
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		mTransport = super.updateCurrentTransport(mTransport, mBus, mContext);
		this.counter = 0;
		// Kept so onPostExecute can say which item was affected.
		this.propItem = mDevice;
		
		// If the first two calls fail and the third succeeds, counter goes 0, 1, 2 and true is
		// returned. Three failures leave counter at 3 and return false.
		while (counter < 3) {
			boolean response = mTransport.setUnfavored(mDevice);
			
			if (response) {
				return true;
			}
			
			counter++;
		}
		
		return false;
		
	}

	@Override
	protected void onPostExecute(Boolean returnVal) {
		if (mBus != null){
			mBus.register(this);
		}
		
		// remove from model, success or not. Let controllers decide what to do
		
		OnDeviceCommandCompletedEvent result = new OnDeviceCommandCompletedEvent();
		result.successful = returnVal;
		
		OnItemUnfavoredCompleted unfavIt = new OnItemUnfavoredCompleted();
		unfavIt.successful = returnVal;
		unfavIt.removedObject = this.propItem;
		
		// The unfavor event is posted before the generic completion event, so its subscribers run
		// first.
		mBus.post(unfavIt);
		mBus.post(result);
		
		// Fire a connection event for the outcome of the request.
		if (returnVal) {
			OnConnectionSucceed event = new OnConnectionSucceed();
			mBus.post(event);
		} else {
			mBus.post(new OnConnectionFailed());
		}
		
		mBus.unregister(this);	
	}

	
}
