/*
 * Removes the given scene from favorites through the transport, retrying up to three times.
 * onPostExecute posts three events in a fixed order: OnItemUnfavoredCompleted naming the scene,
 * then OnDeviceCommandCompletedEvent, then the connection success or failure event. The first two
 * carry the outcome in successful, so they are posted whether or not the call worked.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.event.OnItemUnfavoredCompleted;
import de.zennetor.homepilot.model.PropertyItem;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.transport.Transport;

public class SceneUnFavoriteTask extends BaseControllerTask {

    private final Bus mBus;
    private Scene mScene;
    private Context mContext;
    /**
     * Holds the scene as a PropertyItem for OnItemUnfavoredCompleted; it is set in doInBackground,
     * so it is null until the task runs.
     */
    private PropertyItem propItem;

    public SceneUnFavoriteTask(Bus bus, Transport transport, Context context, Scene scene) {
        mBus = bus;
        this.mTransport = transport;
        this.mContext = context;
        this.mScene = scene;
    }
    
    @Override
    protected Boolean doInBackground(Void... params) {
        mTransport = super.updateCurrentTransport(this.mTransport, this.mBus, this.mContext);
        counter = 0;
        // Captured before the loop, so onPostExecute has the removed object even if every attempt
        // fails.
        propItem = mScene;
        do {
            if(this.mTransport.setSceneUnFavorite(mScene))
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

        // Subscribers that remove the item should check successful, since this event is posted
        // after failed attempts as well.
        OnItemUnfavoredCompleted removeItemEvent = new OnItemUnfavoredCompleted();
        removeItemEvent.successful = successful;
        removeItemEvent.removedObject = propItem;
        mBus.post(removeItemEvent);

        mBus.post(resultEvent);


        if(successful){
            OnConnectionSucceed succeedEvent = new OnConnectionSucceed();
            mBus.post(succeedEvent);
        }else{
            mBus.post(new OnConnectionFailed());
        }

        mBus.unregister(this);
    }
}
