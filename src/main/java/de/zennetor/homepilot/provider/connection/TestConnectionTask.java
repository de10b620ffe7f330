/*
 * Runs the reachability check for one HomePilot off the main thread and hands the resulting
 * ConnectionType to a listener. doInBackground asks pingDelegate first for a local connection and
 * then for a WRC2 one. onPostExecute passes the answer to the listener on the main thread.
 */
package de.zennetor.homepilot.provider.connection;

import android.os.AsyncTask;

import de.zennetor.homepilot.model.HomePilot;

import java.lang.ref.WeakReference;

/**
 * The TestConnectionTask is a separate thread class to determine
 * if a configured HomePilot is available.
 */
public class TestConnectionTask extends AsyncTask<Void, Void, ConnectionProvider.ConnectionType> {

    public interface ResultListener {
        void testConnectionDetected(ConnectionProvider.ConnectionType connectionType);
    }

    public HomePilot homePilot;
    public ConnectionProvider.PingDelegate pingDelegate;

    /**
     * Held weakly, so a pending task does not keep its listener alive; once the listener has been
     * collected, the result is dropped.
     */
    private WeakReference<ResultListener> mResultListener;

    /**
     * A null argument is ignored and leaves any earlier listener in place.
     */
    public void setResultListener(ResultListener resultListener) {
        if (resultListener != null) {
            mResultListener = new WeakReference<>(resultListener);
        }
    }

    @Override
    protected ConnectionProvider.ConnectionType doInBackground(Void... voids) {
        if (pingDelegate == null) {
            return ConnectionProvider.ConnectionType.NONE;
        }
        // A local connection takes precedence: WRC2 is pinged only when the local ping returns
        // false. So both pings true gives LOCAL, local false with WRC2 true gives WRC2, and both
        // false gives NONE.
        return pingDelegate.pingLocal(homePilot) ? ConnectionProvider.ConnectionType.LOCAL :
               pingDelegate.pingWrc2(homePilot)  ? ConnectionProvider.ConnectionType.WRC2  :
                                                   ConnectionProvider.ConnectionType.NONE  ;
    }

    @Override
    protected void onPostExecute(ConnectionProvider.ConnectionType connectionType) {
        if (isCancelled() && mResultListener.get() != null) {
            mResultListener.get().testConnectionDetected(ConnectionProvider.ConnectionType.NONE);
        } else if (mResultListener.get()  != null) {
            mResultListener.get().testConnectionDetected(connectionType);
        }
    }

}
