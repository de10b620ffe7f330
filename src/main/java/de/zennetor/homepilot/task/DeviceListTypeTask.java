/*
 * Loads the devices of one type from the hub in the background and posts them on an Otto bus.
 * doInBackground refreshes the transport and calls getDevicesByType up to three times until a
 * non-null list comes back. On success onPostExecute posts OnDeviceListLoadedEvent with the list
 * and leaves queryAllDevices unset, then a connection succeeded event. On failure it posts only a
 * connection failed event.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceListLoadedEvent;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.transport.Transport;

import java.util.List;

public class DeviceListTypeTask extends BaseControllerTask {

    private final Bus mBus;
    private List<Device> mDevices;
    private String mDeviceListType;
    private Context mContext;

    public DeviceListTypeTask(Transport transport, Bus bus, Context context, String deviceListType) {
        mBus = bus;
        mTransport = transport;
        mContext = context;
        // The type string is stored as given and forwarded unchanged to the transport on every
        // attempt.
        mDeviceListType = deviceListType;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mTransport = updateCurrentTransport(mTransport, mBus, mContext);

        counter = 0;
        boolean result = false;

        while (counter < 3) {
            mDevices = mTransport.getDevicesByType(mDeviceListType);

            // A null list means the attempt failed; an empty list ends the loop as a success.
            if (mDevices != null) {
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
            // Same event type as the full and group lists, with no field naming the type, so
            // subscribers cannot tell from the event which type was asked for.
            OnDeviceListLoadedEvent event = new OnDeviceListLoadedEvent();
            event.successful = result;

            if (result) {
                event.devices = mDevices;
            }

            mBus.post(event);

            OnConnectionSucceed resultEvent = new OnConnectionSucceed();
            mBus.post(resultEvent);
        } else {
            // No device list event is posted on failure.
            OnConnectionFailed event = new OnConnectionFailed();
            mBus.post(event);
        }

        mBus.unregister(this);
    }
}
