/*
 * Binds the text-tools panel: a LinearLayout root holding six RadioButtons in a RadioGroup, a
 * divider, a drag handle image, and six app panel views (add-colour, background, colours, sizes,
 * style, type). Unlike the other text-panel bindings, inflate here builds a fresh root and
 * attaches it to a parent only when asked. bind then expects that root to be a LinearLayout. Child
 * lookups run in a fixed order, and the first id not found is reported by resource name.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.color.AddBrandColorView;
import com.torlavio.unfold.views.text.TextBackgroundView;
import com.torlavio.unfold.views.text.TextColorsView;
import com.torlavio.unfold.views.text.TextSizesView;
import com.torlavio.unfold.views.text.TextStyleView;
import com.torlavio.unfold.views.text.TextTypesView;

import unnamed.ThrowingHelper;

public final class LayoutTextToolsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without a cast; bind performs the one cast when
   * it constructs the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton buttonKeyboard;

  @NonNull
  public final RadioButton buttonTextBackground;

  @NonNull
  public final RadioButton buttonTextColors;

  @NonNull
  public final RadioButton buttonTextSizes;

  @NonNull
  public final RadioButton buttonTextStyle;

  @NonNull
  public final RadioButton buttonTextType;

  /**
   * The RadioGroup is a separate field from the six buttons, which bind finds each by its own id.
   */
  @NonNull
  public final RadioGroup buttonsContainer;

  /**
   * A plain View, so any widget class under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dragLine;

  /**
   * The six tools fields are app view classes. bind only checks that each id resolves to a view,
   * and the generic return means a view of the wrong class fails with a ClassCastException, not
   * the missing-view error.
   */
  @NonNull
  public final AddBrandColorView toolsAddColor;

  @NonNull
  public final TextBackgroundView toolsBackground;

  @NonNull
  public final TextColorsView toolsColors;

  @NonNull
  public final TextSizesView toolsSizes;

  @NonNull
  public final TextStyleView toolsStyle;

  @NonNull
  public final TextTypesView toolsType;

  /**
   * Private, so bind is the only way to construct an instance. Several neighbouring RadioButton
   * parameters share a type, so the order must match the call in bind.
   */
  private LayoutTextToolsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonKeyboard, @NonNull RadioButton buttonTextBackground,
      @NonNull RadioButton buttonTextColors, @NonNull RadioButton buttonTextSizes,
      @NonNull RadioButton buttonTextStyle, @NonNull RadioButton buttonTextType,
      @NonNull RadioGroup buttonsContainer, @NonNull View divider, @NonNull ImageView dragLine,
      @NonNull AddBrandColorView toolsAddColor, @NonNull TextBackgroundView toolsBackground,
      @NonNull TextColorsView toolsColors, @NonNull TextSizesView toolsSizes,
      @NonNull TextStyleView toolsStyle, @NonNull TextTypesView toolsType) {
    this.rootView = rootView;
    this.buttonKeyboard = buttonKeyboard;
    this.buttonTextBackground = buttonTextBackground;
    this.buttonTextColors = buttonTextColors;
    this.buttonTextSizes = buttonTextSizes;
    this.buttonTextStyle = buttonTextStyle;
    this.buttonTextType = buttonTextType;
    this.buttonsContainer = buttonsContainer;
    this.divider = divider;
    this.dragLine = dragLine;
    this.toolsAddColor = toolsAddColor;
    this.toolsBackground = toolsBackground;
    this.toolsColors = toolsColors;
    this.toolsSizes = toolsSizes;
    this.toolsStyle = toolsStyle;
    this.toolsType = toolsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the inflater build layout params from
    // parent without adding the view yet, so the view is added at most once, below.
    View root = inflater.inflate(R.layout.layout_text_tools, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root itself rather than parent, because root is the LinearLayout that
    // holds the children.
    return bind(root);
  }

  @NonNull
  public static LayoutTextToolsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Sixteen lookups run in this order. Each assigns id first, so if both divider and drag_line
    // are missing, only divider is named.
    missingId: {
      id = R.id.button_keyboard;
      RadioButton buttonKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboard == null) {
        break missingId;
      }

      id = R.id.button_text_background;
      RadioButton buttonTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextBackground == null) {
        break missingId;
      }

      id = R.id.button_text_colors;
      RadioButton buttonTextColors = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextColors == null) {
        break missingId;
      }

      id = R.id.button_text_sizes;
      RadioButton buttonTextSizes = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextSizes == null) {
        break missingId;
      }

      id = R.id.button_text_style;
      RadioButton buttonTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextStyle == null) {
        break missingId;
      }

      id = R.id.button_text_type;
      RadioButton buttonTextType = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextType == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      RadioGroup buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drag_line;
      ImageView dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.tools_add_color;
      AddBrandColorView toolsAddColor = ViewBindings.findChildViewById(rootView, id);
      if (toolsAddColor == null) {
        break missingId;
      }

      id = R.id.tools_background;
      TextBackgroundView toolsBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolsBackground == null) {
        break missingId;
      }

      id = R.id.tools_colors;
      TextColorsView toolsColors = ViewBindings.findChildViewById(rootView, id);
      if (toolsColors == null) {
        break missingId;
      }

      id = R.id.tools_sizes;
      TextSizesView toolsSizes = ViewBindings.findChildViewById(rootView, id);
      if (toolsSizes == null) {
        break missingId;
      }

      id = R.id.tools_style;
      TextStyleView toolsStyle = ViewBindings.findChildViewById(rootView, id);
      if (toolsStyle == null) {
        break missingId;
      }

      id = R.id.tools_type;
      TextTypesView toolsType = ViewBindings.findChildViewById(rootView, id);
      if (toolsType == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException. The cast runs
      // after every lookup, so a missing child is reported before a wrong root type.
      return new LayoutTextToolsBinding((LinearLayout) rootView, buttonKeyboard,
          buttonTextBackground, buttonTextColors, buttonTextSizes, buttonTextStyle, buttonTextType,
          buttonsContainer, divider, dragLine, toolsAddColor, toolsBackground, toolsColors,
          toolsSizes, toolsStyle, toolsType);
    }
    // Turns the failing int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
