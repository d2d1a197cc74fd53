/*
 * Wraps the root of the dialog_full_screen_loader layout, which has no children bound by id, so
 * getRoot is the only accessor. inflate builds the tree and hands its root to bind, which casts it
 * to FrameLayout.
 */
package com.torlavio.unfold.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.dialog.R;

import unnamed.ThrowingHelper;

public final class DialogFullScreenLoaderBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private DialogFullScreenLoaderBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFullScreenLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFullScreenLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated FrameLayout itself rather
        // than parent; when attaching is asked for, it is done by addView.
        View root = inflater.inflate(R.layout.dialog_full_screen_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFullScreenLoaderBinding bind(@NonNull View rootView) {
        // A null root is reported through ThrowingHelper with the parameter name; a non-null view
        // that is not a FrameLayout instead fails the cast below with ClassCastException.
        if (rootView == null) {
            ThrowingHelper.throwWithMessage("rootView");
            return null;
        }

        return new DialogFullScreenLoaderBinding((FrameLayout) rootView);
    }
}
