/*
 * Binds a camera detail layout that combines live video and still pictures. The layout holds a
 * CameraSurfaceView and a VideoPictureStreamImageView, center, quality, download and video buttons
 * (two of them in FrameLayout containers), a reading row, a last-update text, a progress bar and a
 * plain textView1. inflate builds the tree from its layout resource and hands the root to bind,
 * which looks up fifteen children in a fixed order and constructs the binding only after all of
 * them are found. The two app-specific view classes must match what the layout declares for their
 * ids, or the typed assignment in bind throws ClassCastException.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.zennetor.ui.devices.control.detailview.cameras.presenters.video.CameraSurfaceView;
import de.zennetor.ui.video.VideoPictureStreamImageView;

/**
 * Holds final references to sixteen views, the fifteen children plus the root. As long as an
 * instance is kept, the whole inflated tree stays reachable.
 */
public final class CameraVideoDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required like every other child; a layout without a view under this id makes bind throw.
     */
    @NonNull
    public final TextView textView1;

    /**
     * Typed as AppCompatImageButton, while the download, quality and video buttons below are plain
     * ImageButton fields, so each id must resolve to a view compatible with its own field type.
     */
    @NonNull
    public final AppCompatImageButton uiCameraCenterButton;

    @NonNull
    public final FrameLayout uiCameraCenterButtonContainer;

    /**
     * Looked up by id like the rest; the binding does not check which of the other views are
     * nested inside this container.
     */
    @NonNull
    public final FrameLayout uiCameraContainer;

    @NonNull
    public final ImageButton uiCameraDownloadButton;

    @NonNull
    public final TextView uiCameraLastUpdate;

    @NonNull
    public final ProgressBar uiCameraProgressBar;

    @NonNull
    public final ImageButton uiCameraQualityButton;

    @NonNull
    public final FrameLayout uiCameraQualityButtonContainer;

    @NonNull
    public final LinearLayout uiCameraReading;

    @NonNull
    public final ImageView uiCameraReadingIcon;

    @NonNull
    public final TextView uiCameraReadingText;

    /**
     * Both this view and uiCameraVideoImage are required and stored side by side. The binding only
     * holds them, and showing or hiding either one is left to callers.
     */
    @NonNull
    public final CameraSurfaceView uiCameraVideo;

    @NonNull
    public final ImageButton uiCameraVideoButton;

    @NonNull
    public final VideoPictureStreamImageView uiCameraVideoImage;

    /**
     * Private, so instances come only from bind, which has already rejected any null child.
     */
    private CameraVideoDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textView1, @NonNull AppCompatImageButton uiCameraCenterButton,
            @NonNull FrameLayout uiCameraCenterButtonContainer,
            @NonNull FrameLayout uiCameraContainer, @NonNull ImageButton uiCameraDownloadButton,
            @NonNull TextView uiCameraLastUpdate, @NonNull ProgressBar uiCameraProgressBar,
            @NonNull ImageButton uiCameraQualityButton,
            @NonNull FrameLayout uiCameraQualityButtonContainer,
            @NonNull LinearLayout uiCameraReading, @NonNull ImageView uiCameraReadingIcon,
            @NonNull TextView uiCameraReadingText, @NonNull CameraSurfaceView uiCameraVideo,
            @NonNull ImageButton uiCameraVideoButton,
            @NonNull VideoPictureStreamImageView uiCameraVideoImage) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.uiCameraCenterButton = uiCameraCenterButton;
        this.uiCameraCenterButtonContainer = uiCameraCenterButtonContainer;
        this.uiCameraContainer = uiCameraContainer;
        this.uiCameraDownloadButton = uiCameraDownloadButton;
        this.uiCameraLastUpdate = uiCameraLastUpdate;
        this.uiCameraProgressBar = uiCameraProgressBar;
        this.uiCameraQualityButton = uiCameraQualityButton;
        this.uiCameraQualityButtonContainer = uiCameraQualityButtonContainer;
        this.uiCameraReading = uiCameraReading;
        this.uiCameraReadingIcon = uiCameraReadingIcon;
        this.uiCameraReadingText = uiCameraReadingText;
        this.uiCameraVideo = uiCameraVideo;
        this.uiCameraVideoButton = uiCameraVideoButton;
        this.uiCameraVideoImage = uiCameraVideoImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place getRoot into a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false even when attaching, because an attached inflate returns the
        // parent. bind must receive this layout's own root to cast it and search its descendants.
        View root = inflater.inflate(R.layout.camera_video_details, parent, false);
        // With attachToParent true, a null parent fails here, so this overload needs a real parent
        // whenever it attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraVideoDetailsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // The fifteen lookups run in alphabetical order of their id names, and the first null one
        // decides the error. For example, with uiCameraQualityButton (8th) and uiCameraVideo
        // (13th) both missing, the error names uiCameraQualityButton.
        missingId: {
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.uiCameraCenterButton;
            AppCompatImageButton uiCameraCenterButton = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraCenterButton == null) {
                break missingId;
            }

            id = R.id.uiCameraCenterButtonContainer;
            FrameLayout uiCameraCenterButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraCenterButtonContainer == null) {
                break missingId;
            }

            id = R.id.uiCameraContainer;
            FrameLayout uiCameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraContainer == null) {
                break missingId;
            }

            id = R.id.uiCameraDownloadButton;
            ImageButton uiCameraDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraDownloadButton == null) {
                break missingId;
            }

            id = R.id.uiCameraLastUpdate;
            TextView uiCameraLastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraLastUpdate == null) {
                break missingId;
            }

            id = R.id.uiCameraProgressBar;
            ProgressBar uiCameraProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraProgressBar == null) {
                break missingId;
            }

            id = R.id.uiCameraQualityButton;
            ImageButton uiCameraQualityButton = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraQualityButton == null) {
                break missingId;
            }

            id = R.id.uiCameraQualityButtonContainer;
            FrameLayout uiCameraQualityButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraQualityButtonContainer == null) {
                break missingId;
            }

            id = R.id.uiCameraReading;
            LinearLayout uiCameraReading = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraReading == null) {
                break missingId;
            }

            id = R.id.uiCameraReadingIcon;
            ImageView uiCameraReadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraReadingIcon == null) {
                break missingId;
            }

            id = R.id.uiCameraReadingText;
            TextView uiCameraReadingText = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraReadingText == null) {
                break missingId;
            }

            id = R.id.uiCameraVideo;
            // The lookup result is cast to CameraSurfaceView on assignment, so a view of another
            // class under this id throws ClassCastException before the null check runs.
            CameraSurfaceView uiCameraVideo = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraVideo == null) {
                break missingId;
            }

            id = R.id.uiCameraVideoButton;
            ImageButton uiCameraVideoButton = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraVideoButton == null) {
                break missingId;
            }

            id = R.id.uiCameraVideoImage;
            // Same typed assignment as above: the view under this id must be a
            // VideoPictureStreamImageView or a subclass of it.
            VideoPictureStreamImageView uiCameraVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraVideoImage == null) {
                break missingId;
            }

            // Reached only with all fifteen lookups non-null. The cast requires the root itself to
            // be a ConstraintLayout.
            return new CameraVideoDetailsBinding((ConstraintLayout) rootView, textView1,
                    uiCameraCenterButton, uiCameraCenterButtonContainer, uiCameraContainer,
                    uiCameraDownloadButton, uiCameraLastUpdate, uiCameraProgressBar,
                    uiCameraQualityButton, uiCameraQualityButtonContainer, uiCameraReading,
                    uiCameraReadingIcon, uiCameraReadingText, uiCameraVideo, uiCameraVideoButton,
                    uiCameraVideoImage);
        }
        // Only the child whose lookup broke out is named, even if later children are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
