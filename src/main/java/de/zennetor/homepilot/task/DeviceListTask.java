/*
 * Loads every device from the hub in the background and posts the list on an Otto bus.
 * doInBackground refreshes the transport and calls getDevices up to three times until a non-null
 * list comes back. On success onPostExecute posts OnDeviceListLoadedEvent with the list, then a
 * connection succeeded event. Otherwise it posts only a connection failed event.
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

public class DeviceListTask extends BaseControllerTask {

    private final Bus mBus;
    private List<Device> mDevices;
    private Context mContext;

    public DeviceListTask(Transport transport, Bus bus, Context context) {
        mTransport = transport;
        mBus = bus;
        mContext = context;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mTransport = updateCurrentTransport(mTransport, mBus, mContext);

        counter = 0;
        boolean result = false;

        while (counter < 3) {
            mDevices = mTransport.getDevices();

            // An empty list is still a success; only null leads to a retry.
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
            OnDeviceListLoadedEvent event = new OnDeviceListLoadedEvent();
            event.successful = result;
            // Only this task sets queryAllDevices; the group and type tasks post the same event
            // type without it, so subscribers can tell a full list from a filtered one.
            event.queryAllDevices = true;

            if (result) {
                event.devices = mDevices;
            }

            mBus.post(event);

            OnConnectionSucceed resultEvent = new OnConnectionSucceed();
            mBus.post(resultEvent);
        } else {
            // On failure no device list event is posted at all.
            OnConnectionFailed event = new OnConnectionFailed();
            mBus.post(event);
        }

        mBus.unregister(this);
    }
}
