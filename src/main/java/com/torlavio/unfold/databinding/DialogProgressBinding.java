/*
 * Holds typed references to the progress bar and title of the dialog_progress layout. inflate
 * turns the layout into views and passes the root to bind. bind checks progress_bar first and
 * progress_title second, and builds the holder only if both exist under a ConstraintLayout root;
 * otherwise the first missing id is reported by resource name.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressTitle;

    private DialogProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull TextView progressTitle) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressTitle = progressTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as an early exit: each failed lookup breaks out with id still
        // set to the view that failed, so a missing progress_bar is reported even when
        // progress_title is also absent.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_title;
            TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
            if (progressTitle == null) {
                break missingId;
            }

            // The root itself is not looked up by id. It is cast to ConstraintLayout and becomes
            // the value getRoot returns.
            return new DialogProgressBinding((ConstraintLayout) rootView, progressBar,
                    progressTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
