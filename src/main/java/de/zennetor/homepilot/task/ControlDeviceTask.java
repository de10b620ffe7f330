/*
 * Sends a control command for one Device through the hub in the background. It retries up to three
 * times until the transport reports success. onPostExecute first posts a connection succeeded or
 * failed event. It then posts OnDeviceCommandCompletedEvent carrying the flag.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.transport.Transport;

public class ControlDeviceTask extends BaseControllerTask {

    private final Bus mBus;
    private Device mDevice;
    private Context mContext;

    public ControlDeviceTask(Transport transport, Bus bus, Context context, Device device) {
        mTransport = transport;
        mBus = bus;
        mContext = context;
        mDevice = device;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // The constructor's transport is swapped for one chosen by mTransportType; the same Device
        // object is sent on every attempt.
        mTransport = updateCurrentTransport(mTransport, mBus, mContext);

        counter = 0;
        boolean result = false;

        // A false return triggers another attempt; after the third false attempt the task reports
        // failure.
        while (counter < 3) {
            result = mTransport.controlDevice(mDevice);

            if (result) {
                break;
            }

            counter++;
        }

        return result;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mBus != null) {
            mBus.register(this);
        }

        // The command event is built here but posted after the connection event below.
        OnDeviceCommandCompletedEvent successEvent = new OnDeviceCommandCompletedEvent();
        successEvent.successful = result;

        if (result) {
            OnConnectionSucceed resultEvent = new OnConnectionSucceed();
            mBus.post(resultEvent);
        } else {
            OnConnectionFailed errorEvent = new OnConnectionFailed();
            mBus.post(errorEvent);
        }

        mBus.post(successEvent);

        mBus.unregister(this);
    }
}
