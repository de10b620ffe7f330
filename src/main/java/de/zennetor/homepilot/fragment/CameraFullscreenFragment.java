/*
 * Shows one camera full screen, either as a live stream drawn by VideoStreamSurfaceView over a
 * FosSdkJNI handle or as a still image reloaded by DownloadCameraImageTask, with onResume choosing
 * the path by isP2p2Camera. For streams, a worker thread creates the handle, logs in and opens
 * video, then hands the handle to the surface view under mStreamLock. onPause raises
 * mStreamGeneration and releases whatever handle is stored, so a worker that finishes late can
 * tell that its handle is stale. Pan and tilt commands from eight buttons, drag gestures and the
 * menu are sent to that handle off the UI thread, mostly through the single-thread mPtzExecutor so
 * they keep their order. For still images, each finished download schedules the next one 1.5
 * seconds later while the fragment is on screen.
 */
package de.zennetor.homepilot.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.fos.sdk.FosSdkJNI;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.controller.Controller;
import de.zennetor.homepilot.customcontroller.VideoStreamSurfaceView;
import de.zennetor.homepilot.model.Camera;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.task.DownloadCameraImageTask;
import de.zennetor.homepilot.task.SaveBitmapToDevice;

import javax.inject.Inject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Registered as the download task's callback, so OnDownloadCameraImageTaskFinished drives the
 * image refresh loop; the camera itself arrives as JSON under the "camera" key.
 */
public class CameraFullscreenFragment extends SherlockFragment implements DownloadCameraImageTask.DownloadCameraImageTaskCallBack {
    public static final String TAG = CameraFullscreenFragment.class.getName();

    /**
     * What codes for messages the stream worker posts to mHandler; LOGIN_SUCCESS and LOGIN_FAILED
     * both hide the loading view.
     */
    public static final int OPEN_VIDEO_SUCCESS = 0xa;
    public static final int OPEN_VIDEO_FAILED = 0xb;
    public static final int LOGIN_FAILED = 0xc;
    public static final int LOGIN_SUCCESS = 0x16;

    /**
     * Static, so every instance shares it; the stream worker lowers any value above 1 back to 1
     * before connecting.
     */
    public static int con_type = 1;

    @Inject
    Bus mBus;

    @Inject
    HomePilotSession mSession;

    private Camera mCamera;
    private VideoStreamSurfaceView mCameraSurfaceView;
    private ImageView mCameraImageView;
    /**
     * Schedules mRefreshRunnable for the still-image refresh loop, apart from mHandler, which
     * carries stream login results.
     */
    private Handler mImageHandler = new Handler();
    private DownloadCameraImageTask downloadTask;
    private ImageButton mBtnTopLeft, mBtnTop, mBtnTopRight, mBtnRight, mBtnBottomRight, mBtnBottom, mBtnBottomLeft, mBtnLeft;
    private View mCameraControlContainer;
    private View mCameraControlClickContainer;
    private View mLoadingView;
    private GestureDetector mGestureDetector;

    /**
     * True from onResume until the end of onPause; it gates both the refresh loop and the login
     * error dialog.
     */
    private boolean isFragmentOnScreen = false;

    /**
     * Bound to the looper of the thread that constructs the fragment, so the worker's results
     * change views there. LOGIN_FAILED opens the error dialog only while the fragment is on
     * screen, so a failure that arrives after a pause only hides the loading view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case OPEN_VIDEO_SUCCESS:
                Log.d(TAG, "open video success");
                break;

            case OPEN_VIDEO_FAILED:
                Log.d(TAG, "open video failed");
                mLoadingView.setVisibility(View.GONE);
                break;

            case LOGIN_FAILED:
                Log.d(TAG, "login failed");
                mLoadingView.setVisibility(View.GONE);
                if (isFragmentOnScreen) {
                    mVideoStreamListener.onVideoStramViewError(mCameraSurfaceView, null);
                }
                break;

            case LOGIN_SUCCESS:
                Log.d(TAG, "login success");
                mLoadingView.setVisibility(View.GONE);
                break;
            default:
                break;
            }
        }
    };

    /**
     * Last FosSdkJNI.Login result, written by the worker thread; 0 is treated as success and any
     * other value as failure.
     */
    public int LOGIN_STATE = -3;

    private Integer mPermissionFlag = new Integer(-1);

    /**
     * Handle of the current stream, or -1 when none is held. PTZ tasks read it when they run, not
     * when they are queued, and onPause releases it only when it is positive.
     */
    private int mStreamHandlerNumber = -1;
    private int mVideoState = -1;

