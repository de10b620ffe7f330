/*
 * An event that carries a discovery outcome and the resolved service. NsdHelper creates it and
 * passes it to NsdHelperEventListener callbacks.
 */
package de.zennetor.homepilot.util;

import android.net.nsd.NsdServiceInfo;

import java.util.EventObject;

public class NsdHelperEvent extends EventObject {

    private static final long serialVersionUID = 1L;
    /**
     * The two outcomes NsdHelper.dispatchEvent checks for. Any other value would reach no
     * callback.
     */
    public enum NsdHelperEventType {
        DISCOVERY_FAILED,
        DISCOVERY_SUCCEED
    }

    private NsdServiceInfo service;
    private NsdHelperEventType type;

    /**
     * The service is null for every failure event NsdHelper creates. The type setter is private,
     * so the type is fixed at construction, while the service can still be replaced through
     * setValue.
     */
    public NsdHelperEvent(Object source, NsdHelperEventType type, NsdServiceInfo mService) {
        super(source);
        setValue(mService);
        setType(type);
    }

    public NsdServiceInfo getValue() {
        return service;
    }

    public void setValue(NsdServiceInfo value) {
        this.service = value;
    }

    public NsdHelperEventType getType() {
        return type;
    }

    private void setType(NsdHelperEventType type) {
        this.type = type;
    }
}
