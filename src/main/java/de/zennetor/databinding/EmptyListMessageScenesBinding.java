/*
 * Binds the empty_list_message_scenes layout, exposing its root LinearLayout and two TextViews
 * found beneath it. inflate creates the view tree and passes the root to bind. bind casts the
 * root, looks up both text views by id and builds the binding only if both exist. The root is
 * stored as both rootView and uiEmptySceneList.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class EmptyListMessageScenesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because it comes from the root cast rather than a lookup.
     */
    @NonNull
    public final LinearLayout uiEmptySceneList;

    @NonNull
    public final TextView uiEmptySceneListTitle;

    @NonNull
    public final TextView uiEmptySceneListTitleDescription;

    private EmptyListMessageScenesBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout uiEmptySceneList,
                                          @NonNull TextView uiEmptySceneListTitle,
                                          @NonNull TextView uiEmptySceneListTitleDescription) {
        this.rootView = rootView;
        this.uiEmptySceneList = uiEmptySceneList;
        this.uiEmptySceneListTitle = uiEmptySceneListTitle;
        this.uiEmptySceneListTitleDescription = uiEmptySceneListTitleDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyListMessageScenesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it.
     */
    @NonNull
    public static EmptyListMessageScenesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated root, while a given parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.empty_list_message_scenes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyListMessageScenesBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported.
        int id;
        // id tracks the lookup in progress. If the title is found but the description is not, the
        // block is left with id equal to R.id.uiEmptySceneListTitleDescription, and that name
        // appears in the message.
        missingId: {
            // The cast precedes the lookups, so a root of the wrong type throws ClassCastException
            // before a missing child is reported.
            LinearLayout uiEmptySceneList = (LinearLayout) rootView;

            id = R.id.uiEmptySceneListTitle;
            // findChildViewById searches below the root and returns null when no view carries the
            // id.
            TextView uiEmptySceneListTitle = ViewBindings.findChildViewById(rootView, id);
            if (uiEmptySceneListTitle == null) {
                break missingId;
            }

            id = R.id.uiEmptySceneListTitleDescription;
            TextView uiEmptySceneListTitleDescription = ViewBindings.findChildViewById(rootView, id);
            if (uiEmptySceneListTitleDescription == null) {
                break missingId;
            }

            // Reached only after both text views are found, so no field is null.
            return new EmptyListMessageScenesBinding((LinearLayout) rootView, uiEmptySceneList,
                    uiEmptySceneListTitle, uiEmptySceneListTitleDescription);
        }
        // Resolves the failing numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
