/*
 * Answers the two pings for ConnectionProvider by building a new transport for each call:
 * PilotTransport for the local check and RemoteTransport for WRC2. The calls come from
 * TestConnectionTask's background thread, so each transport's ping runs off the main thread.
 */
package de.zennetor.homepilot.provider.connection;

import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.transport.PilotTransport;
import de.zennetor.homepilot.transport.RemoteTransport;

/**
 * Transport related implementation of ConnectionProvider delegate.
 */
public class TransportPingDelegate implements ConnectionProvider.PingDelegate {

    @Override
    public boolean pingLocal(HomePilot pilot) {
        // A null pilot counts as unreachable, and no transport is built.
        if (pilot == null) {
            return false;
        }

        PilotTransport transport = new PilotTransport(pilot);
        return transport.pingHomePilot();
    }

    @Override
    public boolean pingWrc2(HomePilot pilot) {
        if (pilot == null) {
            return false;
        }

        RemoteTransport transport = new RemoteTransport(pilot);
        return transport.pingHomePilot();
    }
}
