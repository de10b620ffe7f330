/*
 * Finds one DNS-SD service of type "_workstation._tcp." whose name contains a lowercased host
 * prefix, resolves it and reports the result to registered listeners. Call initializeNsd before
 * discoverServices, because discovery and resolution pass the listener fields, which stay null
 * until then. discoverServices starts discovery and arms a one-shot timeout. The first matching
 * service stops discovery, starts resolution and cancels the timer. A resolved service is stored
 * and announced as DISCOVERY_SUCCEED. Resolve failures, discovery start or stop failures and the
 * timeout announce DISCOVERY_FAILED. java.util.Timer refuses new tasks once cancelled, and most
 * outcomes cancel mTimer, so use a fresh instance for each discovery run.
 */
package de.zennetor.homepilot.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.util.Log;

import de.zennetor.homepilot.customcontroller.EventListenerList;

import java.util.Timer;
import java.util.TimerTask;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class NsdHelper {

    public static final String TAG = NsdHelper.class.getName();
    /**
     * Compared with equals in onServiceFound, so the reported type must match exactly, including
     * the trailing dot.
     */
    public static final String SERVICE_TYPE = "_workstation._tcp.";
    /**
     * Delay in milliseconds before TimerMethod reports failure, so 10 seconds.
     */
    private static final int DISCOVERY_TIMEOUT = 10000;
    Context mContext;

    /**
     * Lowercased host name cut before its first dot. A discovered name matches when its lowercased
     * form contains this text anywhere.
     */
    public String mServiceName;

    NsdManager mNsdManager;
    NsdManager.ResolveListener mResolveListener;
    NsdManager.DiscoveryListener mDiscoveryListener;
    NsdManager.RegistrationListener mRegistrationListener;

    /**
     * Set only by onServiceResolved and cleared by onServiceLost. It is null before resolution,
     * and it is what both listener callbacks receive.
     */
    private NsdServiceInfo mService;
    /**
     * A single timer that every discovery run shares. Several callbacks cancel it, which also
     * drops the pending timeout task.
     */
    private Timer mTimer;
    protected EventListenerList eventListenerList = new EventListenerList();

    public NsdHelper(Context context, String homePilot) {
        mContext = context;
        mNsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        mServiceName = homePilot.toLowerCase();
        mTimer = new Timer();
        // Keeps only the part before the first dot. For example, "HomePilot.local" gives
        // "homepilot", while "pilot" has no dot and stays "pilot".
        if (homePilot.indexOf(".") != -1) {
            mServiceName = homePilot.toLowerCase().substring(0, homePilot.indexOf("."));
        }
    }

    /**
     * Must run before discoverServices. Without it, discoverServices and resolveService are called
     * with null listeners.
     */
    public void initializeNsd() {
        initializeResolveListener();
        initializeDiscoveryListener();
    }

    @SuppressLint("DefaultLocale")
    public void initializeDiscoveryListener() {
        mDiscoveryListener = new NsdManager.DiscoveryListener() {

            @Override
            public void onDiscoveryStarted(String regType) {

            }

            @Override
            public void onServiceFound(NsdServiceInfo service) {

                // Any other service type is only logged and ignored.
                if (!service.getServiceType().equals(SERVICE_TYPE)) {

                    Log.d(TAG, "Unknown Service Type: " + service.getServiceType());

                } else if (service.getServiceName().toLowerCase().contains(mServiceName)) {
                    // Stopping discovery first means only the first matching service gets
                    // resolved. Cancelling the timer keeps the timeout from reporting failure
                    // while resolution is still pending.
                    mNsdManager.stopServiceDiscovery(mDiscoveryListener);
                    mNsdManager.resolveService(service, mResolveListener);
                    mTimer.cancel();
                }
            }

            @Override
            public void onServiceLost(NsdServiceInfo service) {
                // This compares references, so it clears mService only when the lost object is the
                // same instance stored on resolution.
                if (mService == service) {
                    mService = null;
                    mTimer.cancel();
                }
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
                mTimer.cancel();
            }

            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                mTimer.cancel();
                // Inside the anonymous listener, this refers to the listener, so the event source
                // is the listener and not the NsdHelper.
                dispatchEvent(new NsdHelperEvent(this, NsdHelperEvent.NsdHelperEventType.DISCOVERY_FAILED, null));
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
                mTimer.cancel();
                // Retries the stop once after the first stop failed, then reports failure without
                // waiting for the result.
                mNsdManager.stopServiceDiscovery(mDiscoveryListener);
                dispatchEvent(new NsdHelperEvent(this, NsdHelperEvent.NsdHelperEventType.DISCOVERY_FAILED, null));
            }

        };
    }

    public void initializeResolveListener() {
        mResolveListener = new NsdManager.ResolveListener() {

            @Override
            public void onServiceResolved(NsdServiceInfo serviceInfo) {
                // Cancels the timeout so a late timer run can't report failure after this success.
                mTimer.cancel();
                mService = serviceInfo;
                dispatchEvent(new NsdHelperEvent(this, NsdHelperEvent.NsdHelperEventType.DISCOVERY_SUCCEED, mService));
            }

            @Override
            public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                mTimer.cancel();
                dispatchEvent(new NsdHelperEvent(this, NsdHelperEvent.NsdHelperEventType.DISCOVERY_FAILED, null));
            }
        };
    }

    public void discoverServices() {
        // Discovery runs asynchronously. Matches arrive later through mDiscoveryListener.
        mNsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, mDiscoveryListener);

        // The task runs on the Timer's own background thread. The failure event and every
        // listener's onNsdHelperFailed therefore run off the UI thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                TimerMethod();
            }
        }, DISCOVERY_TIMEOUT);
    }

    public void stopDiscovery() {
        mNsdManager.stopServiceDiscovery(mDiscoveryListener);
    }

    public NsdServiceInfo getChosenServiceInfo() {
        return mService;
    }

    /**
     * The timeout path. It stops discovery and reports DISCOVERY_FAILED, with whatever mService
     * holds at that moment.
     */
    private void TimerMethod() {
        stopDiscovery();
        dispatchEvent(new NsdHelperEvent(this, NsdHelperEvent.NsdHelperEventType.DISCOVERY_FAILED, null));
    }

    public void addEventListener(NsdHelperEventListener listener) {
        eventListenerList.add(NsdHelperEventListener.class, listener);
    }

    public void removeEventListener(NsdHelperEventListener listener) {
        eventListenerList.remove(NsdHelperEventListener.class, listener);
    }

    /**
     * The loop reads the listener array in pairs, a class at each even index followed by its
     * listener. Each NsdHelperEventListener gets onNsdHelperSucceed or onNsdHelperFailed according
     * to the event type. The service argument comes from getChosenServiceInfo, so a failure may
     * still carry a service resolved earlier.
     */
    public void dispatchEvent(NsdHelperEvent event) {
        Object[] listeners = eventListenerList.getListenerList();
        for (int i = 0; i < listeners.length; i = i + 2) {
            if (listeners[i] == NsdHelperEventListener.class) {
                if (event.getType() == NsdHelperEvent.NsdHelperEventType.DISCOVERY_SUCCEED)
                    ((NsdHelperEventListener) listeners[i + 1]).onNsdHelperSucceed(event, getChosenServiceInfo());
                if (event.getType() == NsdHelperEvent.NsdHelperEventType.DISCOVERY_FAILED)
                    ((NsdHelperEventListener) listeners[i + 1]).onNsdHelperFailed(event, getChosenServiceInfo());
            }
        }
    }

}
