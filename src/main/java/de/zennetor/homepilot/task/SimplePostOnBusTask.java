/*
 * Posts a caller-supplied object on the bus after an empty background step, so delivery happens
 * from onPostExecute. Callers set bus and objectToPost before execute, and a null bus skips
 * everything.
 */
package de.zennetor.homepilot.task;

import android.os.AsyncTask;

import com.squareup.otto.Bus;

public class SimplePostOnBusTask extends AsyncTask {

    public Bus bus;
    public Object objectToPost;

    @Override
    protected Object doInBackground(Object[] params) {
        return null;
    }

    @Override
    protected void onPostExecute(Object param) {
        if (bus != null) {
            bus.register(this);
            if (objectToPost != null) {
                bus.post(objectToPost);
            }
            bus.unregister(this);
        }
    }
}
