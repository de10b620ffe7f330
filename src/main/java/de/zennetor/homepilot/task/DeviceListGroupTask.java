/*
 * Loads the devices that belong to one group from the hub in the background and posts them on an
 * Otto bus. doInBackground refreshes the transport and calls getDevicesByGroup up to three times
 * until a non-null list comes back. On success onPostExecute posts OnDeviceListLoadedEvent with
 * the list, then a connection succeeded event. On failure it posts only a connection failed event.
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

public class DeviceListGroupTask extends BaseControllerTask {

    private final Bus mBus;
    /**
     * Package-private, unlike the other fields, so classes in this package can read the loaded
     * list.
     */
    List<Device> mDevices;
    private String mDeviceListGroupId;
    private Context mContext;

    public DeviceListGroupTask(Transport transport, Bus bus, Context context, String deviceListId) {
        mBus = bus;
        mTransport = transport;
        mContext = context;
        mDeviceListGroupId = deviceListId;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mTransport = updateCurrentTransport(mTransport, mBus, mContext);

        counter = 0;
        boolean result = false;

        while (counter < 3) {
            // The group id is forwarded unchanged; a null id is not checked here.
            mDevices = mTransport.getDevicesByGroup(mDeviceListGroupId);

            if (mDevices != null) {
                // An empty list counts as success; only null leads to another attempt.
                result = true;
                break;
            }

            counter++;
        }

        return result;
    }

    @Override
    public void onPostExecute(Boolean result) {
        if (mBus != null) {
            mBus.register(this);
        }

        if (result) {
            OnDeviceListLoadedEvent event = new OnDeviceListLoadedEvent();
            event.successful = result;

            if (result) {
                event.devices = mDevices;
            }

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
