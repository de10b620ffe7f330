/*
 * Generic AsyncTask base that holds transport state shared with its subclasses and starts them on
 * the shared thread pool executor. Because it uses that executor, tasks started through start()
 * can run in parallel instead of one after another.
 */
package de.zennetor.homepilot.task;

import android.os.AsyncTask;

import de.zennetor.homepilot.controller.Controller;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.transport.DemoTransport;
import de.zennetor.homepilot.transport.PilotTransport;
import de.zennetor.homepilot.transport.RemoteTransport;
import de.zennetor.homepilot.transport.Transport;

public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public Controller.TransportType mTransportType;
    public Transport mTransport;
    public HomePilot currentHomePilot;
    public int counter = 0;

    public void start(Params... params){

        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Creates a transport only when none is given: a RemoteTransport for the WRC2 type, otherwise
     * a PilotTransport, both for currentHomePilot. A non-null argument, including a DemoTransport,
     * is returned unchanged.
     */
    public Transport getTransportForHomePilotUrl(Transport transport) {
        if (!(transport instanceof DemoTransport) && transport == null) {
            if (mTransportType == Controller.TransportType.WRC2) {
                transport = new RemoteTransport(currentHomePilot);
            } else {
                transport = new PilotTransport(currentHomePilot);
            }
        }

        return transport;
    }
}
