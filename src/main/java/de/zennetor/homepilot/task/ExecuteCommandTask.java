/*
 * Sends one numbered command to a device through the transport, trying up to three times, and
 * reports the outcome on the Otto bus. onPostExecute posts a command-completed event and then a
 * connection succeeded or failed event that matches the Boolean result.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.transport.Transport;

public class ExecuteCommandTask extends BaseControllerTask {
	
	private final Bus mBus;
	private Context mContext;
	private Device mDevice;
	private int mCommand;
	
	public ExecuteCommandTask(Transport transport, Bus bus, Context context, Device device, int command) {
		this.mTransport = transport;
		this.mBus = bus;
		this.mContext = context;
		this.mDevice = device;
		this.mCommand = command;
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		// The refreshed transport replaces the field before any attempt is made.
		mTransport  = super.updateCurrentTransport(mTransport, mBus, mContext);
		this.counter = 0;
		
		while (counter < 3) { // retry the command up to three times
			boolean response = mTransport.executeCommand(mDevice, mCommand);
			
			if (response) {
				// The first successful call ends the loop, so a command is never sent again once
				// it has worked.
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
		
		// Success and failure both produce this event; only its successful flag differs.
		OnDeviceCommandCompletedEvent e = new OnDeviceCommandCompletedEvent();
		e.successful = result;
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
