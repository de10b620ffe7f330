/*
 * Triggers an update of the home pilot through the transport and reports the result on the bus.
 * doInBackground refreshes the transport and refuses to run unless the inherited transport type is
 * WLAN; otherwise it calls executeHomePilotUpdate up to three times. onPostExecute posts the
 * connection success or failure event first. It then posts an OnUpdateCommandCompletedEvent, which
 * also records whether the refusal came from the transport type, and finally an
 * OnDeviceCommandCompletedEvent.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.controller.Controller;
import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.event.OnUpdateCommandCompletedEvent;
import de.zennetor.homepilot.transport.Transport;

public class UpdateHomePilotTask extends BaseControllerTask {

    private final Bus mBus;
    private final Context mContext;
    /**
     * Set only by the WLAN check. It stays false when the update is attempted and fails, so
     * subscribers can tell a wrong transport type from failed calls.
     */
    private boolean failedBecauseOfWRConnect;

    public UpdateHomePilotTask(Transport transport, Bus bus, Context context) {
        mBus = bus;
        this.mTransport = transport;
        this.mContext = context;
    }

    @Override
    protected  Boolean  doInBackground(Void... arg) {
        mTransport = super.updateCurrentTransport(this.mTransport, this.mBus, this.mContext);

        // A non-WLAN transport type ends the task without calling executeHomePilotUpdate, after
        // the transport has been refreshed.
        if (mTransportType != Controller.TransportType.WLAN) {
            failedBecauseOfWRConnect = true;
            return false;
        }

        counter = 0;
        do{
            // Only a true return from executeHomePilotUpdate ends the loop early; three false
            // returns give false.
            boolean wir_serv_running = mTransport.executeHomePilotUpdate(mContext);
            if(wir_serv_running) {
                return true;
            }
            ++counter;
        }while(counter < 3);

        return false;
    }

    //posts result on the bus
    @Override
    protected void onPostExecute(Boolean successful) {
        if (mBus != null) {
            mBus.register(this);
        }

        OnDeviceCommandCompletedEvent resultEvent = new OnDeviceCommandCompletedEvent();
        OnUpdateCommandCompletedEvent updateCompletedEvent = new OnUpdateCommandCompletedEvent();
        resultEvent.successful = successful;
        updateCompletedEvent.successful = successful;
        updateCompletedEvent.failedBecauseOfWRConnect = failedBecauseOfWRConnect;

        if (successful) {
            OnConnectionSucceed succeedEvent = new OnConnectionSucceed();
            mBus.post(succeedEvent);
        } else {
            mBus.post(new OnConnectionFailed());
        }

        mBus.post(updateCompletedEvent);

        mBus.post(resultEvent);

        mBus.unregister(this);
    }
}
