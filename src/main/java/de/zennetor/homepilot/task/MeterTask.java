/*
 * Loads one meter's values, identified by the id given to the constructor, and reports the result
 * on the bus. doInBackground refreshes the transport through the base class and retries getMeter.
 * onPostExecute then posts a meter event followed by a connection event, or only a failure event.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnMeterLoadedEvent;
import de.zennetor.homepilot.model.Meter;
import de.zennetor.homepilot.transport.Transport;

/**
 * Async task used to get a meter device's values from the home pilot device.
 */
public class MeterTask extends BaseControllerTask {

    private final Bus mBus;
    private Meter mMeter;
    private Context mContext;
    private String mMeterId;

    public MeterTask(Transport transport, Bus bus, Context context, String meterId) {
        mBus = bus;
        this.mTransport = transport;
        this.mContext = context;
        this.mMeterId = meterId;
    }
    @Override
    protected Boolean doInBackground(Void... params) {
        mTransport = super.updateCurrentTransport(this.mTransport, this.mBus, this.mContext);

        counter = 0;
        // A non-null meter ends the loop at once; otherwise counter climbs to 3 after three null
        // results and the task returns false.
        do {
            mMeter = mTransport.getMeter(mMeterId);
            if(mMeter != null)
                return true;
            ++counter;
        } while(counter < 3);

        return false;

    }

    @Override
    protected void onPostExecute(Boolean successful) {
        if (mBus != null) {
            mBus.register(this);
        }

        if(successful) {
            OnMeterLoadedEvent resultEvent = new OnMeterLoadedEvent();
            resultEvent.successful = successful;

            if (successful) {
                resultEvent.meter = mMeter;
                // Sets properties.warning to 3 on the same meter object the event carries, before
                // the event is posted.
                resultEvent.meter.properties.warning = 3;
            }

            mBus.post(resultEvent);
            OnConnectionSucceed succeedEvent = new OnConnectionSucceed();
            mBus.post(succeedEvent);
        }
        else {
            // No OnMeterLoadedEvent is posted on failure, only the connection failure event.
            mBus.post(new OnConnectionFailed());
        }
        mBus.unregister(this);
    }

}
