/*
 * Wraps a layout whose root is itself an EyeDropView: inflate builds the view tree and passes it
 * to bind, which casts the root and stores it twice, once as the private root returned by getRoot
 * and once as the public eyeDropView field, so both refer to the same object.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.R;
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropView;

import unnamed.ThrowingHelper;

public final class FragmentEyeDropBinding implements ViewBinding {

    @NonNull
    private final EyeDropView rootView;

    @NonNull
    public final EyeDropView eyeDropView;

    private FragmentEyeDropBinding(@NonNull EyeDropView rootView, @NonNull EyeDropView eyeDropView) {
        this.rootView = rootView;
        this.eyeDropView = eyeDropView;
    }

    @Override
    @NonNull
    public EyeDropView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEyeDropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEyeDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout parameters, and the view is attached below, so bind
        // receives the inflated root rather than parent. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_eye_drop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEyeDropBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null passed by a Java caller
        // reaches this check.
        if (rootView == null) {
            ThrowingHelper.fail("rootView");
            return null;
        }

        EyeDropView eyeDropView = (EyeDropView) rootView;

        return new FragmentEyeDropBinding((EyeDropView) rootView, eyeDropView);
    }
}
