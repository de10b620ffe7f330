/*
 * Inserts each given bitmap into the device's image store on a background thread, with a title
 * based on the time.
 */
package de.zennetor.homepilot.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;

/**
 * Saves pictures to the device's picture gallery, in the background.
 */
public class SaveBitmapToDevice extends AsyncTask<Bitmap, Void, Void> {
    private final Context mContext;

    public SaveBitmapToDevice(Context context) {
        // Keeping the application context means a running task holds no reference to an activity.
        mContext = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Bitmap... bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            // Example: 1700000000000 ms gives "HomePilot_1700000000000"; two bitmaps saved in the
            // same millisecond get the same title.
            String title = "HomePilot_" + System.currentTimeMillis();
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, title, title);
        }
        return null;
    }
}
