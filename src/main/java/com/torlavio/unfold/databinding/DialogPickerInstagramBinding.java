/*
 * Binds the views of the dialog_picker_instagram layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each of the five required
 * children by id and constructs the holder only when all of them are found. A missing child ends
 * the lookup chain, and the resource name of the first id that failed is reported. Every field is
 * final, so an instance cannot change once bind returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class DialogPickerInstagramBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root only through getRoot, which is typed as
     * ConstraintLayout because bind casts the inflated root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RecyclerView instagramPhotos;

    @NonNull
    public final ProgressBar instagramProgress;

    @NonNull
    public final TextView select;

    @NonNull
    public final ConstraintLayout selectionLine;

    private DialogPickerInstagramBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
            @NonNull RecyclerView instagramPhotos, @NonNull ProgressBar instagramProgress,
            @NonNull TextView select, @NonNull ConstraintLayout selectionLine) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.instagramPhotos = instagramPhotos;
        this.instagramProgress = instagramProgress;
        this.select = select;
        this.selectionLine = selectionLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPickerInstagramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so parent supplies only layout parameters.
     * Attaching is then done by addView, which means attachToParent true needs a non-null parent.
     */
    @NonNull
    public static DialogPickerInstagramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_picker_instagram, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickerInstagramBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being checked, so a break out of this block leaves it at the
        // first view that was not found. For example, if cancel is found but instagram_photos is
        // not, the message names instagram_photos and select is never looked up.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.instagram_photos;
            RecyclerView instagramPhotos = ViewBindings.findChildViewById(rootView, id);
            if (instagramPhotos == null) {
                break missingId;
            }

            id = R.id.instagram_progress;
            ProgressBar instagramProgress = ViewBindings.findChildViewById(rootView, id);
            if (instagramProgress == null) {
                break missingId;
            }

            id = R.id.select;
            TextView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.selection_line;
            ConstraintLayout selectionLine = ViewBindings.findChildViewById(rootView, id);
            if (selectionLine == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a ConstraintLayout,
            // and that happens only after every child lookup has passed.
            return new DialogPickerInstagramBinding((ConstraintLayout) rootView, cancel,
                    instagramPhotos, instagramProgress, select, selectionLine);
        }
        // getResourceName gives the full package:type/entry name of the missing id. That name is
        // appended to the message passed to ThrowingHelper.throwNullPointer.
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
