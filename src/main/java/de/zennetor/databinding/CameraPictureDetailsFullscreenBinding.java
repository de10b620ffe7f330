/*
 * Binds a full-screen camera picture layout rooted in a ConstraintLayout. It holds an image view,
 * a progress bar, a close button, and download and video buttons each wrapped in its own
 * FrameLayout container, plus a LinearLayout of preview controls. Both inflate overloads end in
 * bind, which looks up the eight children one by one and fills the final fields through the
 * private constructor only when every lookup succeeds. The three buttons are typed as
 * AppCompatImageButton, so the layout must declare views of that class, or a subclass, for those
 * ids.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class CameraPictureDetailsFullscreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton uiCameraCloseButton;

    @NonNull
    public final AppCompatImageButton uiCameraDownloadButton;

    /**
     * Looked up separately from the download button it is meant to hold; nothing here checks that
     * the button actually lies inside this container.
     */
    @NonNull
    public final FrameLayout uiCameraDownloadButtonContainer;

    @NonNull
    public final ImageView uiCameraImage;

    @NonNull
    public final ProgressBar uiCameraProgressBar;

    @NonNull
    public final AppCompatImageButton uiCameraVideoButton;

    /**
     * Like the download container, this is a separate required lookup, so removing the wrapper
     * from the layout makes bind throw even if the video button remains.
     */
    @NonNull
    public final FrameLayout uiCameraVideoButtonContainer;

    @NonNull
    public final LinearLayout uiPreviewControlsContainer;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * each argument is non-null.
     */
    private CameraPictureDetailsFullscreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton uiCameraCloseButton,
            @NonNull AppCompatImageButton uiCameraDownloadButton,
            @NonNull FrameLayout uiCameraDownloadButtonContainer, @NonNull ImageView uiCameraImage,
            @NonNull ProgressBar uiCameraProgressBar,
            @NonNull AppCompatImageButton uiCameraVideoButton,
            @NonNull FrameLayout uiCameraVideoButtonContainer,
            @NonNull LinearLayout uiPreviewControlsContainer) {
        this.rootView = rootView;
        this.uiCameraCloseButton = uiCameraCloseButton;
        this.uiCameraDownloadButton = uiCameraDownloadButton;
        this.uiCameraDownloadButtonContainer = uiCameraDownloadButtonContainer;
        this.uiCameraImage = uiCameraImage;
        this.uiCameraProgressBar = uiCameraProgressBar;
        this.uiCameraVideoButton = uiCameraVideoButton;
        this.uiCameraVideoButtonContainer = uiCameraVideoButtonContainer;
        this.uiPreviewControlsContainer = uiPreviewControlsContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraPictureDetailsFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraPictureDetailsFullscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false because an attached inflate would return the parent, not this
        // layout's root, and bind needs the root.
        View root = inflater.inflate(R.layout.camera_picture_details_fullscreen, parent, false);
        // A null parent combined with attachToParent true fails on this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraPictureDetailsFullscreenBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // The eight lookups run in this fixed order, and the first failure decides the error. With
        // both the image and the preview controls container missing, the error names the image,
        // the fourth lookup, because the loop never reaches the eighth.
        missingId: {
            id = R.id.uiCameraCloseButton;
            // The generic lookup result is cast to the declared type on assignment, so a view of
            // an unrelated class under this id throws ClassCastException here rather than reaching
            // the null check.
            AppCompatImageButton uiCameraCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraCloseButton == null) {
                break missingId;
            }

            id = R.id.uiCameraDownloadButton;
            AppCompatImageButton uiCameraDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraDownloadButton == null) {
                break missingId;
            }

            id = R.id.uiCameraDownloadButtonContainer;
            FrameLayout uiCameraDownloadButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraDownloadButtonContainer == null) {
                break missingId;
            }

            id = R.id.uiCameraImage;
            ImageView uiCameraImage = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraImage == null) {
                break missingId;
            }

            id = R.id.uiCameraProgressBar;
            ProgressBar uiCameraProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraProgressBar == null) {
                break missingId;
            }

            id = R.id.uiCameraVideoButton;
            AppCompatImageButton uiCameraVideoButton = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraVideoButton == null) {
                break missingId;
            }

            id = R.id.uiCameraVideoButtonContainer;
            FrameLayout uiCameraVideoButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiCameraVideoButtonContainer == null) {
                break missingId;
            }

            id = R.id.uiPreviewControlsContainer;
            LinearLayout uiPreviewControlsContainer = ViewBindings.findChildViewById(rootView, id);
            if (uiPreviewControlsContainer == null) {
                break missingId;
            }

            // Reached only after all eight children were found. The cast requires the root to be a
            // ConstraintLayout.
            return new CameraPictureDetailsFullscreenBinding((ConstraintLayout) rootView,
                    uiCameraCloseButton, uiCameraDownloadButton, uiCameraDownloadButtonContainer,
                    uiCameraImage, uiCameraProgressBar, uiCameraVideoButton,
                    uiCameraVideoButtonContainer, uiPreviewControlsContainer);
        }
        // id holds the resource whose lookup returned null. It is converted to its resource name
        // only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
