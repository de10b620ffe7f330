/*
 * Fetches every scene from the transport in the background and publishes the list on the bus. The
 * retry loop stops at the first non-null result from getScenes or after three calls. On success
 * each scene's properties.warning is set to 3, then an OnSceneListLoadedEvent and
 * OnConnectionSucceed are posted in that order. On failure only OnConnectionFailed is posted.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnSceneListLoadedEvent;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.transport.Transport;

import java.util.List;

/**
 * Async task used to get a list of all scene devices located in the home pilot.
 */
public class SceneListTask extends BaseControllerTask {

    private final Bus mBus;
    private List<Scene> mScenes;
    private Context mContext;

    public SceneListTask(Transport transport, Bus bus, Context context) {
        this.mTransport = transport;
        mBus = bus;
        this.mContext = context;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mTransport = super.updateCurrentTransport(this.mTransport, this.mBus, this.mContext);

        counter = 0;
        // Example: null, null, then a list returns true on the third call with counter at 2; three
        // nulls leave counter at 3 and return false.
        do {
            mScenes = this.mTransport.getScenes();
            if(mScenes != null)
                return true;
            ++counter;
        } while (counter < 3 );
        return false;
    }

    //posts result on the bus
    @Override
    protected void onPostExecute(Boolean successful) {
        if (mBus != null) {
            mBus.register(this);
        }

        if(successful) {
            OnSceneListLoadedEvent resultEvent = new OnSceneListLoadedEvent();
            resultEvent.successful = successful;
            for(int c = 0; c < mScenes.size(); c++) {
                Scene s = mScenes.get(c);
                s.properties.warning = 3;
            }

            resultEvent.scenes = mScenes;
            mBus.post(resultEvent);
            OnConnectionSucceed succeedEvent = new OnConnectionSucceed();
            mBus.post(succeedEvent);
        }else{
            // No OnSceneListLoadedEvent is posted on failure, so only connection-failure listeners
            // hear of it.
            mBus.post(new OnConnectionFailed());
        }
        mBus.unregister(this);
    }


}
