/*
 * Binds the fragment_html_render layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds a ProgressBar and a WebView by id and stores them, with the root
 * cast to FrameLayout, in a new instance. The constructor is private and the fields are final, so
 * a binding comes only from bind and keeps pointing at the tree it was built from. When an id is
 * not found, bind gives ThrowingHelper.throwNullPointer a message naming that id's resource
 * instead of building a binding.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentHtmlRenderBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBioSitePreview;

    @NonNull
    public final WebView webViewBioSitePreview;

    private FragmentHtmlRenderBinding(@NonNull FrameLayout rootView,
                                  @NonNull ProgressBar progressBioSitePreview,
                                  @NonNull WebView webViewBioSitePreview) {
        this.rootView = rootView;
        this.progressBioSitePreview = progressBioSitePreview;
        this.webViewBioSitePreview = webViewBioSitePreview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHtmlRenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHtmlRenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater give root layout params from
        // parent without adding it; the add happens just below, and only on request.
        View root = inflater.inflate(R.layout.fragment_html_render, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHtmlRenderBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.progress_bio_site_preview;
            // findChildViewById searches the children of rootView, not rootView itself. Example: a
            // rootView that is not a ViewGroup has no children, so this first lookup returns null
            // and the progress bar's id is the one reported.
            ProgressBar progressBioSitePreview = ViewBindings.findChildViewById(rootView, id);
            if (progressBioSitePreview == null) {
                break missingId;
            }

            id = R.id.web_view_bio_site_preview;
            WebView webViewBioSitePreview = ViewBindings.findChildViewById(rootView, id);
            if (webViewBioSitePreview == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, so a root that is not a FrameLayout
            // throws ClassCastException here even when both children exist.
            return new FragmentHtmlRenderBinding((FrameLayout) rootView, progressBioSitePreview,
                    webViewBioSitePreview);
        }
        ThrowingHelper.throwNullPointer("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
