/*
 * Loads the scenes that belong to one scene group, identified by the id passed to the constructor.
 * doInBackground refreshes the transport and calls getScenesByGroup up to three times.
 * onPostExecute marks each returned scene and posts the scenes in an OnSceneListLoadedEvent, the
 * same event type the full scene list uses, followed by OnConnectionSucceed.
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
 * Async task used to get the list of scene devices in the group.
 */
public class SceneListGroupTask extends BaseControllerTask {

    private final Bus mBus;
    private String mSceneListGroupId;
    /**
     * Package-private, unlike the other fields; holds the last result of getScenesByGroup, which
     * is null after three failed calls.
     */
    List<Scene> mScenes;
    private Context mContext;

    public SceneListGroupTask(Transport transport, Bus bus, Context context, String sceneListGroupId) {
        mBus = bus;
        this.mTransport = transport;
        this.mContext = context;
        this.mSceneListGroupId = sceneListGroupId;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mTransport = super.updateCurrentTransport(this.mTransport, this.mBus, this.mContext);

        counter = 0;
        do {
            mScenes = this.mTransport
                    .getScenesByGroup(mSceneListGroupId);

            if (mScenes != null) {
                return true;
            }
            ++counter;
        } while (counter < 3 );

        return false;
    }

    @Override
    public void onPostExecute(Boolean successful) {
        if (mBus != null) {
            mBus.register(this);
        }
        if (successful) {
            OnSceneListLoadedEvent resultEvent = new OnSceneListLoadedEvent();
            resultEvent.successful = successful;
            // Every scene's properties.warning is set to 3 in place before the list is attached to
            // the event.
            for(int c = 0;  c < mScenes.size(); c++) {
                Scene s = mScenes.get(c);
                s.properties.warning = 3;
            }
            resultEvent.scenes = mScenes;
            mBus.post(resultEvent);
            OnConnectionSucceed succeedEvent = new OnConnectionSucceed();
            mBus.post(succeedEvent);
        }else{
            mBus.post(new OnConnectionFailed());
        }

        mBus.unregister(this);
    }


}
