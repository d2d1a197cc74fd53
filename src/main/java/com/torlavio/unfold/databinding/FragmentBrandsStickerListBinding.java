/*
 * Binds fragment_brands_sticker_list: a ConstraintLayout root holding a progress bar, a radio
 * group with logos and stickers buttons, a sticker RecyclerView and an upload container. bind
 * finds the six children in order. For the upload container, it hands the found view to
 * ItemUploadStickerBinding.bind, so the field exposes that nested binding rather than a plain
 * View. The first id that is not found is reported by name, and no binding is built.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class FragmentBrandsStickerListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioLogos;

    @NonNull
    public final RadioButton radioStickers;

    @NonNull
    public final RecyclerView stickerList;

    /**
     * A nested binding built over the view with id upload_container, not the raw view itself.
     */
    @NonNull
    public final ItemUploadStickerBinding uploadContainer;

    private FragmentBrandsStickerListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton radioLogos, @NonNull RadioButton radioStickers,
            @NonNull RecyclerView stickerList, @NonNull ItemUploadStickerBinding uploadContainer) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.radioLogos = radioLogos;
        this.radioStickers = radioStickers;
        this.stickerList = stickerList;
        this.uploadContainer = uploadContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrandsStickerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandsStickerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only contributes layout parameters; when attachToParent
        // is true the later addView call needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_brands_sticker_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandsStickerListBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in field order: progress_bar, radio_group, radio_logos, radio_stickers,
        // sticker_list, upload_container. When several are missing, only the earliest in this
        // order is named.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_logos;
            RadioButton radioLogos = ViewBindings.findChildViewById(rootView, id);
            if (radioLogos == null) {
                break missingId;
            }

            id = R.id.radio_stickers;
            RadioButton radioStickers = ViewBindings.findChildViewById(rootView, id);
            if (radioStickers == null) {
                break missingId;
            }

            id = R.id.sticker_list;
            RecyclerView stickerList = ViewBindings.findChildViewById(rootView, id);
            if (stickerList == null) {
                break missingId;
            }

            id = R.id.upload_container;
            // Found as a plain View; typed access to its inner views comes from
            // ItemUploadStickerBinding.bind below.
            View uploadContainer = ViewBindings.findChildViewById(rootView, id);
            if (uploadContainer == null) {
                break missingId;
            }
            // Any failure inside ItemUploadStickerBinding.bind is not caught here. It surfaces
            // from this bind call rather than through the missingId report, and its message comes
            // from the nested binding.
            ItemUploadStickerBinding binduploadContainer = ItemUploadStickerBinding.bind(uploadContainer);

            // The root is cast only after all six children and the nested binding succeed; a root
            // that is not a ConstraintLayout fails here with ClassCastException.
            return new FragmentBrandsStickerListBinding((ConstraintLayout) rootView, progressBar,
                    radioGroup, radioLogos, radioStickers, stickerList, binduploadContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
