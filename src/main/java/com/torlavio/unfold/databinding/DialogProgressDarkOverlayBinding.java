/*
 * Wraps the dialog_progress_dark_overlay layout, which exposes no child views. bind only checks
 * the root for null and casts it to FrameLayout, and inflate feeds freshly inflated views into
 * bind.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class DialogProgressDarkOverlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private DialogProgressDarkOverlayBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressDarkOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressDarkOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_progress_dark_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressDarkOverlayBinding bind(@NonNull View rootView) {
        // There are no ids to look up, so the only check is that a root was given; a null root is
        // reported with the message rootView.
        if (rootView == null) {
            ThrowingHelper.throwNullPointer("rootView");
            return null;
        }

        // A root of any class other than FrameLayout fails here with ClassCastException.
        return new DialogProgressDarkOverlayBinding((FrameLayout) rootView);
    }
}
