/*
 * Shows the image of one camera in the detail pager and refreshes it while its page is selected
 * and on screen. OnPageSelected, SetCamera and each finished download schedule mRefreshRunnable
 * 1.5 seconds ahead. That runnable queues a DownloadCameraImageTask on the controller, so an
 * active page keeps reloading about 1.5 seconds after each download ends. Demo devices get a fixed
 * image, and cameras with avail 0 get a warning icon. Camera and HomePilot are saved as JSON so a
 * recreated fragment can restore them.
 */
package de.zennetor.homepilot.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.google.gson.GsonBuilder;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.controller.Controller;
import de.zennetor.homepilot.model.Camera;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.task.DownloadCameraImageTask;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class CameraFeedFragment extends SherlockFragment implements DownloadCameraImageTask.DownloadCameraImageTaskCallBack {

    @Inject
    HomePilotSession mSession;

    private Camera mCamera;
    private HomePilot mHomePilot;

    private DownloadCameraImageTask downloadTask;
    private ImageView cameraFeedImageView;

    private ProgressBar progressView;
    private boolean isFragmentOnScreen;

    /**
     * Held weakly so this fragment does not keep the parent's label alive.
     */
    private WeakReference<TextView> updateTextViewReference;

    // If true fragment is selected in parent
    private boolean active;

    Handler mHandler = new Handler();

    /**
     * Used when the framework recreates the fragment; onCreate then restores the camera and
     * HomePilot from saved state.
     */
    public CameraFeedFragment(){ }

    @SuppressLint("ValidFragment")
    public CameraFeedFragment(Camera camera, HomePilot homePilot, TextView updateTextView){
        mHomePilot = homePilot;
        mCamera = camera;
        updateTextViewReference = new WeakReference<TextView>(updateTextView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((HomePilotApplication) getActivity().getApplication()).inject(this);

        // Restore state
        if (savedInstanceState != null) {
            // Restores only when the constructor did not set the fields; active is restored only
            // in this branch.
            if (mCamera == null && mHomePilot == null){
                String cameraJsonString = savedInstanceState.getString("camera");
                String homepilotJsonString = savedInstanceState.getString("homepilot");

                mCamera = new GsonBuilder().create().fromJson(cameraJsonString, Camera.class);
                mHomePilot = new GsonBuilder().create().fromJson(homepilotJsonString, HomePilot.class);

                active = savedInstanceState.getBoolean("isActive", false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_camera_feed, container, false);
        cameraFeedImageView = (ImageView) mainView.findViewById(R.id.feed_image_view);
        progressView = (ProgressBar) mainView.findViewById(R.id.feed_progress_view);

        return mainView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("isActive", active);
        String cameraJsonString = new GsonBuilder().create().toJson(mCamera);
        outState.putString("camera", cameraJsonString);
        String homepilotJsonString = new GsonBuilder().create().toJson(mHomePilot);
        outState.putString("homepilot", homepilotJsonString);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resumes refreshing if this page was selected when it paused.
        if (active) {
            StartDownload();
        }

        isFragmentOnScreen = true;
    }

    @Override
    public void onPause() {
        // Cancelled before pausing so no task keeps working for a hidden page.
        CancelDownload();
        super.onPause();
        isFragmentOnScreen = false;
    }

    @Override
    public void onDestroy() {
        CancelDownload();
        super.onDestroy();
    }

    /**
     * Download
     */

    private void StartDownload() {

        // Needs the view created and the page selected.
        if (cameraFeedImageView != null
                && active) {

            // Only start download if camera view needs an update
            if (!mCamera.shouldUpdateImage || downloadTask != null){
                Log.d("CAMERA_DEBUG", "SKip Download for: " + mCamera.name);
                return;
            }

            // Set Demo Image
            if (mHomePilot.isDemo){
                cameraFeedImageView.setImageResource(R.drawable.rollohomecontrolcamera);
                TextView updateTextView = updateTextViewReference != null ? updateTextViewReference.get() : null;
                if (updateTextView != null) {
                    updateTextView.setText(getString(R.string.last_update_time_label));
                }
            }
            // Set Error Image
            else if (mCamera.avail == 0){
                cameraFeedImageView.setImageResource(R.drawable.warnung_48);
                cameraFeedImageView.setScaleType(ImageView.ScaleType.CENTER);
                progressView.setVisibility(ProgressBar.INVISIBLE);
            }
            else {
                progressView.setVisibility(ProgressBar.VISIBLE);
                cameraFeedImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                // With no transport nothing is queued; the next attempt comes from a later
                // SetCamera or OnPageSelected.
                if (mSession.getController().getCurrentTransportType() != Controller.TransportType.NONE) {
                    downloadTask = new DownloadCameraImageTask(cameraFeedImageView, mHomePilot, mCamera, updateTextViewReference != null ? updateTextViewReference.get() : null);
                    downloadTask.mTransportType = mSession.getController().getCurrentTransportType();
                    downloadTask.callback = this;

                    mSession.getController().addTaskToQueue(downloadTask);
                }
            }
        }
    }

    private void CancelDownload() {
        if (downloadTask != null) {
            Log.d("CAMERA_DEBUG", "Cancel Download For: " + mCamera.name);
            downloadTask.cancel(true);
            // Clearing the task lets StartDownload run again.
            downloadTask = null;
        }
    }

    ///
    /// Interface Methods
    ///

    public void OnPageSelected() {
        active = true;

        // Removing first keeps at most one pending refresh when this is called repeatedly.
        mHandler.removeCallbacks(mRefreshRunnable); mHandler.postDelayed(mRefreshRunnable, 1500);
    }

    public void OnPageUnSelected() {
        active = false;
        // Any refresh still pending then does nothing, because StartDownload requires active.
        CancelDownload();
    }

    public void SetCamera(Camera camera) {
        mCamera = camera;

        mHandler.removeCallbacks(mRefreshRunnable); mHandler.postDelayed(mRefreshRunnable, 1500);
    }

    @Override
    public void OnDownloadCameraImageTaskFinished() {
        downloadTask = null;
        // Set back to true so the next scheduled run is not skipped.
        mCamera.shouldUpdateImage = true;

        mHandler.removeCallbacks(mRefreshRunnable); mHandler.postDelayed(mRefreshRunnable, 1500);
    }

    Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {

            // Skips while paused or while a download is still running.
            if (isFragmentOnScreen && downloadTask == null){
                Log.d("CAMERA_DEBUG", "Runnable call refresh camera image");
                StartDownload();
            }
        }
    };
}
