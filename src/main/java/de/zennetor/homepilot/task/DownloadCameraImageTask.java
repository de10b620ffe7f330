/*
 * Downloads one camera snapshot over HTTP and shows it in an ImageView, updating a label and the
 * camera's last-update date. doInBackground builds the image URL from the transport's base URL and
 * fetches the bytes with getBytes. It then decodes them into mLoadedBitmap, which onPostExecute
 * reads. Demo pilots, ignored cameras and failed downloads leave that field null. The
 * shouldIgnoreImage flag on the Camera is shared with other code: a set flag skips one download
 * and is then cleared. An optional callback is told when a run that was not cancelled ends.
 */
package de.zennetor.homepilot.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import de.zennetor.R;
import de.zennetor.homepilot.model.Camera;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.transport.PilotTransport;
import de.zennetor.homepilot.transport.Transport;
import de.zennetor.homepilot.util.UserAgentProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Date;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

public class DownloadCameraImageTask extends BaseControllerTask {

	private Bitmap mLoadedBitmap;
	private String url;
	private Camera mCamera;
	
	/**
	 * The views are only weakly held, so they can be released while the download runs. Every get()
	 * is therefore checked for null.
	 */
	private final WeakReference<TextView> textViewReference;
	private final WeakReference<ImageView> imageViewReference;
	public DownloadCameraImageTaskCallBack callback;
	
	public DownloadCameraImageTask(ImageView imageView, HomePilot currentHomePilot, Camera camera, TextView updateTextView) {
		this.currentHomePilot = currentHomePilot;
		this.textViewReference = new WeakReference(updateTextView);
		this.imageViewReference = new WeakReference<ImageView>(imageView);
		mCamera = camera;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		
		// This returns null rather than false. onPostExecute never reads the Boolean; it only
		// looks at mLoadedBitmap, which stays null here.
		if(this.currentHomePilot.isDemo) {
			return null;
		}
		
		// check if this camera image is currently ignored
		if(mCamera.shouldIgnoreImage)
			return null;
		
		byte[] imgData = null;
		// The transport comes from the base class helper and is used only for its base URL and its
		// type.
		Transport transport = super.getTransportForHomePilotUrl(null);
		
		// set the full url
		if(transport instanceof PilotTransport){
			// ts is the current time in milliseconds, so each request URL differs. A
			// PilotTransport asks for size=1 and any other transport for size=3.
			this.url = transport.getHomepilotUrl() + "/rest2/Index?do=/cameras/" + mCamera.uid +"?do=get_image&ts=" + new Date().getTime() + "&size=1"; 
		}else{
			this.url = transport.getHomepilotUrl() + "/rest2/Index?do=/cameras/" + mCamera.uid +"?do=get_image&ts=" + new Date().getTime() + "&size=3";
		}
		

		
		try {
			Log.d("CAMERA_DEBUG","Start Download for Camera Image");
			// An IOException from getBytes is only printed; imgData stays null and the method
			// returns null.
			imgData = this.getBytes(new URL(url));
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		if (imgData == null) {
			return null;
		}
		
		// decodeByteArray gives null for bytes it cannot decode, and the method then returns
		// false.
		this.mLoadedBitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);

		return this.mLoadedBitmap != null;
	}
	
	@Override
	protected void onPostExecute(Boolean result) {

		// A cancelled run drops the bitmap, so no view is touched and the else branch clears the
		// ignore flag.
		if (isCancelled()) {
			this.mLoadedBitmap = null;
		}
		
		// The date, the label and the image change only when a bitmap was decoded and the camera
		// is not being ignored.
		if (this.imageViewReference != null && this.mLoadedBitmap != null && !mCamera.shouldIgnoreImage) {
			this.mCamera.lastImageUpdateDate = new Date();
			if (this.textViewReference != null) {
				TextView textView = this.textViewReference.get();
				if(textView != null) {
					textView.setText(textView.getContext().getString(R.string.last_update_time_label));
				}
			}
			
			final ImageView imageView = this.imageViewReference.get();
			
			if (imageView != null) {
				imageView.setImageBitmap(this.mLoadedBitmap);
			}
		} else {
			// The branch is taken for a missing bitmap or an ignored camera. A camera marked as
			// ignored skips exactly one download: this run returns early, and here the flag is
			// reset for the next run.
			this.mCamera.shouldIgnoreImage = false;
		}
		
		// The callback fires on success and on failure, but never after cancellation.
		if(callback != null && !isCancelled()) {
			callback.OnDownloadCameraImageTaskFinished();
		}
	}
	
	/**
	 * Each call builds its own HttpClient and shuts down its connection manager in the finally
	 * block. This happens whether the request succeeds or throws.
	 */
	private byte[] getBytes(URL url) throws IOException{
		
		DefaultHttpClient httpClient = new DefaultHttpClient();

        HttpParams parameters = new BasicHttpParams();
        parameters.setParameter("Content-Type", "UTF-8");
        // The connect attempt may take up to 10000 ms, and each wait for data up to 20000 ms.
        HttpConnectionParams.setConnectionTimeout(parameters, 10000);
        HttpConnectionParams.setSoTimeout(parameters, 20000);

        httpClient.setParams(parameters);
        // The credentials answer an authentication challenge. The interceptor below also sends
        // them up front in every request.
        httpClient.getCredentialsProvider().setCredentials(
                new AuthScope(AuthScope.ANY_HOST, AuthScope.ANY_PORT),
                new UsernamePasswordCredentials(this.currentHomePilot.wrConnectEmail, this.currentHomePilot.wrConnectPassword));
        
        httpClient.addRequestInterceptor(new HttpRequestInterceptor() {
            public void process(
                    final HttpRequest request,
                    final HttpContext context) throws HttpException, IOException {

            // The Basic header is added only when both the e-mail and the password are non-null.
            if (currentHomePilot.wrConnectEmail != null && currentHomePilot.wrConnectPassword != null) {
                String authString = currentHomePilot.wrConnectEmail + ":" + currentHomePilot.wrConnectPassword;
                String auth = Base64.encodeToString(authString.getBytes("UTF-8"), Base64.NO_WRAP);
                request.setHeader("Authorization", "Basic " + auth);
            }
        }
        });

		final int baseBufferSize = 1024;

		// Perform download request to retrieve the camera image
        HttpGet getMethod = new HttpGet(url.toString());
        getMethod.addHeader("User-Agent", new UserAgentProvider(true).generateUserAgent());

        try {
        HttpResponse response = httpClient.execute(getMethod);
		
		// Read the file into a memory byte buffer until we can read no more
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		InputStream is = response.getEntity().getContent();
		try {
		byte[] buffer = new byte[baseBufferSize];
		int bytesRead = 0;
		// Each read takes up to 1024 bytes, so a 2500-byte body needs at least three reads. -1
		// marks the end of the stream.
		while ((bytesRead = is.read(buffer)) != -1) {
			byteStream.write(buffer, 0, bytesRead);
		}
		} finally {
			is.close();
		}
		
		// Close the streams
		byte[] byteArrayFromStream = byteStream.toByteArray();
		byteStream.close();

		return byteArrayFromStream;
        } finally {
        	httpClient.getConnectionManager().shutdown();
        }

	}
	
	/**
	 * Implemented by callers that need to know when a download run has ended.
	 */
	public interface DownloadCameraImageTaskCallBack {
		void OnDownloadCameraImageTaskFinished();
	}
}