    /**
     * Guards the handover of mStreamHandlerNumber and mStreamGeneration; the generation rises on
     * each pause, so a worker started before that pause finds a different value.
     */
    private final Object mStreamLock = new Object();
    private int mStreamGeneration = 0;
    /**
     * A single thread, so queued PTZ commands run in the order they were submitted; it is shut
     * down in onDestroy.
     */
    private final ExecutorService mPtzExecutor = Executors.newSingleThreadExecutor();

    /**
     * Used for surface view errors and for login failure, where error is null. It reuses a dialog
     * already held by the child fragment manager, and confirming it finishes the whole activity.
     */
    private VideoStreamSurfaceView.OnVideoStreamViewErrorListener mVideoStreamListener = new VideoStreamSurfaceView.OnVideoStreamViewErrorListener() {

        @Override
        public void onVideoStramViewError(VideoStreamSurfaceView view, VideoStreamSurfaceView.VideoStreamSurfaceViewError error) {
            Log.d(TAG, "video stream error occured");

            VideoStreamErrorDialogFragment dialog = (VideoStreamErrorDialogFragment) getChildFragmentManager().findFragmentByTag(VideoStreamErrorDialogFragment.TAG);
            if (dialog == null) {
                dialog = new VideoStreamErrorDialogFragment();
                dialog.setOnClickListener(new VideoStreamErrorDialogFragment.OnClickListener() {

                    @Override
                    public void onConfirmButtonClicked(DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        getSherlockActivity().finish();
                    }
                });
            }
            dialog.show(getChildFragmentManager(), VideoStreamErrorDialogFragment.TAG);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomePilotApplication) getActivity().getApplication()).inject(this);

        // Saved state wins over arguments, so after recreation the camera comes from the bundle's
        // "camera" key.
        String jsonCamera;
        if (savedInstanceState != null) {
            jsonCamera = savedInstanceState.getString("camera");
        } else {
            jsonCamera = getArguments().getString("camera");
        }
        mCamera = new Gson().fromJson(jsonCamera, Camera.class);

