package de.zennetor.homepilot.customcontroller;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

/**
 * Listeners by their listener type. getListenerList() returns the pairs flat: type, listener,
 * type, listener, ..., in the order they were added.
 */
public class EventListenerList {
    private final List<Object> mPairs = new ArrayList<Object>();

    public synchronized <T extends EventListener> void add(Class<T> type, T listener) {
        if (listener != null) {
            mPairs.add(type);
            mPairs.add(listener);
        }
    }

    public synchronized <T extends EventListener> void remove(Class<T> type, T listener) {
        for (int i = mPairs.size() - 2; i >= 0; i -= 2) {
            if (mPairs.get(i) == type && mPairs.get(i + 1) == listener) {
                mPairs.remove(i + 1);
                mPairs.remove(i);
                return;
            }
        }
    }

    public synchronized Object[] getListenerList() {
        return mPairs.toArray();
    }
}
