/*
 * Fetches the camera list from the hub in the background and posts it on an Otto bus.
 * doInBackground refreshes the transport, then calls getCameras up to three times until it returns
 * a non-null list. On success onPostExecute posts an OnCameraListLoadedEvent with the list, then a
 * connection succeeded event. Otherwise it posts only a connection failed event.
 */
package de.zennetor.homepilot.task;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnCameraListLoadedEvent;
import de.zennetor.homepilot.event.OnConnectionFailed;
import de.zennetor.homepilot.event.OnConnectionSucceed;
import de.zennetor.homepilot.model.Camera;
import de.zennetor.homepilot.transport.Transport;

import java.util.List;

public class CameraListTask extends BaseControllerTask {

    private final Bus mBus;
    private List<Camera> mCameras;
    private Context mContext;

    public CameraListTask(Transport transport, Bus bus, Context context) {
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
            mCameras = mTransport.getCameras();

            // An empty list counts as success; only null causes another attempt.
            if (mCameras != null) {
                result = true;
                break;
            }

            counter++;
        }

        return result;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mBus != null) {
            mBus.register(this);
        }

        // On failure no camera event is posted, so listeners learn of it only through
        // OnConnectionFailed.
        if (result) {
            OnCameraListLoadedEvent event = new OnCameraListLoadedEvent();
            event.successful = result;

            if (result) {
                event.cameras = mCameras;
            }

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
