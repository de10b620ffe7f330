/*
 * Backs a list view of cameras whose thumbnails load through an ImageDownloader. Demo pilots show
 * a fixed image, and cameras with avail 0 show a warning sign. holder.cameraId remembers which
 * camera a recycled row last showed, which decides whether to cancel the old download and show a
 * placeholder. A row click starts CameraDetailActivity with the whole list as JSON plus the
 * clicked index. mSession is an injected field and must be filled before a non-demo row binds,
 * because that path calls it.
 */
package de.zennetor.homepilot.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import de.zennetor.R;
import de.zennetor.homepilot.activity.CameraDetailActivity;
import de.zennetor.homepilot.model.Camera;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.util.ImageDownloader;
import de.zennetor.homepilot.util.ImageDownloader.ErrorListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CameraListAdapter extends BaseAdapter {
    static class CameraViewHolder {
        public ImageView thumbailView;
        public TextView nameView;
        public TextView descriptionView;
        public View containerView;
        public ProgressBar progressView;
        /**
         * Starts as "", so the first bind of a row always counts as a camera change.
         */
        public String cameraId;
    }

    @Inject
    HomePilotSession mSession;

    private List<Camera> mCameras = new ArrayList<Camera>();

    private final Context mContext;
    private HomePilot mHomepilot;

    private final ImageDownloader mImageDownloader;

    /**
     * Loaded once and later compared by ConstantState to detect a row still showing the warning.
     */
    private final Drawable mWarningDrawable;

    public CameraListAdapter(final Context context, final HomePilot currentHomePilot) {
        super();
        mImageDownloader = new ImageDownloader(context);
        mImageDownloader.setCurrentHomepilot(currentHomePilot);
        mContext = context;

        mWarningDrawable =  mContext.getResources().getDrawable(R.drawable.warnung_48);
    }

    /**
     * Replaces the list instead of appending, then redraws.
     */
    public void setItems(final List<Camera> actions) {
        mCameras.clear();
        mCameras.addAll(actions);

        this.notifyDataSetChanged();
    }

    /**
     * Unlike setItems, this doesn't call notifyDataSetChanged. The view sees the empty list only
     * on the next notification.
     */
    public void clear() {
        mCameras.clear();
    }

    @Override
    public int getCount() {
        return mCameras.size();
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public Camera getItem(final int position) {
        return mCameras.get(position);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View viewToReturn = convertView;

        final Camera camera = mCameras.get(position);
        // Writes the row position into the model, which the click listener then captures.
        camera.listPosition = position;
        if (viewToReturn == null) {
            viewToReturn = newComplexView(parent);
        }

        viewToReturn.setOnClickListener(null);
        // The listener holds the adapter's list reference, not a copy. It serializes whatever the
        // list contains at click time.
        viewToReturn.setOnClickListener(getClickListener(mCameras, mContext, camera.listPosition));

        final CameraViewHolder holder = (CameraViewHolder) viewToReturn.getTag();

        holder.nameView.setText(camera.name);
        holder.descriptionView.setText(camera.description);

        if (mImageDownloader.getCurrentHomePilot().isDemo) {
            holder.thumbailView.setImageResource(R.drawable.rollohomecontrolcamera);
        } else {
            if (camera.avail == 0) {
                /*
				 * if no camera is attached or camera is not valid, show warning
				 * symbol instead and set scaletype to center since warning sign
				 * is not scaled to fit
				 */
                mImageDownloader.cancelImageDownload(camera.uid);
                // Cancels by camera id and by image view, so neither a download for this camera
                // nor an old download into this recycled view can replace the warning.
                mImageDownloader.cancelImageDownloadForImageView(holder.thumbailView);
                holder.thumbailView.setImageDrawable(mWarningDrawable);
                // CENTER shows the warning at its own size, since it isn't meant to be scaled.
                holder.thumbailView.setScaleType(ScaleType.CENTER);
                holder.progressView.setVisibility(View.INVISIBLE);
            } else {
                /*
				 * check first if we have a different camera for this imageview.
				 * If so, cancel old download and set imageview to empty
				 */
                if (!camera.uid.equals(holder.cameraId)) {
                    // A download for the camera the row showed before would otherwise finish into
                    // this view.
                    mImageDownloader.cancelImageDownloadForImageView(holder.thumbailView);
                    holder.thumbailView.setImageDrawable(null);
                    //show progress wheel
                    holder.progressView.setVisibility(View.VISIBLE);
                }
                /*
                 * Now check if there is a warning sign on the imageview. if so
                 * show simple progress wheel so height of imageview stays same
                 * afterwards
                 */
                final Drawable d = holder.thumbailView.getDrawable();
                boolean wasWarningSign = false;
                // Drawables loaded from the same resource share a ConstantState. That lets this
                // detect the warning set earlier without comparing bitmaps.
                if (d != null && d.getConstantState().equals(mWarningDrawable.getConstantState())) {
                    wasWarningSign = true;
                    holder.thumbailView.setImageDrawable(null);
                    holder.progressView.setVisibility(View.VISIBLE);
                }

                // download or scale images, depending on if camera is currently on network
                mImageDownloader.setTransportType(mSession.getController().getCurrentTransportType());

                // The placeholder is used when the row switched cameras or was showing the
                // warning. A row going from camera "A" to "B" gets true. The same camera with no
                // warning gets false and reloads only if shouldUpdateThumbnail is set.
                final boolean usePlaceholder = !holder.cameraId.equals(camera.uid) || wasWarningSign;

                if (camera.shouldUpdateThumbnail || usePlaceholder) {

                    // Restores fitting after a warning may have left the view at CENTER.
                    holder.thumbailView.setScaleType(ScaleType.FIT_CENTER);

                    mImageDownloader.download(camera.uid, holder.thumbailView, usePlaceholder,
                            new ErrorListener() {

                                @Override
                                public void onError(final ImageView imageView) {

                                    // A failed download falls back to the unscaled warning. GONE
                                    // removes the progress bar from the layout, whereas the other
                                    // branches use INVISIBLE or VISIBLE.
                                    imageView.setImageDrawable(mWarningDrawable);
                                    imageView.setScaleType(ScaleType.CENTER);
                                    holder.progressView.setVisibility(View.GONE);
                                }
                            }
                    );
                }
            }
        }
        // Set after binding, so the next bind of this recycled row compares against this camera.
        holder.cameraId = camera.uid;

        return viewToReturn;
    }

    private View newComplexView(final ViewGroup parent) {
        final View v = LayoutInflater.from(mContext).inflate(R.layout.row_camera, parent, false);

        final CameraViewHolder holder = new CameraViewHolder();
        holder.thumbailView = (ImageView) v.findViewById(R.id.thumbnail_view);
        holder.nameView = (TextView) v.findViewById(R.id.name_view);
        holder.descriptionView = (TextView) v.findViewById(R.id.description_view);
        holder.containerView = v.findViewById(R.id.complex_container_view);
        holder.progressView = (ProgressBar) v.findViewById(R.id.progress_view);
        // An empty id never equals a camera uid, so the first bind shows the placeholder and
        // downloads.
        holder.cameraId = "";
        v.setTag(holder);

        return v;
    }

    private View.OnClickListener getClickListener(final List<Camera> cameras, final Context context, final int position){
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CameraDetailActivity.class);
                Gson gson = new GsonBuilder().create();
                // A TypeToken keeps the element type, so Gson serializes the list as Camera
                // objects.
                Type listOfTestObject = new TypeToken<ArrayList<Camera>>(){}.getType();

                String cameraInformation = gson.toJson(cameras, listOfTestObject);
                // The activity receives the clicked index together with the JSON list under these
                // two extra keys.
                intent.putExtra("selectedIndex", position);
                intent.putExtra("cameras", cameraInformation);
                context.startActivity(intent);
            }
        };
    }

    public ImageDownloader getImageDownloader() {
        return mImageDownloader;
    }

    /**
     * Empties the list and points the downloader at the new pilot. Rows then stay empty until
     * setItems supplies cameras.
     */
    public void setHomepilot(HomePilot homepilot){
        mHomepilot = homepilot;
        mCameras.clear();
        mImageDownloader.setCurrentHomepilot(mHomepilot);
        this.notifyDataSetChanged();
    }
}
