// Stand-in for the IvyIO camera SDK (com.ivyio.sdk), which no registry serves: an int
// out-parameter. See the README, "Stand-ins".
package com.ivyio.sdk;

public class IvyIoInteger {
    private int value;

    public IvyIoInteger(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    void setValue(int value) {
        this.value = value;
    }
}
