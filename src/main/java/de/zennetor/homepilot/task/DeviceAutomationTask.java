/*
 * Sets the automation state of one Device through the hub in the background, trying up to three
 * times until the transport returns true. onPostExecute posts a connection succeeded or failed
 * event, then OnDeviceCommandCompletedEvent with the same flag. It is the same event type that
 * ControlDeviceTask posts.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.transport.Transport;

public class DeviceAutomationTask extends BaseControllerTask {

    private final Device mDevice;
    private final Bus mBus;
    private String mState;
    private Context mContext;

    /**
     * The device comes before the bus in this constructor, unlike the sibling tasks, so callers
     * must keep this argument order.
     */
    public DeviceAutomationTask(Transport transport, Device device, Bus bus, Context context, String state) {
        mDevice = device;
        mBus = bus;
        mTransport = transport;
        mContext = context;
        mState = state;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        mTransport = updateCurrentTransport(mTransport, mBus, mContext);

        counter = 0;
        boolean result = false;

        while (counter < 3) {
            // mState is passed exactly as given, with no check in this class.
            result = mTransport.setAutomation(mDevice, mState);

            if(result){
                break;
            }

            counter ++;
        }

        return result;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mBus != null) {
            mBus.register(this);
        }

        // Built before the connection event but posted after it, so connection listeners react
        // first.
        OnDeviceCommandCompletedEvent event = new OnDeviceCommandCompletedEvent();
        event.successful = result;

        if (result) {
            OnConnectionSucceed resultEvent = new OnConnectionSucceed();
            mBus.post(resultEvent);
        } else {
            OnConnectionFailed errorEvent = new OnConnectionFailed();
            mBus.post(errorEvent);
        }

        mBus.post(event);

        mBus.unregister(this);
    }
}
