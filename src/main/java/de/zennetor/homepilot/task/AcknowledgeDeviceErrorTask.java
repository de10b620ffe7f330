/*
 * Acknowledges one error message on one device through the hub transport in the background, then
 * reports the outcome on an Otto bus. doInBackground first rebuilds the transport from the
 * inherited transport type and home pilot. It then calls acknowledgeDeviceError up to three times
 * and stops at the first true. onPostExecute runs on the main thread and posts a completion event
 * carrying the flag, followed by a connection succeeded or a connection failed event.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnAcknowledgeErrorDeviceCompleted;
import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.transport.Transport;

public class AcknowledgeDeviceErrorTask extends BaseControllerTask {

    private final Bus mBus;
    private String mDeviceId;
    private String mMessageId;
    private Context mContext;

    public AcknowledgeDeviceErrorTask(Transport transport, Bus bus, Context context, String deviceId, String messageId) {
        mTransport = transport;
        mBus = bus;
        mContext = context;
        mDeviceId = deviceId;
        mMessageId = messageId;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // The transport given to the constructor is replaced here, so mTransportType and
        // currentHomePilot must be set before start() is called.
        mTransport = updateCurrentTransport(mTransport, mBus, mContext);

        counter = 0;
        boolean result = false;

        // counter takes the values 0, 1 and 2, so there are at most three calls; if all three
        // return false, result stays false.
        while (counter < 3) {
            result = mTransport.acknowledgeDeviceError(mDeviceId, mMessageId);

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

        // The completion event is posted before the connection event, so its subscribers see the
        // outcome first.
        OnAcknowledgeErrorDeviceCompleted event = new OnAcknowledgeErrorDeviceCompleted();
        event.successful = result;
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
