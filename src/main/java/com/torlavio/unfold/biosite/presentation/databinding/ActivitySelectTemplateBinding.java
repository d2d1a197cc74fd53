/*
 * Inflates or binds the template selection screen and holds its list, subtitle, title and toolbar
 * as typed fields beside the ConstraintLayout root. bind looks up the four views in a fixed order
 * inside a labeled block. The first lookup that returns null breaks out with id still set to that
 * view, and the code after the block turns that id into an error message. A binding is constructed
 * only when all four lookups succeed.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class ActivitySelectTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final TextView selectTemplateSubtitle;

  @NonNull
  public final TextView selectTemplateTitle;

  @NonNull
  public final Toolbar selectTemplateToolbar;

  private ActivitySelectTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTemplates, @NonNull TextView selectTemplateSubtitle,
      @NonNull TextView selectTemplateTitle, @NonNull Toolbar selectTemplateToolbar) {
    this.rootView = rootView;
    this.rvTemplates = rvTemplates;
    this.selectTemplateSubtitle = selectTemplateSubtitle;
    this.selectTemplateTitle = selectTemplateTitle;
    this.selectTemplateToolbar = selectTemplateToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so no container supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the view is added to parent afterwards,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTemplateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    // For example, if the title is absent the block exits at select_template_title after two
    // successful lookups, and the toolbar is never searched.
    int id;
    missingId: {
      id = R.id.rv_templates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      id = R.id.select_template_subtitle;
      TextView selectTemplateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTemplateSubtitle == null) {
        break missingId;
      }

      id = R.id.select_template_title;
      TextView selectTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTemplateTitle == null) {
        break missingId;
      }

      id = R.id.select_template_toolbar;
      Toolbar selectTemplateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectTemplateToolbar == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's ConstraintLayout root.
      return new ActivitySelectTemplateBinding((ConstraintLayout) rootView, rvTemplates,
          selectTemplateSubtitle, selectTemplateTitle, selectTemplateToolbar);
    }
    // getResourceName gives the entry's full package:type/entry name, which is appended to the
    // fixed prefix; the return after the helper call is reached only if that helper returns
    // normally.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
