/*
 * Captures every argument of a Material chip or segmented button call and replays them when
 * Compose invokes the lambda with a Composer and an Integer. Three constructors fill the same
 * fields and record in variant which form they built; invoke casts the shared fields back to that
 * form's types before calling ChipKt.d, SegmentedButtonKt.c or SegmentedButtonKt.h. Several fields
 * hold different kinds of value depending on the form, so their names fit only some forms. The
 * three flag fields are forwarded untouched, alongside the changed value read from the second
 * argument.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ChipKt;
import androidx.compose.material.SelectableChipColors;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda that forwards its captured arguments to a chip body or to a
 * single- or multi-choice segmented button body.
 */
public final class SegmentedChipLambda implements Function2 {
  public final boolean checked;
  /**
   * rowScope holds the MultiChoiceSegmentedButtonRowScope in the multi-choice form but a Function0
   * in the single-choice and chip forms; onSelect holds a Function1, the
   * SingleChoiceSegmentedButtonRowScope or the SelectableChipColors in those forms.
   */
  public final Object  rowScope; public final Object onSelect; public final Shape     shape;
  public final Modifier    modifier;
  public final boolean     enabled;
  /**
   * Holds SegmentedButtonColors in both segmented forms but a Function2 in the chip form.
   */
  public final Object      colors;
  public final BorderStroke border;
  /**
   * Holds PaddingValues in the segmented forms but a Function3 in the chip form.
   */
  public final Object contentPadding;
  public final MutableInteractionSource interactionSource;
  public final Function2 leadingIcon;
  public final Function2 trailingIcon;
  /**
   * The three flag values are only stored and then forwarded in order after the two icon
   * functions; nothing here reads or changes them.
   */
  public final int changedFlags;
  public final int changedFlags2;
  public final int changedFlags3;
  /**
   * Set by the constructor that ran and never changed afterwards, so the casts in invoke always
   * match what that constructor stored.
   */
  public final int variant;  // 0: chip, 1: multi-choice segmented button, 2: single-choice segmented button

  /** Single-choice segmented button form. */
  public SegmentedChipLambda(SingleChoiceSegmentedButtonRowScope onSelect, boolean checked, Function0 rowScope,
      Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border,
      PaddingValues contentPadding, MutableInteractionSource interactionSource,
      Function2 leadingIcon, Function2 trailingIcon,
      int changedFlags, int changedFlags2, int changedFlags3) {
    // In this form the row scope arrives as the first parameter and is kept in onSelect, while the
    // Function0 goes into rowScope; the default branch of invoke reads them back in that swapped
    // way.
    this.variant = 2;
    this.onSelect = onSelect;
    this.checked = checked;
    this.rowScope = rowScope;
    this.shape = shape;
    this.modifier = modifier;
    this.enabled = enabled;
    this.colors = colors;
    this.border = border;
    this.contentPadding = contentPadding;
    this.interactionSource = interactionSource;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.changedFlags3 = changedFlags3;
  }

  /** Multi-choice segmented button form. */
  public SegmentedChipLambda(MultiChoiceSegmentedButtonRowScope rowScope, boolean checked,
      Function1 onSelect, Shape shape, Modifier modifier, boolean enabled,
      SegmentedButtonColors colors, BorderStroke border, PaddingValues contentPadding,
      MutableInteractionSource interactionSource,
      Function2 leadingIcon, Function2 trailingIcon,
      int changedFlags, int changedFlags2, int changedFlags3) {
    this.variant = 1;
    this.rowScope = rowScope;
    this.checked = checked;
    this.onSelect = onSelect;
    this.shape = shape;
    this.modifier = modifier;
    this.enabled = enabled;
    this.colors = colors;
    this.border = border;
    this.contentPadding = contentPadding;
    this.interactionSource = interactionSource;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.changedFlags3 = changedFlags3;
  }

  /** Chip form. */
  public SegmentedChipLambda(boolean checked, Function0 rowScope, Modifier modifier, boolean enabled,
      MutableInteractionSource interactionSource, Shape shape, BorderStroke border,
      SelectableChipColors onSelect, Function2 leadingIcon,
      Function2 trailingIcon,
      Function2 colors, Function3 contentPadding,
      int changedFlags, int changedFlags2, int changedFlags3) {
    this.variant = 0;
    this.checked = checked;
    this.rowScope = rowScope;
    this.modifier = modifier;
    this.enabled = enabled;
    this.interactionSource = interactionSource;
    this.shape = shape;
    this.border = border;
    this.onSelect = onSelect;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.colors = colors;
    this.contentPadding = contentPadding;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.changedFlags3 = changedFlags3;
  }

  /**
   * p0 must be the Composer, and p1 must be a non-null Integer, since it is unboxed before the
   * switch and null throws NullPointerException.
   */
  @Override public Object invoke(Object p0, Object p1) {
    int changed = ((Integer) p1).intValue();
    switch (variant) {
      case 0:
        // The arguments follow the chip constructor's order: rowScope as the Function0, onSelect
        // as the chip colors, and colors and contentPadding as the Function2 and Function3.
        return ChipKt.d(checked, (Function0) rowScope, modifier, enabled, interactionSource, shape, border,
            (SelectableChipColors) onSelect, leadingIcon, trailingIcon,
            (Function2) colors, (Function3) contentPadding,
            changedFlags, changedFlags2, changedFlags3, (Composer) p0, changed);
      case 1:
        return SegmentedButtonKt.c((MultiChoiceSegmentedButtonRowScope) rowScope, checked, (Function1) onSelect,
            shape, modifier, enabled,
            (SegmentedButtonColors) colors, border, (PaddingValues) contentPadding,
            interactionSource, leadingIcon, trailingIcon,
            changedFlags, changedFlags2, changedFlags3, (Composer) p0, changed);
      // Variant 2 takes this branch, and only the single-choice constructor sets it.
      default:
        return SegmentedButtonKt.h((SingleChoiceSegmentedButtonRowScope) onSelect, checked, (Function0) rowScope,
            shape, modifier, enabled, (SegmentedButtonColors) colors, border, (PaddingValues) contentPadding,
            interactionSource, leadingIcon, trailingIcon,
            changedFlags, changedFlags2, changedFlags3, (Composer) p0, changed);
    }
  }
}
