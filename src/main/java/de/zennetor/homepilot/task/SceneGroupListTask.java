/*
 * Loads the list of scene groups in the background and delivers it on the bus. doInBackground
 * swaps in the current transport, then calls getSceneGroups until it returns a non-null list or
 * three calls have failed. onPostExecute posts the groups with a success flag plus
 * OnConnectionSucceed, or only OnConnectionFailed.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnSceneGroupListLoadedEvent;
import de.zennetor.homepilot.model.SceneGroup;
import de.zennetor.homepilot.transport.Transport;

import java.util.List;

public class SceneGroupListTask extends BaseControllerTask {

    private final Bus mBus;
    /**
     * Filled by doInBackground and read in onPostExecute; it stays null when all three calls fail,
     * which is why the groups are attached only on success.
     */
    private List<SceneGroup> mGroups;
    private Context mContext;

    public SceneGroupListTask(Transport transport, Bus bus, Context context) {
        mBus = bus;
        this.mTransport = transport;
        this.mContext = context;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mTransport = super.updateCurrentTransport(this.mTransport, this.mBus, this.mContext);
        counter = 0;
        do {
            mGroups = this.mTransport
                    .getSceneGroups();

            if (mGroups != null) {
                return true;
            }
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
            OnSceneGroupListLoadedEvent resultEvent = new OnSceneGroupListLoadedEvent();
            resultEvent.successful = successful;

            if (successful) {
                // Groups are passed on unchanged; no warning value is set on them, unlike the
                // scene and meter loaders.
                resultEvent.groups = mGroups;
            }

            // The groups event is posted before the connection event.
            mBus.post(resultEvent);
            OnConnectionSucceed succeedEvent = new OnConnectionSucceed();
            mBus.post(succeedEvent);
        }else{
            mBus.post(new OnConnectionFailed());
        }

        mBus.unregister(this);
    }
}
