/*
 * Binds a layout with a ConstraintLayout root that contains a ProjectPageContextMenuCoverView, an
 * UnfoldPageContainer and a plain View. bind looks up those three by id and exposes the root
 * twice, through getRoot and through the public root field. When a child is missing, its resource
 * name is reported through ThrowingHelper.fail.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView;
import com.torlavio.unfold.views.UnfoldPageContainer;

import unnamed.ThrowingHelper;

public final class FragmentProjectPageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProjectPageContextMenuCoverView projectPageOptions;

    @NonNull
    public final UnfoldPageContainer projectRenderSurface;

    /**
     * Same object as rootView, set by casting rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View templateOutline;

    private FragmentProjectPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProjectPageContextMenuCoverView projectPageOptions,
            @NonNull UnfoldPageContainer projectRenderSurface, @NonNull ConstraintLayout root,
            @NonNull View templateOutline) {
        this.rootView = rootView;
        this.projectPageOptions = projectPageOptions;
        this.projectRenderSurface = projectRenderSurface;
        this.root = root;
        this.templateOutline = templateOutline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProjectPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProjectPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The local named root here is the inflated view, not the root field. It is attached
        // separately so bind receives it rather than parent.
        View root = inflater.inflate(R.layout.fragment_project_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProjectPageBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress. If template_outline is absent, the other two have been
        // found and the message names id/template_outline.
        missingId: {
            id = R.id.project_page_options;
            ProjectPageContextMenuCoverView projectPageOptions = ViewBindings.findChildViewById(rootView, id);
            if (projectPageOptions == null) {
                break missingId;
            }

            id = R.id.project_render_surface;
            UnfoldPageContainer projectRenderSurface = ViewBindings.findChildViewById(rootView, id);
            if (projectRenderSurface == null) {
                break missingId;
            }

            // findChildViewById does not match the root itself, so root comes from a cast. This
            // throws ClassCastException, before template_outline is checked, if the root is not a
            // ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.template_outline;
            View templateOutline = ViewBindings.findChildViewById(rootView, id);
            if (templateOutline == null) {
                break missingId;
            }

            // Both rootView and root receive the same cast object.
            return new FragmentProjectPageBinding((ConstraintLayout) rootView, projectPageOptions,
                    projectRenderSurface, root, templateOutline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