        // Turns drags on the control click area into PTZ commands; see CameraGestureDetector.
        mGestureDetector = new GestureDetector(getSherlockActivity(), new CameraGestureDetector());
    }

    /**
     * Hides the system user interface.
     */
    @SuppressLint("NewApi")
    private void hideSystemUI() {
        // Adds SYSTEM_UI_FLAG_FULLSCREEN to the layout flags shared with showSystemUI; because
        // both keep the LAYOUT flags, content is laid out as if the bars were hidden and does not
        // resize when they toggle.
        getSherlockActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Shows the system user interface.
     */
    @SuppressLint("NewApi")
    private void showSystemUI() {
        // The same flags without SYSTEM_UI_FLAG_FULLSCREEN, which is the bit the image camera's
        // click handler tests.
        getSherlockActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_camera_full_screen, container, false);
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);

        mLoadingView = view.findViewById(R.id.progress_camera_container);
        mCameraImageView = (ImageView) view.findViewById(R.id.camera_full_screen_image);

        mCameraSurfaceView = (VideoStreamSurfaceView) view.findViewById(R.id.camera_full_screen_stream);
        mCameraSurfaceView.setOnVideoStreamViewErrorListener(mVideoStreamListener);

        mCameraControlContainer = view.findViewById(R.id.container_camera_controls);
        mCameraControlClickContainer = view.findViewById(R.id.container_camera_controls_clickdummy);
        mCameraControlClickContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleControlsAndSystemUi();
            }
        });
        // The detector sees every touch first and consumes scrolls. A release it does not consume
        // queues command 9, as a button release does, and returns true, so the view's own click
        // handling does not run on that release; taps reach the click listener through
        // onSingleTapUp instead. Other events return false and fall through to the view.
        mCameraControlClickContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean everythingIsAwesome = true;
                if (mGestureDetector.onTouchEvent(event)) {
                    // consumed by the gesture detector
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mPtzExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            FosSdkJNI.PtzCmd(mStreamHandlerNumber, 9, 500);
                        }
                    });
                } else {
                    everythingIsAwesome = false;
                }
                return everythingIsAwesome;
            }
        });

        // All eight buttons share one listener, which maps the view id to a direction command.
        mBtnTopLeft = (ImageButton) view.findViewById(R.id.btn_camera_move_top_left);
        mBtnTopLeft.setOnTouchListener(mButtonTouchListener);

        mBtnTop = (ImageButton) view.findViewById(R.id.btn_camera_move_top);
        mBtnTop.setOnTouchListener(mButtonTouchListener);

        mBtnTopRight = (ImageButton) view.findViewById(R.id.btn_camera_move_top_right);
        mBtnTopRight.setOnTouchListener(mButtonTouchListener);

        mBtnRight = (ImageButton) view.findViewById(R.id.btn_camera_move_right);
        mBtnRight.setOnTouchListener(mButtonTouchListener);

        mBtnBottomRight = (ImageButton) view.findViewById(R.id.btn_camera_move_bottom_right);
        mBtnBottomRight.setOnTouchListener(mButtonTouchListener);

        mBtnBottom = (ImageButton) view.findViewById(R.id.btn_camera_move_bottom);
        mBtnBottom.setOnTouchListener(mButtonTouchListener);

        mBtnBottomLeft = (ImageButton) view.findViewById(R.id.btn_camera_move_bottom_left);
        mBtnBottomLeft.setOnTouchListener(mButtonTouchListener);

        mBtnLeft = (ImageButton) view.findViewById(R.id.btn_camera_move_left);
        mBtnLeft.setOnTouchListener(mButtonTouchListener);
        // Flips whatever visibility the layout gave the controls and sets the system bars to
        // match, so the starting state is the opposite of the layout's.
        toggleControlsAndSystemUi();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentOnScreen = true;

        // Chosen again on each resume; onPause undoes whichever path ran.
        if (mCamera.isP2p2Camera()) {
            setupStreamingCaemra();
        } else {
            setupImageCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mCamera.isP2p2Camera()) {
            // The generation is raised under the lock before the release. Example: resume at
            // generation 0, pause while Login is still waiting, the generation becomes 1, the
            // stored handle is -1 so nothing is released here, and the worker later sees 0 != 1
            // and logs out its own handle.
            synchronized (mStreamLock) {
                mStreamGeneration++;
                mCameraSurfaceView.stopDraw();
                if (mStreamHandlerNumber > 0) {
                    FosSdkJNI.Logout(mStreamHandlerNumber, 1000);
                    FosSdkJNI.Release(mStreamHandlerNumber);
                }
                // Reset so that PTZ tasks still queued and a later pause find no stream.
                mStreamHandlerNumber = -1;
            }
        } else {
            // A refresh runnable may still be pending, but by the time it runs isFragmentOnScreen
            // is false, so it starts nothing.
            CancelDownload();
        }

        isFragmentOnScreen = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Commands already queued still run; after this the executor rejects new ones.
        mPtzExecutor.shutdown();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items added elsewhere so that only this fragment's menu shows.
        menu.clear();
        inflater.inflate(R.menu.fullscreen_camera_detail_items, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The anker item is always removed. The center item survives only for a stream camera with
        // canmoveview == 1, the same condition that shows the drag area.
        menu.removeItem(R.id.menu_fullscreen_camera_detail_anker);

        if (!mCamera.isP2p2Camera()) {
            menu.removeItem(R.id.menu_fullscreen_camera_detail_center);
        }

        if (mCamera.isP2p2Camera() && mCamera.canmoveview != 1) {
            menu.removeItem(R.id.menu_fullscreen_camera_detail_center);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
        case R.id.menu_fullscreen_camera_detail_screenshot:
            takeScreenshot();
            break;

        case R.id.menu_fullscreen_camera_detail_anker:
            Log.d(TAG, "Go to anker position");
            break;

        case R.id.menu_fullscreen_camera_detail_center:
            // Command 8 runs on its own new thread, not on mPtzExecutor, so it is not ordered with
            // the button and drag commands.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FosSdkJNI.PtzCmd(mStreamHandlerNumber, 8, 1000);
                }
            }).start();

            break;

        default:
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Decides by the controls' current visibility, not by the system UI state. Visible controls
     * fade out and the bars hide; otherwise the reverse happens. setFillAfter keeps the final
     * alpha after the 200 ms fade.
     */
    private void toggleControlsAndSystemUi() {
        float fromAlpha;
        float toAlpha;

        if (mCameraControlContainer.getVisibility() == View.VISIBLE) {
            mCameraControlContainer.setVisibility(View.INVISIBLE);
            fromAlpha = 1.f;
            toAlpha = 0f;
            hideSystemUI();
        } else {
            fromAlpha = 0.f;
            toAlpha = 1f;
            mCameraControlContainer.setVisibility(View.VISIBLE);
            showSystemUI();
        }

        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(200);
        alphaAnimation.setFillAfter(true);
        mCameraControlContainer.startAnimation(alphaAnimation);
    }

    private void takeScreenshot() {
        Log.d(TAG, "Take a screenshot");

        Bitmap bit = null;

        // Stream cameras use the surface view's mBit and image cameras use the bitmap behind the
        // ImageView; with no bitmap yet, nothing is saved.
        if (mCamera.isP2p2Camera()) {
            bit = mCameraSurfaceView.mBit;
        } else {
            BitmapDrawable bd = (BitmapDrawable) mCameraImageView.getDrawable();

            if (bd != null) {
                bit = bd.getBitmap();
            }
        }

        if (bit != null) {
            SaveBitmapToDevice stbd = new SaveBitmapToDevice(getSherlockActivity());
            stbd.execute(bit);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setupImageCamera() {
        // Both stream views are hidden, so neither the drag area nor the surface view takes
        // touches on this path.
        mCameraControlClickContainer.setVisibility(View.GONE);
        mCameraSurfaceView.setVisibility(View.GONE);

        // setBackground exists only from Jelly Bean on, so older versions call
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            mLoadingView.setBackgroundDrawable(null);
        }else{
            mLoadingView.setBackground(null);
        }

        mCameraImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests only SYSTEM_UI_FLAG_FULLSCREEN, the one bit that differs between
                // hideSystemUI and showSystemUI; the control overlay is left unchanged here.
                int visibility = getSherlockActivity().getWindow().getDecorView().getSystemUiVisibility();

                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN) {
                    showSystemUI();
                } else {
                    hideSystemUI();
                }
            }
        });

        StartDownload();
    }

    private void setupStreamingCaemra() {
        // An Error here, such as a failed native library link, finishes the activity and skips
        // the rest of this method.
        try {
            // Init runs before any other FosSdkJNI call on this path.
            FosSdkJNI.Init();
        } catch (Error e) {
            getSherlockActivity().finish();
            return;
        }

        // With canmoveview == 1 the click area over the stream takes taps and drags; otherwise it
        // is hidden and a plain click on the surface toggles the controls.
        if (mCamera.canmoveview == 1) {
            mCameraControlClickContainer.setVisibility(View.VISIBLE);
        } else {
            mCameraControlClickContainer.setVisibility(View.GONE);
            mCameraSurfaceView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    toggleControlsAndSystemUi();
                }
            });
        }

        mCameraSurfaceView.setVisibility(View.VISIBLE);
        mCameraImageView.setVisibility(View.GONE);

        // Captured on the UI thread before the worker starts, then compared under mStreamLock once
        // login is done.
        final int generation = mStreamGeneration;
        new Thread(new Runnable() {

            @Override
            public void run() {

                if (con_type > 1) {
                    con_type = 1;
                }

                String ip = mCamera.p2pinfo.p2pip;
                String uid = mCamera.p2pinfo.p2puid;
                String user = mCamera.p2pinfo.p2puser;
                String password = mCamera.p2pinfo.p2ppw;
                String mediaport = mCamera.p2pinfo.p2pmediaport;
                String webport = mCamera.p2pinfo.p2pwebport;

                int quality = 1;
                // High quality maps to 0 and anything else to 1, and the result is passed to
                // OpenVideo.
                if (mCamera.isHighQuality) {
                    quality = 0;
                } else {
                    quality = 1;
                }

                int decode_type = 1;
                if (mSession.getSelectedHomePilot().wrConnectState) {
                    decode_type = 0;
                } else {
                    ip = ip.replace("http://", "");
                }

                int systemFlag = 0;

                // Integer.valueOf throws for a port string that is not a decimal integer, before
                // any handle exists. A handle of 0 or below counts as failure.
                int handle = FosSdkJNI.Create(ip, uid, user, password, Integer.valueOf(webport), Integer.valueOf(mediaport), systemFlag, decode_type);

                if (handle > 0) {
                    LOGIN_STATE = FosSdkJNI.Login(handle, mPermissionFlag, 3000);
                    Log.i(TAG, "Login State == " + LOGIN_STATE + "privileg == " + mPermissionFlag);
                    boolean draw = false;

                    switch (LOGIN_STATE) {
                    case 0:
                        Message m2 = mHandler.obtainMessage(LOGIN_SUCCESS);
                        m2.arg1 = LOGIN_STATE;
                        mHandler.sendMessage(m2);

                        // draw stays false unless OpenVideo returns 0, in which case the speed and
                        // image settings are sent first. A login that succeeds with a failed open
                        // still stores the handle, but nothing is drawn.
                        mVideoState = FosSdkJNI.OpenVideo(handle, quality, 1000);
                        if (mVideoState == 0) {
                            FosSdkJNI.PTZSetSpeed(handle, 0, 1000);
                            FosSdkJNI.ImageCmd(handle, 3, 50, 500);
                            draw = true;
                        }

                        Log.i(TAG, "OPEN_VIDEO_STATE------->" + mVideoState);
                        break;
                    default:
                        // arg1 carries the Login code for both outcomes.
                        Message m1 = mHandler.obtainMessage(LOGIN_FAILED);
                        m1.arg1 = LOGIN_STATE;
                        mHandler.sendMessage(m1);
                    }

                    // The handle is kept only if the screen has not paused since this worker
                    // started. Otherwise nothing else releases it, so it is released here.
                    synchronized (mStreamLock) {
                        if (generation == mStreamGeneration) {
                            mStreamHandlerNumber = handle;
                            if (draw) {
                                // Hand the stream handle to the surface before drawing
                                mCameraSurfaceView.cameraHandlerNo = handle;
                                mCameraSurfaceView.startDraw();
                            }
                            return;
                        }
                    }
                    FosSdkJNI.Logout(handle, 1000);
                    FosSdkJNI.Release(handle);
                } else {
                    Log.i(TAG, "failed to create camera p2p connection handle");
                    // Sent without arg1, and it opens the same error dialog as a rejected login.
                    mHandler.sendEmptyMessage(LOGIN_FAILED);
                }
            }
        }).start();

    }

    /**
     * Downlads camera image if not already in progress
     */
    private void StartDownload() {
        if (mCameraImageView != null) {
            // Skipped when a task is already running or shouldUpdateImage is false, so this method
            // never queues a second download while one is pending.
            if (mCamera.shouldUpdateImage && downloadTask == null) {
                // Demo:
                if (mSession.getSelectedHomePilot().isDemo) {
                    mCameraImageView.setImageResource(R.drawable.rollohomecontrolcamera);
                    mLoadingView.setVisibility(View.GONE);
                }
                // Camera not connected:
                else if (mCamera.avail == 0) {
                    mCameraImageView.setImageResource(R.drawable.warnung_48);
                    mCameraImageView.setScaleType(ImageView.ScaleType.CENTER);
                    mLoadingView.setVisibility(View.GONE);
                } else {
                    mCameraImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // With no transport, nothing is queued and the loading view stays visible;
                    // nothing retries until the next StartDownload call.
                    if (mSession.getController().getCurrentTransportType() != Controller.TransportType.NONE) {
                        // Start Download
                        downloadTask = new DownloadCameraImageTask(mCameraImageView, mSession.getSelectedHomePilot(), mCamera, null);
                        downloadTask.callback = this;
                        mSession.getController().addTaskToQueue(downloadTask);
                    }
                }
            } else {
                Log.d(TAG, "SKip Download for: " + mCamera.name);
            }
        }
    }

    private void CancelDownload() {
        // Clearing the field lets the next StartDownload queue a new task.
        if (downloadTask != null) {
            Log.d(TAG, "Cancel Download For: " + mCamera.name);
            downloadTask.cancel(true);
            downloadTask = null;
        }
    }

    @Override
    public void OnDownloadCameraImageTaskFinished() {
        // Clears the task, allows another update and replaces any pending refresh with one due in
        // 1500 ms, so repeated finishes never stack runnables.
        downloadTask = null;
        mCamera.shouldUpdateImage = true;
        mLoadingView.setVisibility(View.GONE);
        mImageHandler.removeCallbacks(mRefreshRunnable);
        mImageHandler.postDelayed(mRefreshRunnable, 1500);
    }

    Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Does nothing once the fragment is paused or while a task is running, which stops the
            // loop until onResume starts it again.
            if (isFragmentOnScreen && downloadTask == null) {
                Log.d(TAG, "Runnable call refresh camera image");
                StartDownload();
            }
        }
    };

    /**
     * Returns true for every event, so the buttons' own touch handling never runs. Only
     * ACTION_DOWN and ACTION_UP queue commands: a press sends the direction and a release sends 9.
     */
    private View.OnTouchListener mButtonTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                // 9 stays for an unlisted id. Mapping: top 0, bottom 1, left 2, right 3, top-left
                // 4, bottom-left 5, top-right 6, bottom-right 7.
                int command = 9;

                switch (v.getId()) {
                case R.id.btn_camera_move_top_left:
                    command = 4;
                    break;
                case R.id.btn_camera_move_top:
                    command = 0;
                    break;
                case R.id.btn_camera_move_top_right:
                    command = 6;
                    break;

                case R.id.btn_camera_move_right:
                    command = 3;
                    break;
                case R.id.btn_camera_move_bottom_right:
                    command = 7;
                    break;

                case R.id.btn_camera_move_bottom:
                    command = 1;
                    break;
                case R.id.btn_camera_move_bottom_left:
                    command = 5;
                    break;

                case R.id.btn_camera_move_left:
                    command = 2;
                    break;
                }

                final int finalCommand = command;

                // Each JNI call runs in order on a background thread, so its timeout never blocks
                // the UI thread.
                mPtzExecutor.execute(new Runnable() {

                    @Override
                    public void run() {
                        FosSdkJNI.PtzCmd(mStreamHandlerNumber, finalCommand, 500);
                    }
                });

            } else if (event.getAction() == MotionEvent.ACTION_UP) {

                mPtzExecutor.execute(new Runnable() {

                    @Override
                    public void run() {

                        FosSdkJNI.PtzCmd(mStreamHandlerNumber, 9, 500);

                    }
                });

            }

            return true;
        }
    };

    /**
     * Turns drags over the click area into the same direction codes the buttons send, and sends
     * one only when the drag's sector changes.
     */
    private class CameraGestureDetector extends GestureDetector.SimpleOnGestureListener {
        /**
         * Last command sent during the current gesture.
         */
        int lasCommand = 9;

        @Override
        public boolean onDown(MotionEvent e) {
            // A new gesture follows the stop sent on release, so its first sector sends again.
            lasCommand = 9;
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Performs the container's click to toggle the controls, because the touch listener
            // returns true on release and the view's own click does not fire.
            mCameraControlClickContainer.callOnClick();
            return false;
        }

        /**
         * Inclusive at both ends, so a boundary value matches two sectors and the later check in
         * onScroll wins; for example, 67.5 ends as 2.
         */
        private boolean inRange(double low, double high, double value) {
            if (value >= low && value <= high) {
                return true;
            }

            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX and distanceY are the previous position minus the current one since the
            // last onScroll, so they point against the finger's movement. Example: a finger moving
            // right gives distanceX -10 and distanceY 0; atan2 gives -90, plus 360 gives 270,
            // which falls in 247.5 to 292.5 and yields 3, like the right button. A finger moving
            // up gives angle 0 and command 0, like the top button.
            double angle = Math.toDegrees(Math.atan2(distanceX, distanceY));
            if (angle < 0.0d) {
                angle += 360;
            }

            // Eight 45-degree sectors centred on multiples of 45; the top sector wraps past 360 to
            // 0, so it needs two checks.
            int commandToRun = 9;
            if (inRange(22.5, 67.5, angle)) {
                commandToRun = 4;
            }
            if (inRange(67.5, 112.5, angle)) {
                commandToRun = 2;
            }
            if (inRange(112.5, 157.5, angle)) {
                commandToRun = 5;
            }
            if (inRange(157.5, 202.5, angle)) {
                commandToRun = 1;
            }
            if (inRange(202.5, 247.5, angle)) {
                commandToRun = 7;
            }
            if (inRange(247.5, 292.5, angle)) {
                commandToRun = 3;
            }
            if (inRange(292.5, 337.5, angle)) {
                commandToRun = 6;
            }
            if (inRange(337.5, 360f, angle)) {
                commandToRun = 0;
            }
            if (inRange(0f, 22.5, angle)) {
                commandToRun = 0;
            }
            // Only a change of sector sends a command, so further scroll events in the same sector
            // send nothing. lasCommand is reset when a new gesture starts.
            if (commandToRun != lasCommand) {
                final int newCommand = commandToRun;
                lasCommand = commandToRun;
                mPtzExecutor.execute(new Runnable() {

                    @Override
                    public void run() {

                        FosSdkJNI.PtzCmd(mStreamHandlerNumber, newCommand, 100);

                    }
                });

            }
            return true;
        }
    };
}
