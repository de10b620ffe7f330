/*
 * Loads a single scene by id in the background and posts it on the bus. getScene is tried up to
 * three times, and the first non-null scene ends the loop. On success the scene's
 * properties.warning is set to 3 and the scene event is posted before OnConnectionSucceed;
 * otherwise only OnConnectionFailed is posted.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnSceneLoadedEvent;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.transport.Transport;

public class SceneTask extends BaseControllerTask {

    private final Bus mBus;
    private String mSceneId;
    /**
     * Written by doInBackground and read in onPostExecute; it is non-null whenever doInBackground
     * returned true.
     */
    private Scene mScene;
    private Context mContext;

    public SceneTask(Transport transport, Bus bus, Context context, String id ) {
        this.mTransport = transport;
        mBus = bus;
        this.mContext = context;
        this.mSceneId = id;
    }
    @Override
    protected Boolean doInBackground(Void... params) {
        mTransport = super.updateCurrentTransport(this.mTransport, this.mBus, this.mContext);

        counter = 0;
        do {
            mScene = this.mTransport.getScene(mSceneId);
            if(mScene != null)
                return true;
            ++counter;
        }while (counter < 3 );
        return false;
    }

    @Override
    protected void onPostExecute(Boolean successful) {
        if (mBus != null) {
            mBus.register(this);
        }
        if(successful) {
            OnSceneLoadedEvent resultEvent = new OnSceneLoadedEvent();
            resultEvent.successful = successful;
            // mScene is non-null here because successful is true only when getScene returned a
            // scene.
            resultEvent.scene = mScene;
            resultEvent.scene.properties.warning = 3;

            mBus.post(resultEvent);
            OnConnectionSucceed succeedEvent = new OnConnectionSucceed();
            mBus.post(succeedEvent);
        }
        else {
            mBus.post(new OnConnectionFailed());
        }
        mBus.unregister(this);
    }
}
