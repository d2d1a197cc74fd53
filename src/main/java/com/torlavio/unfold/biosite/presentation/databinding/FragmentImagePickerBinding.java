/*
 * Binds the fragment_image_picker layout. inflate creates the tree from that layout and passes its
 * root to bind, which finds two LinearLayout children by id and stores them, with the root cast to
 * ConstraintLayout, in a new binding. Both views are required: the first one not found stops bind,
 * which then hands ThrowingHelper.throwNullPointer a message naming that id. The fields are final
 * and set only by the private constructor, so a new view tree needs a new bind call.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentImagePickerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout imagePickerCameraIconLibrary;

    @NonNull
    public final LinearLayout imagePickerCameraRoll;

    private FragmentImagePickerBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull LinearLayout imagePickerCameraIconLibrary,
                                       @NonNull LinearLayout imagePickerCameraRoll) {
        this.rootView = rootView;
        this.imagePickerCameraIconLibrary = imagePickerCameraIconLibrary;
        this.imagePickerCameraRoll = imagePickerCameraRoll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; with attachToRoot false the inflater never
        // adds root to it.
        View root = inflater.inflate(R.layout.fragment_image_picker, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        // bind runs after addView, so a missing view is reported with root already attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentImagePickerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.image_picker_camera_icon_library;
            LinearLayout imagePickerCameraIconLibrary = ViewBindings.findChildViewById(rootView, id);
            if (imagePickerCameraIconLibrary == null) {
                break missingId;
            }

            id = R.id.image_picker_camera_roll;
            // Example: if image_picker_camera_icon_library is found but image_picker_camera_roll
            // is not, id now holds R.id.image_picker_camera_roll and the message names that
            // resource.
            LinearLayout imagePickerCameraRoll = ViewBindings.findChildViewById(rootView, id);
            if (imagePickerCameraRoll == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ConstraintLayout throws
            // ClassCastException here even when both children were found.
            return new FragmentImagePickerBinding((ConstraintLayout) rootView,
                    imagePickerCameraIconLibrary, imagePickerCameraRoll);
        }
        ThrowingHelper.throwNullPointer("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
