/*
 * Binds fragment_color_palette: a FrameLayout root holding a ColorPalettePickerView and a plain
 * View under palette_subscription_lock. bind finds palette first, then the lock view, and builds
 * the holder only when both exist. Otherwise, the first missing id is reported by its resource
 * name. inflate creates the tree and passes it to bind.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerView;

import unnamed.ThrowingHelper;

public final class FragmentColorPaletteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ColorPalettePickerView palette;

    /**
     * Typed as plain View, so a view of any class under palette_subscription_lock is accepted
     * without a ClassCastException.
     */
    @NonNull
    public final View paletteSubscriptionLock;

    private FragmentColorPaletteBinding(@NonNull FrameLayout rootView,
            @NonNull ColorPalettePickerView palette, @NonNull View paletteSubscriptionLock) {
        this.rootView = rootView;
        this.palette = palette;
        this.paletteSubscriptionLock = paletteSubscriptionLock;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater takes layout parameters from parent without attaching; addView below
        // attaches only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_color_palette, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentColorPaletteBinding bind(@NonNull View rootView) {
        int id;
        // When palette is missing, the lock view is never looked up, so the message names palette
        // even if both are absent.
        missingId: {
            id = R.id.palette;
            ColorPalettePickerView palette = ViewBindings.findChildViewById(rootView, id);
            if (palette == null) {
                break missingId;
            }

            id = R.id.palette_subscription_lock;
            View paletteSubscriptionLock = ViewBindings.findChildViewById(rootView, id);
            if (paletteSubscriptionLock == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other class fails this cast after both lookups
            // succeed.
            return new FragmentColorPaletteBinding((FrameLayout) rootView, palette,
                    paletteSubscriptionLock);
        }
        // Reached only by a break from the lookup block. getResourceName resolves the failing id
        // to its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
