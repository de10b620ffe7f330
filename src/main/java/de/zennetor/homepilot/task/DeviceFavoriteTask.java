/*
 * Applies the favourite setting of one Device through the hub's setFavored call in the background,
 * with up to three attempts. onPostExecute posts OnDeviceCommandCompletedEvent with the flag
 * first, then a connection succeeded or failed event.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.transport.Transport;

public class DeviceFavoriteTask extends BaseControllerTask {

    private final Bus mBus;
    private Device mDevice;
    private Context mContext;

    /**
     * The bus comes first and the transport second in this constructor, the reverse of most
     * sibling tasks.
     */
    public DeviceFavoriteTask(Bus bus, Transport transport, Context context, Device device) {
        mBus = bus;
        mTransport = transport;
        mContext = context;
        mDevice = device;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        mTransport = updateCurrentTransport(mTransport, mBus, mContext);

        counter = 0;
        boolean result = false;

        while (counter < 3) {
            String.valueOf(mDevice.did);

            // The Device is passed whole; the transport reads the favourite state from it.
            result = mTransport.setFavored(mDevice);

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

        OnDeviceCommandCompletedEvent event = new OnDeviceCommandCompletedEvent();
        event.successful = result;
        // Posted before the connection event, the opposite order to ControlDeviceTask and
        // DeviceAutomationTask.
        mBus.post(event);

        if (result) {

            OnConnectionSucceed resultEvent = new OnConnectionSucceed();
            mBus.post(resultEvent);
        } else {
            OnConnectionFailed errorEvent = new OnConnectionFailed();
            mBus.post(errorEvent);
        }

        mBus.unregister(this);
    }
}
