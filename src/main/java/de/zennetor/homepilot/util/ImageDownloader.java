/*
 * Loads camera thumbnails into image views through a Picasso instance backed by an OkHttp client
 * that sets a user agent and, for the WRC2 transport with stored credentials, adds an
 * authenticator. The client is rebuilt whenever the home pilot or transport type changes, and the
 * previous Picasso instance is shut down first. download builds the thumbnail URL from the
 * transport's home pilot URL and the camera id, and tags each request with that id so it can be
 * cancelled later. setCurrentHomepilot must have produced a Picasso instance before download or
 * either cancel method is called.
 */
package de.zennetor.homepilot.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.zennetor.homepilot.controller.Controller;
import de.zennetor.homepilot.http.interceptors.AuthenticatorInterceptor;
import de.zennetor.homepilot.http.interceptors.UserAgentInterceptor;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.task.BaseAsyncTask;
import de.zennetor.homepilot.transport.Transport;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ImageDownloader {


    private Context mContext;

    private Picasso mPicasso;

    private HomePilot mHomePilot;

    private Controller.TransportType mTransportType;

    /**
     * Callback for failed loads, given the view whose thumbnail could not be loaded.
     */
    public interface ErrorListener{
        void onError(ImageView imageView);
    }

    /**
     * Private, so every instance is created with a context.
     */
    private ImageDownloader(){}

    public ImageDownloader(Context context){
        mContext = context;
    }

    /**
     * Builds nothing unless both a home pilot and a context are set. The client allows 10 seconds
     * to connect or write and 20 to read, and the authenticator is added only for WRC2 when both
     * the email and the password are present.
     */
    private void setupPicasso() {
        if (mHomePilot != null && mContext != null) {
            Picasso.Builder picassoBuilder = new Picasso.Builder(mContext);

            UserAgentInterceptor userAgentInteceptor = new UserAgentInterceptor(new UserAgentProvider(true).generateUserAgent());
            AuthenticatorInterceptor authenticatorInterceptor = null;
            if (mTransportType == Controller.TransportType.WRC2 && mHomePilot.wrConnectEmail != null && mHomePilot.wrConnectPassword != null) {
                authenticatorInterceptor = new AuthenticatorInterceptor(mHomePilot.wrConnectEmail, mHomePilot.wrConnectPassword);
            }

            OkHttpClient.Builder okBuiler = new OkHttpClient.Builder();
            okBuiler = okBuiler
                    .connectTimeout(10000, TimeUnit.MILLISECONDS)
                    .writeTimeout(10000, TimeUnit.MILLISECONDS)
                    .readTimeout(20000, TimeUnit.MILLISECONDS)
                    .addNetworkInterceptor(userAgentInteceptor);

            if (null != authenticatorInterceptor)
                okBuiler.addNetworkInterceptor(authenticatorInterceptor);

            OkHttpClient mClient = okBuiler.build();

            Downloader downloader = new OkHttp3Downloader(mClient);

            mPicasso = picassoBuilder.downloader(downloader).loggingEnabled(true).build();
        }
    }

    /**
     * Cancels every pending request tagged with this camera id, which matches the tag set in
     * download.
     */
    public void cancelImageDownload(String cameraId){
        mPicasso.cancelTag(cameraId);
    }

    public void cancelImageDownloadForImageView(ImageView iv){
        mPicasso.cancelRequest(iv);
    }

    /**
     * Shuts down the old Picasso instance before building one for the new home pilot, even if the
     * same home pilot is passed again.
     */
    public void setCurrentHomepilot(HomePilot homepilot){
        if(mPicasso != null)
            mPicasso.shutdown();
        mHomePilot = homepilot;
        setupPicasso();
    }

    public HomePilot getCurrentHomePilot() {
        return mHomePilot;
    }

    /**
     * Rebuilds only when the type actually changes, so repeated calls with the same value keep the
     * current instance and its running requests.
     */
    public void setTransportType(Controller.TransportType transportType) {
        if(mTransportType != transportType) {
            mTransportType = transportType;
            if(mPicasso != null)
                mPicasso.shutdown();
            setupPicasso();
        }
    }

    public void download(String cameraId, ImageView imageView, ErrorListener errorListener) {
        download(cameraId, imageView, false, errorListener);
    }

    public void download(final String cameraId, final ImageView imageView, boolean usePlaceholder, final ErrorListener errorListener) {
        if(cameraId == null)
            imageView.setImageDrawable(null);
        else {
            BitmapDownloaderTask task = new BitmapDownloaderTask(cameraId, imageView, mTransportType);
            task.currentHomePilot = mHomePilot;
            Transport transport = task.getTransportForHomePilotUrl(null);

            String hpUrl = transport.getHomepilotUrl();
            if (hpUrl != null && !hpUrl.equals("") && !hpUrl.equals("http://")) {
                // The ts parameter carries the current epoch milliseconds, so each call requests a
                // distinct URL and Picasso's memory cache cannot return an older thumbnail.
                RequestCreator creator = mPicasso.load(transport.getHomepilotUrl() + "/rest2/Index?do=/cameras/" + cameraId + "?do=get_thumbnail&ts=" + new Date().getTime());
                // Without a placeholder, the view keeps its previous image until the new one
                // arrives.
                if (!usePlaceholder)
                    creator = creator.noPlaceholder();
                creator.tag(cameraId)
                        .into(imageView, new Callback() {
                            private final ImageView iv = imageView;

                            @Override
                            public void onSuccess() {}

                            @Override
                            public void onError(Exception e) {
                                if(errorListener != null)
                                    errorListener.onError(iv);
                            }
                        });
            }
        }
    }


    /**
     * Holds the camera id, a weak reference to the target view and the transport type; download
     * uses it only to look up the transport.
     */
    private static class BitmapDownloaderTask extends BaseAsyncTask<String, Void, Bitmap>{

        private final WeakReference<ImageView> imageViewReference;
        private String cameraId;
        public BitmapDownloaderTask(String CameraId, ImageView imageView, Controller.TransportType transportType){
            imageViewReference = new WeakReference<ImageView>(imageView);
            cameraId = CameraId;
            mTransportType = transportType;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            return null;
        }
    }
}
