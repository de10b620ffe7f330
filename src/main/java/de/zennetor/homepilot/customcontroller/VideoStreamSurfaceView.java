/*
 * Plays a camera's video on a SurfaceView. startDraw() starts a thread that polls
 * FosSdkJNI.GetVideoData for cameraHandlerNo, decodes each buffer into mBit and paints it over the
 * whole surface. The loop runs only while mDrawThread names its own thread, which stopDraw()
 * clears. mSurfaceReady, set by the SurfaceHolder callbacks, gates painting. After more than
 * FRAME_TIMEOUT_MS without a decoded frame, the loop stops and reports NO_VIDEO_DATA on the UI
 * thread.
 */
package de.zennetor.homepilot.customcontroller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.fos.sdk.FosSdkJNI;

/**
 * Shows the live video of the camera behind cameraHandlerNo, from startDraw() to stopDraw().
 * mBit holds the frame shown last. When no frame comes for FRAME_TIMEOUT_MS, the listener is told
 * and drawing stops.
 */
public class VideoStreamSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public enum VideoStreamSurfaceViewError {
        NO_VIDEO_DATA
    }

    public interface OnVideoStreamViewErrorListener {
        void onVideoStramViewError(VideoStreamSurfaceView view, VideoStreamSurfaceViewError error);
    }

    private static final int FRAME_TIMEOUT_MS = 10000;
    /**
     * This value is passed to GetVideoData on each poll and is also slept after a poll yields no
     * frame, so an empty round takes at least 100 ms.
     */
    private static final int FRAME_WAIT_MS = 100;

    public int cameraHandlerNo = -1;
    public Bitmap mBit;

    private OnVideoStreamViewErrorListener mErrorListener;
    private volatile Thread mDrawThread;
    private volatile boolean mSurfaceReady;

    public VideoStreamSurfaceView(Context context) {
        this(context, null);
    }

    public VideoStreamSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnVideoStreamViewErrorListener(OnVideoStreamViewErrorListener listener) {
        mErrorListener = listener;
    }

    public synchronized void startDraw() {
        // Does nothing while a thread is set. It is synchronized with stopDraw, so the check and
        // the assignment cannot interleave with a stop.
        if (mDrawThread == null) {
            mDrawThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    drawFrames(Thread.currentThread());
                }
            }, "VideoStreamSurfaceView");
            mDrawThread.start();
        }
    }

    public synchronized void stopDraw() {
        Thread thread = mDrawThread;
        // Cleared before interrupt, so the loop sees a changed value at its next check even if the
        // interrupt arrives outside sleep.
        mDrawThread = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    private void drawFrames(Thread thread) {
        long lastFrame = System.currentTimeMillis();
        // Compares with its own thread rather than null, so a thread started by a later startDraw
        // does not keep this one running.
        while (mDrawThread == thread) {
            byte[] data = FosSdkJNI.GetVideoData(cameraHandlerNo, FRAME_WAIT_MS);
            Bitmap frame = data != null ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
            if (frame != null) {
                lastFrame = System.currentTimeMillis();
                mBit = frame;
                drawFrame(frame);
            } else if (System.currentTimeMillis() - lastFrame > FRAME_TIMEOUT_MS) {
                stopDraw();
                // post runs the report on the UI thread, and mErrorListener is read there at run
                // time.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mErrorListener != null) {
                            mErrorListener.onVideoStramViewError(VideoStreamSurfaceView.this, VideoStreamSurfaceViewError.NO_VIDEO_DATA);
                        }
                    }
                });
            } else {
                try {
                    Thread.sleep(FRAME_WAIT_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    private void drawFrame(Bitmap frame) {
        // Frames decoded while no surface exists are still stored in mBit, so surfaceChanged can
        // paint the latest one later.
        if (!mSurfaceReady) {
            return;
        }
        Canvas canvas = getHolder().lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mBit != null) {
            drawFrame(mBit);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
    }
}
