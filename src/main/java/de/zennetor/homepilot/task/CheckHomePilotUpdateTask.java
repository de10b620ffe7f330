/*
 * Asks the hub for update information in the background, retrying up to three times, and reports
 * the outcome on an Otto bus. On success it posts OnHomePilotUpdateInfoCompleted carrying
 * currentHomePilot, followed by a connection succeeded event. On failure it posts only a
 * connection failed event.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnHomePilotUpdateInfoCompleted;
import de.zennetor.homepilot.transport.Transport;

public class CheckHomePilotUpdateTask extends BaseControllerTask {

    private final Bus mBus;
    private Context mContext;

    public CheckHomePilotUpdateTask(Transport transport, Bus bus, Context context) {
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

            // The transport receives the context and returns only a flag; this task keeps no
            // update data of its own.
            boolean response = mTransport.checkHomePilotUpdateInfo(mContext);

            if (response) {
                result = true;
                break;
            }

            counter++;
        }

        return result;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // When there is no bus, the whole reporting block is skipped.
        if (mBus != null) {
            mBus.register(this);

            if (result) {

                OnHomePilotUpdateInfoCompleted event = new OnHomePilotUpdateInfoCompleted();
                event.successful = result;
                // This is the inherited currentHomePilot set by the caller, not an object returned
                // by the transport.
                event.homePilot  = currentHomePilot;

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
}
