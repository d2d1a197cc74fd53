/*
 * Exposes the five views of the layout_web_story_setting layout: a separator View, three TextView
 * fields for title and descriptions, and a SwitchCompat. inflate requires a parent, attaches the
 * layout to it and binds against it, so the returned root is that parent. bind succeeds only when
 * all five ids resolve, and otherwise names the first one missing.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class LayoutWebStorySettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView settingDescription;

  @NonNull
  public final TextView settingExtraDescription;

  @NonNull
  public final TextView settingTitle;

  /**
   * The one interactive view here. The lookup demands a SwitchCompat, so a plain platform Switch
   * with this id fails at assignment.
   */
  @NonNull
  public final SwitchCompat switchView;

  private LayoutWebStorySettingBinding(@NonNull View rootView, @NonNull View separator,
      @NonNull TextView settingDescription, @NonNull TextView settingExtraDescription,
      @NonNull TextView settingTitle, @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.separator = separator;
    this.settingDescription = settingDescription;
    this.settingExtraDescription = settingExtraDescription;
    this.settingTitle = settingTitle;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebStorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is passed to ThrowingHelper.throwNullPointer as "parent", and the method stops
    // before inflating.
    if (parent == null) {
      ThrowingHelper.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the setting rows to parent, so bind can search them from
    // parent.
    inflater.inflate(R.layout.layout_web_story_setting, parent);
    return LayoutWebStorySettingBinding.bind(parent);
  }

  @NonNull
  public static LayoutWebStorySettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order, separator first and switch_view last. The search starts from
    // rootView's children, so rootView itself is never matched even if it carries one of these
    // ids.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.setting_description;
      TextView settingDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingDescription == null) {
        break missingId;
      }

      id = R.id.setting_extra_description;
      TextView settingExtraDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingExtraDescription == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new LayoutWebStorySettingBinding(rootView, separator, settingDescription,
          settingExtraDescription, settingTitle, switchView);
    }
    // id is the view that broke the block. If only switch_view is missing, all four earlier views
    // were found, and the message names switch_view.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
