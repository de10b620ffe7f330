/*
 * Marks the given scene as a favorite through the transport on a background thread, retrying the
 * call up to three times. onPostExecute then posts either OnConnectionSucceed or
 * OnConnectionFailed, followed by an OnDeviceCommandCompletedEvent whose successful flag mirrors
 * the outcome.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.transport.Transport;

public class SceneFavoriteTask extends BaseControllerTask {

    private final Bus mBus;
    /**
     * The whole Scene object is handed to setSceneFavorite, not just an id.
     */
    private Scene mScene;
    private Context mContext;

    public SceneFavoriteTask(Bus bus, Transport transport, Context context, Scene scene) {
        mBus = bus;
        this.mTransport = transport;
        this.mContext = context;
        this.mScene = scene;
    }
    @Override
    protected Boolean doInBackground(Void... params) {
        mTransport = super.updateCurrentTransport(this.mTransport, this.mBus, this.mContext);

        counter = 0;
        // Counter goes 0, 1, 2 across failed calls; after the third false result the loop exits
        // and false is returned.
        do {
            if(this.mTransport.setSceneFavorite(mScene))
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
