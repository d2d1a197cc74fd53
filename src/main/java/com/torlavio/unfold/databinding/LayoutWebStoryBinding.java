/*
 * Binds the nine views of the layout_web_story layout: several TextView labels and actions, an
 * EditText for the domain, a PublishProgressView and a WebStoryOptionsView. inflate adds the
 * layout to a parent that must be present and binds against it, so the parent becomes the root.
 * bind checks the views one by one in field order and builds the object only when all nine are
 * found. A missing view is reported by its full resource name.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.PublishProgressView;
import com.torlavio.unfold.views.WebStoryOptionsView;

import unnamed.ThrowingHelper;

public final class LayoutWebStoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * cancel, copied, copy and publish are typed only as TextView, so a view of any TextView
   * subclass with the matching id is accepted.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView copied;

  @NonNull
  public final TextView copy;

  /**
   * The only editable field. The lookup requires an EditText or a subclass of it, and any other
   * type under this id fails at assignment.
   */
  @NonNull
  public final EditText domain;

  @NonNull
  public final TextView domainTitle;

  @NonNull
  public final PublishProgressView progressBar;

  @NonNull
  public final TextView publish;

  @NonNull
  public final WebStoryOptionsView webStoryDetails;

  @NonNull
  public final TextView webStoryTitle;

  private LayoutWebStoryBinding(@NonNull View rootView, @NonNull TextView cancel,
      @NonNull TextView copied, @NonNull TextView copy, @NonNull EditText domain,
      @NonNull TextView domainTitle, @NonNull PublishProgressView progressBar,
      @NonNull TextView publish, @NonNull WebStoryOptionsView webStoryDetails,
      @NonNull TextView webStoryTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.copied = copied;
    this.copy = copy;
    this.domain = domain;
    this.domainTitle = domainTitle;
    this.progressBar = progressBar;
    this.publish = publish;
    this.webStoryDetails = webStoryDetails;
    this.webStoryTitle = webStoryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent ends the call through ThrowingHelper.throwNullPointer with the text "parent",
    // before the inflater or bind are used.
    if (parent == null) {
      ThrowingHelper.throwNullPointer("parent");
      return null;
    }
    // Attaching here means the layout's views live inside parent, next to any children parent
    // already had, and are reached only through bind(parent).
    inflater.inflate(R.layout.layout_web_story, parent);
    return LayoutWebStoryBinding.bind(parent);
  }

  @NonNull
  public static LayoutWebStoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Nine lookups in a fixed order: the first null breaks out, so a layout missing both copy and
    // publish is reported as missing copy alone.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copied;
      TextView copied = ViewBindings.findChildViewById(rootView, id);
      if (copied == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.domain;
      EditText domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.domain_title;
      TextView domainTitle = ViewBindings.findChildViewById(rootView, id);
      if (domainTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // progressBar is a PublishProgressView, not the platform ProgressBar, so only that class or
      // a subclass of it satisfies this lookup.
      PublishProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.web_story_details;
      WebStoryOptionsView webStoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (webStoryDetails == null) {
        break missingId;
      }

      id = R.id.web_story_title;
      TextView webStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (webStoryTitle == null) {
        break missingId;
      }

      return new LayoutWebStoryBinding(rootView, cancel, copied, copy, domain, domainTitle,
          progressBar, publish, webStoryDetails, webStoryTitle);
    }
    // On this path id is the first missing view, and getResourceName turns it into the full
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
