/*
 * Base for the tasks that take no parameters, make one kind of call to the hub and report a
 * Boolean. Callers set the public mTransportType and currentHomePilot before start(). Each
 * subclass calls updateCurrentTransport at the top of doInBackground to get the transport it uses,
 * and resets counter to count its own retries.
 */
package de.zennetor.homepilot.task;

import android.content.Context;
import android.os.AsyncTask;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.controller.Controller;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.persistencs.DataStore;
import de.zennetor.homepilot.persistencs.RealmDataStore;
import de.zennetor.homepilot.persistencs.RealmHelper;
import de.zennetor.homepilot.transport.DemoTransport;
import de.zennetor.homepilot.transport.PersistentTransportDecorator;
import de.zennetor.homepilot.transport.PilotTransport;
import de.zennetor.homepilot.transport.RemoteTransport;
import de.zennetor.homepilot.transport.Transport;

public abstract class BaseControllerTask extends AsyncTask<Void, Void, Boolean> {

    public Controller.TransportType mTransportType;
    public Transport mTransport;
    public HomePilot currentHomePilot;
    public int counter = 0;
    // The id or type a fetch asks for, or null; PilotController lists one fetch per class and id.
    public String mFetchId;

    public void start(){

        // The varargs params array is passed as null; the subclasses' doInBackground methods
        // ignore their params.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
    }

    /**
     * For DEMO, an existing DemoTransport is reused and any other transport is replaced by a new
     * DemoTransport built from the context. For every other type, each call builds a new
     * PersistentTransportDecorator around a PilotTransport or a RemoteTransport for
     * currentHomePilot. The decorator gets the bus and a RealmDataStore configured from the home
     * pilot id, so currentHomePilot must be non-null there.
     */
    public Transport updateCurrentTransport(Transport transport, Bus bus, Context context) {
        if (mTransportType == Controller.TransportType.DEMO) {
            if (transport == null || !(transport instanceof DemoTransport)) {
                transport = new DemoTransport(context);
            }
        } else {
            DataStore dataStore = new RealmDataStore(RealmHelper.getInstance().configurationForId(context, currentHomePilot.getId()));

            if (mTransportType == Controller.TransportType.WLAN) {
                transport = new PersistentTransportDecorator(new PilotTransport(currentHomePilot), bus, dataStore);
            } else if (mTransportType == Controller.TransportType.WRC2) {
                transport = new PersistentTransportDecorator(new RemoteTransport(currentHomePilot), bus, dataStore);
            } else {
                // any other transport type falls back to the local pilot transport
                transport = new PersistentTransportDecorator(new PilotTransport(currentHomePilot), bus, dataStore);
            }
        }

        return transport;
    }

    /**
     * Returns the given transport unless it is null. In that case it creates an undecorated
     * RemoteTransport for WRC2, or a PilotTransport otherwise, with no bus or data store, unlike
     * updateCurrentTransport.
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
