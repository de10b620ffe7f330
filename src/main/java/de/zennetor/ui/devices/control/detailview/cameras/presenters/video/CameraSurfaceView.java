/*
 * Shows a live camera stream on a SurfaceView. openVideo opens the stream through the IvyIo JNI
 * layer and on success starts a background thread that pulls frames, copies their pixels into a
 * reusable ARGB bitmap, scales it to fit the view with its aspect ratio kept, and draws it
 * centered. A Handler on the constructing thread runs two timers: a 30-second watchdog that gives
 * up if no first frame arrives, and a 3-second stream check started by the first frame.
 * closeVideo, surface destruction or the watchdog call stopDraw, which ends the thread and frees
 * the bitmap.
 */
package de.zennetor.ui.devices.control.detailview.cameras.presenters.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.ivyio.sdk.FrameData;
import com.ivyio.sdk.IvyIoInteger;
import com.ivyio.sdk.IvyIoSdkJni;
import com.ivyio.sdk.OpenVideoArgsType0;
import com.ivyiot.ipclibrary.common.Logs;
import com.ivyiot.ipclibrary.model.IvyCamera;
import com.ivyiot.ipclibrary.video.IVideoListener;

import de.zennetor.R;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
   private static final String TAG = "CameraSurfaceView";
   private FrameData snapFrameData;
   private SoftDecodeThread softDecodeThread;
   private IVideoListener videoListener;
   private SurfaceHolder sfh;
   private Canvas mCanvas;
   /**
    * Volatile because stopDraw clears it on one thread while the decode thread reads it as its
    * loop condition.
    */
   private volatile boolean isDraw = false;
   private Rect src;
   private Rect dst;
   private int cameraHandle = 0;
   /**
    * Starts true and is reset by clearVideoView; firstFrameNotify sets it false only when a
    * listener is set, so without one every frame cancels the watchdog again but nothing is posted.
    */
   public boolean isFirstGetData = true;
   private Bitmap mBit = null;
   private int imgWidth = 0;
   private int imgHeight = 0;
   private CameraSurfaceView.VideoSizeType videoSizeType;
   /**
    * -1 never equals a computed height, which is at least zero, so the first WRAP frame always
    * applies a layout height.
    */
   private int wrappedSurfaceHeight;
   public int surfaceWidth;
   public int surfaceHeight;
   private final int[] lastFlowValue;
   /**
    * Wall-clock milliseconds of the last frame drawn, written by the decode thread; 0 means no
    * frame yet, which StreamConnectTask skips.
    */
   public long currentTime;
   Runnable stopVideoRunnable;
   /**
    * Created without a Looper argument, so it posts to the looper of the thread that constructed
    * the view.
    */
   private final Handler mHandler;
   private int curr_flow_value;
   Runnable mStreamConnect;
   /**
    * Starts true, and SoftDecodeThread's constructor sets it to false; nothing here sets it true
    * again, so after the first startDraw snap and firstFrameNotify take the mBit path.
    */
   private boolean isHardDecode;

   /**
    * Used from code, so there are no attributes and videoSizeType keeps its FULL default.
    */
   public CameraSurfaceView(Context context) {
      super(context);
      this.videoSizeType = VideoSizeType.FULL;
      this.wrappedSurfaceHeight = -1;
      this.surfaceWidth = 0;
      this.surfaceHeight = 0;
      this.lastFlowValue = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
      this.currentTime = 0L;
      this.stopVideoRunnable = new CameraSurfaceView.StopVideoTask();
      this.mHandler = new Handler();
      this.isHardDecode = true;
      this.mStreamConnect = new CameraSurfaceView.StreamConnectTask();
      this.initCameraSurfaceView();
   }

   public CameraSurfaceView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.videoSizeType = VideoSizeType.FULL;
      this.wrappedSurfaceHeight = -1;
      this.surfaceWidth = 0;
      this.surfaceHeight = 0;
      this.lastFlowValue = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
      this.currentTime = 0L;
      this.stopVideoRunnable = new CameraSurfaceView.StopVideoTask();
      this.mHandler = new Handler();
      this.isHardDecode = true;
      this.mStreamConnect = new CameraSurfaceView.StreamConnectTask();
      this.extractVideoSizeType(context, attrs);
      this.initCameraSurfaceView();
   }

   public CameraSurfaceView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.videoSizeType = VideoSizeType.FULL;
      this.wrappedSurfaceHeight = -1;
      this.surfaceWidth = 0;
      this.surfaceHeight = 0;
      this.lastFlowValue = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
      this.currentTime = 0L;
      this.stopVideoRunnable = new CameraSurfaceView.StopVideoTask();
      this.mHandler = new Handler();
      this.isHardDecode = true;
      this.mStreamConnect = new CameraSurfaceView.StreamConnectTask();
      this.extractVideoSizeType(context, attrs);
      this.initCameraSurfaceView();
   }

   private void extractVideoSizeType(Context context, AttributeSet attrs) {
      // Reads the first attribute of the styleable as an integer and maps it to the enum by
      // ordinal, so XML values must follow the enum order (WRAP 0, FULL 1); a value outside that
      // range throws ArrayIndexOutOfBoundsException, and the TypedArray is still recycled in
      // finally.
      TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VideoStreamSurfaceView, 0, 0);

      try {
         int temp = array.getInteger(0, CameraSurfaceView.VideoSizeType.FULL.ordinal());
         this.videoSizeType = CameraSurfaceView.VideoSizeType.values()[temp];
      } finally {
         array.recycle();
      }

   }

   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
   }

   /**
    * Records the view size that calculateImgSize fits frames into; setFixedSize makes the surface
    * buffer the same size, so drawing coordinates match view pixels.
    */
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.surfaceWidth = w;
      this.surfaceHeight = h;
      if (this.sfh != null) {
         this.sfh.setFixedSize(w, h);
      }

   }

   public void surfaceCreated(SurfaceHolder holder) {
   }

   public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
   }

   /**
    * Stops the decode thread before the surface goes away so it no longer locks a canvas on it;
    * stopDraw blocks until the thread has ended.
    */
   public void surfaceDestroyed(SurfaceHolder holder) {
      this.stopDraw();
   }

   /**
    * Blocks the calling thread inside the JNI open call. On result 0 drawing starts before
    * openVideoSucc is called; any other result goes to openVideoFail and no thread starts. The
    * listener is kept for later callbacks even when opening fails.
    */
   public void openVideo(final IvyCamera camera, final IVideoListener listener) {
      this.cameraHandle = camera.getHandle();
      this.videoListener = listener;
      Logs.d("CustomSurfaceView", "openVideo start." + "handle=" + this.cameraHandle);
      OpenVideoArgsType0 arg = new OpenVideoArgsType0();
      arg.streamType = camera.getStreamType();

      int result = IvyIoSdkJni.openVideo(this.cameraHandle, arg, 30000, 1);
      Logs.d("CustomSurfaceView", "openVideo end." + "handle=" + this.cameraHandle + ",result=" + result);
      if (result == 0) {
         this.startDraw();
         if (listener != null) {
            listener.openVideoSucc();
         }
      } else if (listener != null) {
         listener.openVideoFail(result);
      }

   }

   /**
    * Mirrors openVideo: drawing stops only when the close call returns 0; otherwise the decode
    * thread keeps running and closeVideoFail gets the code.
    */
   public void closeVideo() {
      Logs.d("CustomSurfaceView", "closeVideo start." + "handle=" + this.cameraHandle);
      int result = IvyIoSdkJni.closeVideo(this.cameraHandle, 30000, 1);
      Logs.d("CustomSurfaceView", "closeVideo end." + "handle=" + this.cameraHandle + ",result=" + result);
      if (result == 0) {
         this.stopDraw();
         if (this.videoListener != null) {
            this.videoListener.closeVideoSucc();
         }
      } else if (this.videoListener != null) {
         this.videoListener.closeVideoFail(result);
      }

   }

   /**
    * Resets first-frame tracking so the next frame triggers firstFrameDone again, and stops the
    * repeating stream check.
    */
   public void clearVideoView() {
      this.mBit = null;
      this.isFirstGetData = true;
      this.mHandler.removeCallbacks(this.mStreamConnect);
   }

   /**
    * In hard-decode mode the frame saved by the decode loop is converted through raw2rgb;
    * otherwise the current bitmap is copied. Returns null when there is no frame yet or conversion
    * fails.
    */
   public Bitmap snap() {
      if (this.isHardDecode) {
         if (this.snapFrameData != null && this.snapFrameData.data != null) {
            byte[] rgbData = this.raw2rgb(this.cameraHandle, this.snapFrameData.data);
            if (rgbData != null) {
               return BitmapFactory.decodeByteArray(rgbData, 0, rgbData.length);
            }
         }
      } else if (this.mBit != null) {
         // Returns a copy of the live bitmap, because the decode thread keeps writing into it
         // and stopDraw recycles it.
         return this.mBit.copy(Bitmap.Config.ARGB_8888, false);
      }

      return null;
   }

   /**
    * Converts into a fixed 1048576-byte buffer and returns only the lenInt bytes the JNI call
    * reports as written, as data for BitmapFactory; a nonzero result gives null.
    */
   private byte[] raw2rgb(int handle, byte[] rawData) {
      byte[] rgb = new byte[1048576];
      IvyIoInteger lenInt = new IvyIoInteger(0);
      return IvyIoSdkJni.keyFrame2Picture(handle, rawData, rgb, lenInt, 0) == 0 ? Arrays.copyOfRange(rgb, 0, lenInt.intValue()) : null;
   }

   /**
    * A thread is created only if none exists, so a second openVideo reuses it. The watchdog is
    * rescheduled each time, giving the stream 30 seconds from this call to deliver a first frame.
    */
   private void startDraw() {
      this.isDraw = true;
      if (this.softDecodeThread == null) {
         this.softDecodeThread = new SoftDecodeThread();
         this.softDecodeThread.start();
      }

      this.mHandler.removeCallbacks(this.stopVideoRunnable);
      this.mHandler.postDelayed(this.stopVideoRunnable, 30000L);
   }

   /**
    * Order matters: clearing isDraw lets the decode loop exit, and the join waits for it so the
    * bitmap is not recycled while the thread still writes into it. An InterruptedException only
    * logs and joins again, so this returns only after the thread has ended.
    */
   private void stopDraw() {
      this.mHandler.removeCallbacks(this.stopVideoRunnable);
      this.isDraw = false;
      if (this.softDecodeThread != null) {
         do {
            try {
               this.softDecodeThread.join();
               break;
            } catch (InterruptedException e) {
               Log.e("CameraSurfaceView", "stopDraw: ", e);
            }
         } while(true);
      }

      this.softDecodeThread = null;
      this.mCanvas = null;
      if (this.mBit != null && !this.mBit.isRecycled()) {
         this.mBit.recycle();
      }

      this.mBit = null;
      this.clearVideoView();
   }

   /**
    * Registers this view as the holder callback, which is how surfaceDestroyed reaches stopDraw;
    * the Rects are allocated once and reused for every frame.
    */
   private void initCameraSurfaceView() {
      this.sfh = this.getHolder();
      this.sfh.addCallback(this);
      this.mCanvas = new Canvas();
      this.src = new Rect();
      this.dst = new Rect();
   }

   /**
    * src spans the whole already-scaled bitmap and dst centers it on the surface. Example: surface
    * 1080x1920 with img 1080x607 gives dst left 0, top 960-303=657, right 1080, bottom 1264.
    */
   private void calculateSrcDstSize(int srcPicWidth, int srcPicHeight) {
      this.src.left = 0;
      this.src.top = 0;
      this.src.right = srcPicWidth;
      this.src.bottom = srcPicHeight;
      this.dst.left = this.surfaceWidth / 2 - this.imgWidth / 2;
      this.dst.top = this.surfaceHeight / 2 - this.imgHeight / 2;
      this.dst.right = this.dst.left + this.imgWidth;
      this.dst.bottom = this.dst.top + this.imgHeight;
   }

   /**
    * Returns null instead of throwing when memory runs out; the decode loop then skips the frame
    * with continue.
    */
   private Bitmap createBitmap(int width, int height) {
      Bitmap tempBitmap = null;

      try {
         Logs.d("CustomSurfaceView", "createBitmap start. width=" + width + ",height=" + height);
         tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         Logs.d("CustomSurfaceView", "createBitmap end.");
      } catch (OutOfMemoryError e) {
         Logs.e("CustomSurfaceView", "createBitmap OutOfMemoryError, run System.gc()");
      }

      return tempBitmap;
   }

   /**
    * Runs on the decode thread, so listener work is posted to mHandler. The first frame cancels
    * the watchdog, starts the 3-second stream check and hands a bitmap to firstFrameDone.
    */
   private void firstFrameNotify() {
      if (this.isFirstGetData) {
         this.mHandler.removeCallbacks(this.stopVideoRunnable);
         if (this.videoListener != null) {
            this.isFirstGetData = false;
            this.mHandler.post(this.mStreamConnect);
            this.mHandler.post(() -> {
               Bitmap rgbBitmap = null;
               if (this.isHardDecode) {
                  if (this.snapFrameData != null && this.snapFrameData.data != null) {
                     byte[] rgbData = this.raw2rgb(this.cameraHandle, this.snapFrameData.data);
                     if (rgbData != null) {
                        rgbBitmap = BitmapFactory.decodeByteArray(rgbData, 0, rgbData.length);
                     }
                  }
               } else {
                  // The listener receives the live mBit reference, which the decode thread keeps
                  // writing to and stopDraw recycles.
                  rgbBitmap = this.mBit;
               }

               this.videoListener.firstFrameDone(rgbBitmap);
            });
         }
      }

   }

   /**
    * In WRAP mode the view height becomes the fitted picture height, but never below the view's
    * minimum height. Only a changed value posts a layout update, so steady frames cause no
    * relayout; the update is posted because layout params must be changed on the UI thread.
    */
   private void adjustSurfaceHeight() {
      int newHeight = Math.max(this.imgHeight, this.getMinimumHeight());
      if (this.wrappedSurfaceHeight != newHeight) {
         this.wrappedSurfaceHeight = newHeight;
         this.post(() -> {
            ViewGroup.LayoutParams params = this.getLayoutParams();
            params.height = newHeight;
            this.setLayoutParams(params);
         });
      }

   }

   private void calculateImgSize(int srcPicWidth, int srcPicHeight) {
      // Fits the picture inside the surface keeping its aspect ratio; cross-multiplying compares
      // the two ratios without floating point. Example: surface 1080x1920 and frame 1280x720 give
      // 1920*1280 >= 1080*720, so width is 1080 and height 1080*720/1280 = 607 by integer
      // division.
      if (this.surfaceHeight * srcPicWidth >= this.surfaceWidth * srcPicHeight) {
         this.imgWidth = this.surfaceWidth;
         this.imgHeight = this.surfaceWidth * srcPicHeight / srcPicWidth;
      } else {
         this.imgHeight = this.surfaceHeight;
         this.imgWidth = this.surfaceHeight * srcPicWidth / srcPicHeight;
      }

   }

   /**
    * Watchdog posted by startDraw; it fires only when no first frame cancelled it in time, then
    * clears the view, stops drawing and reports openVideoFail with code 11.
    */
   class StopVideoTask implements Runnable {
      StopVideoTask() {
      }

      public void run() {
         CameraSurfaceView.this.clearVideoView();
         CameraSurfaceView.this.stopDraw();
         if (CameraSurfaceView.this.videoListener != null) {
            CameraSurfaceView.this.videoListener.openVideoFail(11);
         }

      }
   }

   /**
    * Repeats every 3 seconds on mHandler until clearVideoView removes it. When the last frame is 3
    * seconds or more old it zeroes the flow values; while currentTime is still 0 it only
    * reschedules.
    */
   class StreamConnectTask implements Runnable {
      StreamConnectTask() {
      }

      public void run() {
         if (CameraSurfaceView.this.currentTime != 0L) {
            Date currentDate = new Date();
            long delta = currentDate.getTime() - CameraSurfaceView.this.currentTime;
            if (delta >= 3000L) {
               CameraSurfaceView.this.curr_flow_value = 0;
               Arrays.fill(CameraSurfaceView.this.lastFlowValue, 0);
            }
         }

         CameraSurfaceView.this.mHandler.postDelayed(CameraSurfaceView.this.mStreamConnect, 3000L);
      }
   }

   /**
    * WRAP makes the view height follow the picture through adjustSurfaceHeight; FULL leaves the
    * layout alone. The declaration order fixes the ordinals read by extractVideoSizeType.
    */
   private enum VideoSizeType {
      WRAP,
      FULL;

      VideoSizeType() {
      }
   }

   /**
    * Pulls frames while isDraw is true and draws each on the surface; constructing it switches the
    * view out of hard-decode mode.
    */
   private class SoftDecodeThread extends Thread {
      private FrameData videoData;

      SoftDecodeThread() {
         CameraSurfaceView.this.isHardDecode = false;
      }

      public void run() {
         Logs.d("VideoSurfaceView", "SoftDecodeThread start.");

         while(true) {
            // When isDraw turns false this loop ends and the return below ends the thread, which
            // is what stopDraw's join waits for.
            while(CameraSurfaceView.this.isDraw) {
               // Sleeps briefly and retries instead of locking a canvas while the surface is not
               // valid or no camera handle is set.
               if (!CameraSurfaceView.this.sfh.getSurface().isValid()) {
                  Logs.e("VideoSurfaceView", "surface is invalid.");
                  SystemClock.sleep(50L);
               } else if (CameraSurfaceView.this.cameraHandle <= 0) {
                  Logs.e("VideoSurfaceView", "cameraHandle is invalid." + " cameraHandle=" + CameraSurfaceView.this.cameraHandle);
                  SystemClock.sleep(15L);
               } else {
                  // One FrameData is reused across frames and replaced only after an exception.
                  if (this.videoData == null) {
                     this.videoData = new FrameData();
                  }

                  // Cleared before each call so a call that fills nothing is not read as a frame
                  // left from the previous pass.
                  this.videoData.dataLen = 0;
                  IvyIoInteger len = new IvyIoInteger(0);
                  int result = IvyIoSdkJni.getStreamData(CameraSurfaceView.this.cameraHandle, 0, this.videoData, len, 2, 0);
                  if (this.videoData.dataLen > 0 && result == 0) {
                     // Frames whose key is 1 are kept for snap and firstFrameNotify, which pass
                     // them to keyFrame2Picture.
                     if (this.videoData.key == 1) {
                        CameraSurfaceView.this.snapFrameData = this.videoData;
                     }

                     try {
                        // Once lockCanvas has run, the finally block below posts the canvas even
                        // when a continue skips the frame, keeping lock and unlock paired.
                        CameraSurfaceView.this.mCanvas = CameraSurfaceView.this.sfh.lockCanvas();
                        CameraSurfaceView.this.currentTime = System.currentTimeMillis();
                        CameraSurfaceView.this.curr_flow_value = len.intValue();
                        ByteBuffer imgByteBuffer = ByteBuffer.wrap(this.videoData.data);
                        if (imgByteBuffer.capacity() > 0) {
                           if (CameraSurfaceView.this.mBit == null) {
                              // The bitmap is sized from video_w and video_h; copyPixelsFromBuffer
                              // needs the data to cover width*height*4 bytes for ARGB_8888, and a
                              // shorter buffer throws into the catch below.
                              CameraSurfaceView.this.mBit = CameraSurfaceView.this.createBitmap(this.videoData.video_w, this.videoData.video_h);
                              if (CameraSurfaceView.this.mBit == null) {
                                 Logs.e("VideoSurfaceView", "bitmap init,bitmap is null.");
                                 continue;
                              }
                           }

                           // A resolution change recycles the old bitmap and allocates one
                           // matching the new frame size.
                           if (CameraSurfaceView.this.mBit.getWidth() != this.videoData.video_w || CameraSurfaceView.this.mBit.getHeight() != this.videoData.video_h) {
                              if (!CameraSurfaceView.this.mBit.isRecycled()) {
                                 CameraSurfaceView.this.mBit.recycle();
                                 CameraSurfaceView.this.mBit = null;
                              }

                              CameraSurfaceView.this.mBit = CameraSurfaceView.this.createBitmap(this.videoData.video_w, this.videoData.video_h);
                              if (CameraSurfaceView.this.mBit == null) {
                                 Logs.e("VideoSurfaceView", "resolution change,bitmap is null.");
                                 continue;
                              }
                           }

                           if (CameraSurfaceView.this.mBit != null) {
                              CameraSurfaceView.this.mBit.copyPixelsFromBuffer(imgByteBuffer);
                              CameraSurfaceView.this.firstFrameNotify();
                              CameraSurfaceView.this.calculateImgSize(CameraSurfaceView.this.mBit.getWidth(), CameraSurfaceView.this.mBit.getHeight());
                              if (CameraSurfaceView.this.videoSizeType == CameraSurfaceView.VideoSizeType.WRAP) {
                                 CameraSurfaceView.this.adjustSurfaceHeight();
                              }

                              // A new scaled bitmap is made for every frame at the fitted size, so
                              // the src rect spans it completely.
                              Bitmap scaledBitmap = Bitmap.createScaledBitmap(CameraSurfaceView.this.mBit, CameraSurfaceView.this.imgWidth, CameraSurfaceView.this.imgHeight, false);
                              if (CameraSurfaceView.this.mCanvas != null) {
                                 CameraSurfaceView.this.calculateSrcDstSize(CameraSurfaceView.this.imgWidth, CameraSurfaceView.this.imgHeight);
                                 CameraSurfaceView.this.mCanvas.drawBitmap(scaledBitmap, CameraSurfaceView.this.src, CameraSurfaceView.this.dst, null);
                              }
                           }
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                        Logs.e("VideoSurfaceView", "soft decode thread exception.msg=" + e.getMessage());
                        // Dropping the frame object makes the next pass allocate a fresh
                        // FrameData.
                        this.videoData = null;
                     } finally {
                        try {
                           // mCanvas is null when lockCanvas returned nothing; then there is
                           // nothing to post.
                           if (CameraSurfaceView.this.mCanvas != null) {
                              CameraSurfaceView.this.sfh.unlockCanvasAndPost(CameraSurfaceView.this.mCanvas);
                           } else {
                              Logs.e("VideoSurfaceView", "canvas is null.");
                           }
                        } catch (Exception unlockException) {
                           unlockException.printStackTrace();
                           Logs.e("VideoSurfaceView", "unlockCanvasAndPost exception.msg=" + unlockException.getMessage());
                        }

                     }
                  } else {
                     SystemClock.sleep(15L);
                  }
               }
            }

            return;
         }
      }
   }
}
