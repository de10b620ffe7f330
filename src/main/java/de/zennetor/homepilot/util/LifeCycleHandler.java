package de.zennetor.homepilot.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import de.zennetor.homepilot.activity.HomeActivity;

/**
 * Follows the activities of the app: it is visible while one of them is started, and on its main
 * activity while HomeActivity is the resumed one.
 */
public class LifeCycleHandler implements Application.ActivityLifecycleCallbacks {
    private static int sStarted;
    private static boolean sOnMainActivity;

    public static boolean isApplicationVisible() {
        return sStarted > 0;
    }

    public static boolean isApplicationOnMainActivity() {
        return sOnMainActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        sStarted++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        sOnMainActivity = activity instanceof HomeActivity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        sOnMainActivity = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        sStarted--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
