/*
 * The callbacks NsdHelper.dispatchEvent picks between, based on the event type.
 */
package de.zennetor.homepilot.util;

import android.net.nsd.NsdServiceInfo;

import java.util.EventListener;

public interface NsdHelperEventListener extends EventListener {

    public void onNsdHelperSucceed(NsdHelperEvent event, NsdServiceInfo service);

    public void onNsdHelperFailed(NsdHelperEvent event, NsdServiceInfo service);

}
