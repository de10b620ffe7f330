/*
 * Sends a set-active command with the given scene id and state string, retrying until the
 * transport returns true or three calls have failed. Unlike the loaders, onPostExecute always
 * posts an OnDeviceCommandCompletedEvent carrying the outcome, and it posts that event after the
 * connection success or failure event.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.transport.Transport;

/**
 * Async task used to send a scene active state command to the home pilot
 */
public class SceneActiveTask extends BaseControllerTask {

    private final Bus mBus;
    private String mSceneId;
    private String mState;
    private Context mContext;

    public SceneActiveTask(Bus bus, Transport transport, Context context, String sceneId, String state) {
        mBus = bus;
        this.mTransport = transport;
        this.mContext = context;
        this.mSceneId = sceneId;
        this.mState = state;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mTransport = super.updateCurrentTransport(this.mTransport, this.mBus, this.mContext);

        counter = 0;
        do {
            // setActive is called at most three times, and the first true return stops the
            // retries.
            if(this.mTransport.setActive(mSceneId, mState))
                return true;
            ++counter;
        } while(counter < 3);

        return false;
    }

    //posts result on the bus
    @Override
    protected void onPostExecute(Boolean successful) {
        if (mBus != null) {
            mBus.register(this);
        }

        // The result event is built for both outcomes, so listeners also learn of a failed
        // command, with successful false.
        OnDeviceCommandCompletedEvent resultEvent = new OnDeviceCommandCompletedEvent();
        resultEvent.successful = successful;

        if(successful){
            OnConnectionSucceed succeedEvent = new OnConnectionSucceed();
            mBus.post(succeedEvent);
        }else{
            mBus.post(new OnConnectionFailed());
        }
        mBus.post(resultEvent);

        mBus.unregister(this);
    }

}
