/*
 * Loads a single device by id from the hub in the background and posts it on an Otto bus.
 * doInBackground refreshes the transport and calls getDevice up to three times until it returns a
 * non-null Device. On success onPostExecute posts OnDeviceLoadedEvent with that device, then a
 * connection succeeded event. On failure it posts only a connection failed event.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceLoadedEvent;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.transport.Transport;

public class DeviceTask extends BaseControllerTask {

    private final Bus mBus;
    private String mDeviceId;
    private Device mDevice;
    private Context mContext;

    public DeviceTask(Transport transport, Bus bus, Context context, String deviceId) {
        mTransport = transport;
        mBus = bus;
        mContext = context;
        mDeviceId = deviceId;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // The constructor's transport is replaced according to mTransportType, so the caller's
        // transport is used only as a DemoTransport to reuse.
        mTransport = updateCurrentTransport(mTransport, mBus, mContext);

        counter = 0;
        boolean result = false;

        while (counter < 3) {
            mDevice = mTransport.getDevice(mDeviceId);

            // A null Device counts as a failed attempt; after three nulls result stays false.
            if (mDevice != null) {
                result = true;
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

        if (result) {
            OnDeviceLoadedEvent event = new OnDeviceLoadedEvent();
            event.successful = result;
            // The device is attached only on success, so subscribers of OnDeviceLoadedEvent never
            // see it without a device.
            event.device = mDevice;
            mBus.post(event);

            OnConnectionSucceed resultEvent = new OnConnectionSucceed();
            mBus.post(resultEvent);
        } else {
            OnConnectionFailed event = new OnConnectionFailed();
            mBus.post(event);
        }

        mBus.unregister(this);
    }
}
