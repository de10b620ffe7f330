/*
 * Fetches every meter device from the transport on a background thread and reports the outcome on
 * the Otto bus from onPostExecute. doInBackground first asks the base class for the current
 * transport, then calls getMeters up to three times and keeps the first non-null list in mDevices.
 * onPostExecute reads that list, so it relies on doInBackground having stored it.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnMeterListLoadedEvent;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.transport.Transport;

import java.util.List;

/**
 * Async task used to get a list of all meter devices located in the home pilot.
 */
public class MeterListTask extends BaseControllerTask {

    private final Bus mBus;
    private List<Device> mDevices;
    private Context mContext;

    public MeterListTask(Transport transport, Bus bus, Context context) {
        mBus = bus;
        this.mTransport = transport;
        this.mContext = context;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mTransport = super.updateCurrentTransport(this.mTransport, this.mBus, this.mContext);
        counter = 0;

        // The counter starts at 0 and grows after each null result, so the loop makes at most
        // three calls, at counter 0, 1 and 2, and exits once it reaches 3.
        do {
            mDevices = this.mTransport.getMeters();
            if(mDevices != null)
                return true;
            ++counter;
        } while (counter < 3 );

        return false;
    }

    @Override
    protected void onPostExecute(Boolean successful) {
        if (mBus != null) {
            mBus.register(this);
        }

        // On success the list event is posted before OnConnectionSucceed; on failure only
        // OnConnectionFailed is posted and no list event goes out.
        if(successful) {
            OnMeterListLoadedEvent resultEvent = new OnMeterListLoadedEvent();
            resultEvent.successful = successful;

            if (successful) {
                // Each device gets properties.warning set to 3 in place, so the objects
                // subscribers receive carry that value.
                for (int c = 0; c < mDevices.size(); c++) {
                    Device d = mDevices.get(c);
                    d.properties.warning = 3;
                }
                resultEvent.devices = mDevices;
            }

            mBus.post(resultEvent);

            OnConnectionSucceed succeedEvent = new OnConnectionSucceed();
            mBus.post(succeedEvent);

        }
        else{
            mBus.post(new OnConnectionFailed());
        }
        mBus.unregister(this);
    }
}
