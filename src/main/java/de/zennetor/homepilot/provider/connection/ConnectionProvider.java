/*
 * Tracks how the selected HomePilot can be reached and reports each change to a StatusListener.
 * Callers set the pilot and the pingDelegate, then call updateConnection. For a demo pilot that
 * reports DEMO at once; otherwise it starts a TestConnectionTask on the thread pool. The task
 * calls back testConnectionDetected, which stores the result and forwards it. A new task copies
 * the pilot and the delegate when it is created, so later setter calls only affect the next task.
 */
package de.zennetor.homepilot.provider.connection;

import android.os.AsyncTask;

import de.zennetor.homepilot.model.HomePilot;

/**
 * The ConnectionProvider class is to check the connection
 * to the currentHomePilot.
 */
public class ConnectionProvider implements TestConnectionTask.ResultListener {

    public enum ConnectionType {
        DEMO,
        LOCAL,
        WRC2,
        NONE
    }

    public interface PingDelegate {
        boolean pingLocal(HomePilot pilot);
        boolean pingWrc2(HomePilot pilot);
    }

    public interface StatusListener {
        void statusDidChange(ConnectionProvider connection, ConnectionType type);
    }

    private ConnectionType mCurrentConnection = ConnectionType.NONE;
    private HomePilot mHomePilot;
    private TestConnectionTask mTestTask;
    public StatusListener statusListener;
    public PingDelegate pingDelegate;

    /**
     * Cancels any check in progress and reports NONE right away, before any later callback from
     * that task.
     */
    public void reset() {
        if (mTestTask != null) {
            mTestTask.cancel(true);
        }
        mCurrentConnection = ConnectionType.NONE;
        if (statusListener != null) {
            statusListener.statusDidChange(this, ConnectionType.NONE);
        }
    }

    public void setHomePilot(HomePilot pilot) {
        mHomePilot = pilot;
    }

    /**
     * An unstarted task is started and kept, still using the pilot it was given. A running or
     * finished task is cancelled before the demo check or a new task.
     */
    public void updateConnection() {
        if (mTestTask != null) {
            if (mTestTask.getStatus() != AsyncTask.Status.RUNNING) {
                if (mTestTask.getStatus() == AsyncTask.Status.PENDING) {
                    mTestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return;
                }
            }
            mTestTask.cancel(true);
        }
        // A null pilot is not treated as a demo, so it still goes to a task, and the delegate
        // decides the outcome.
        if (mHomePilot != null && mHomePilot.isDemo) {
            mCurrentConnection = ConnectionType.DEMO;
            if (statusListener != null) {
                statusListener.statusDidChange(this, ConnectionType.DEMO);
            }
        } else {
            mTestTask = new TestConnectionTask();
            mTestTask.setResultListener(this);
            mTestTask.homePilot = mHomePilot;
            mTestTask.pingDelegate = pingDelegate;
            mTestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public HomePilot getmHomePilot() {
        return mHomePilot;
    }

    public ConnectionType getCurrentConnection() {
        return mCurrentConnection;
    }

    /**
     * Called by the task from onPostExecute on the main thread, so the listener is notified on
     * that thread as well.
     */
    @Override
    public void testConnectionDetected(ConnectionType result) {
        mCurrentConnection = result;
        if (statusListener != null) {
            statusListener.statusDidChange(this, result);
        }
    }
}
