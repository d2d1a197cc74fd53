/*
 * Binds a layout with a ConstraintLayout root that contains a floating action button, a
 * RecyclerView, and two groups that each pair a container with a button or text view. inflate
 * builds the tree, and bind resolves six children by id, in field order, into final fields. If any
 * child is absent, bind stops at it and reports its resource name through ThrowingHelper.fail.
 * getRoot returns the root.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class FragmentPickerGalleryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton googlePhotos;

    @NonNull
    public final Button manageMediaAccessButton;

    @NonNull
    public final CardView manageMediaAccessContainer;

    @NonNull
    public final RecyclerView mediaItems;

    /**
     * Declared as TextView, so any TextView subclass, Button among them, satisfies this lookup,
     * whereas manageMediaAccessButton must be a Button.
     */
    @NonNull
    public final TextView requestMediaAccessButton;

    @NonNull
    public final LinearLayout requestMediaAccessContainer;

    private FragmentPickerGalleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton googlePhotos,
            @NonNull Button manageMediaAccessButton,
            @NonNull CardView manageMediaAccessContainer, @NonNull RecyclerView mediaItems,
            @NonNull TextView requestMediaAccessButton,
            @NonNull LinearLayout requestMediaAccessContainer) {
        this.rootView = rootView;
        this.googlePhotos = googlePhotos;
        this.manageMediaAccessButton = manageMediaAccessButton;
        this.manageMediaAccessContainer = manageMediaAccessContainer;
        this.mediaItems = mediaItems;
        this.requestMediaAccessButton = requestMediaAccessButton;
        this.requestMediaAccessContainer = requestMediaAccessContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout parameters are applied to the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPickerGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added here, so bind receives the layout's own root
        // rather than parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_picker_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPickerGalleryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the first view not found. For
        // example, if media_items is absent, google_photos and both manage_media_access views have
        // already been found, and the two request_media_access views are never searched.
        missingId: {
            id = R.id.google_photos;
            FloatingActionButton googlePhotos = ViewBindings.findChildViewById(rootView, id);
            if (googlePhotos == null) {
                break missingId;
            }

            id = R.id.manage_media_access_button;
            Button manageMediaAccessButton = ViewBindings.findChildViewById(rootView, id);
            if (manageMediaAccessButton == null) {
                break missingId;
            }

            id = R.id.manage_media_access_container;
            // This is the androidx CardView, so the layout must use that class or a subclass for
            // the assignment cast to succeed.
            CardView manageMediaAccessContainer = ViewBindings.findChildViewById(rootView, id);
            if (manageMediaAccessContainer == null) {
                break missingId;
            }

            id = R.id.media_items;
            RecyclerView mediaItems = ViewBindings.findChildViewById(rootView, id);
            if (mediaItems == null) {
                break missingId;
            }

            id = R.id.request_media_access_button;
            TextView requestMediaAccessButton = ViewBindings.findChildViewById(rootView, id);
            if (requestMediaAccessButton == null) {
                break missingId;
            }

            id = R.id.request_media_access_container;
            LinearLayout requestMediaAccessContainer = ViewBindings.findChildViewById(rootView, id);
            if (requestMediaAccessContainer == null) {
                break missingId;
            }

            // The root cast runs last, so a wrong root type surfaces as ClassCastException only
            // after every child was found.
            return new FragmentPickerGalleryBinding((ConstraintLayout) rootView, googlePhotos,
                    manageMediaAccessButton, manageMediaAccessContainer, mediaItems,
                    requestMediaAccessButton, requestMediaAccessContainer);
        }
        // The message carries the id's resource name, for example <package>:id/media_items.
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
