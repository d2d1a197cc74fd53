/*
 * Holds the arguments of one of two composable calls and replays them when Compose invokes it with
 * a Composer and an int. Each constructor fixes the selector itself. The one taking
 * DialogProperties sets 0 and routes to the alert dialog body. The one taking a
 * MutableInteractionSource and a FloatingActionButtonElevation sets 1 and routes to the floating
 * action button body. Both share the same fields, whose meaning depends on which constructor
 * filled them.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.AndroidAlertDialog_androidKt;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content for either an alert dialog (0) or a floating action button (1).
 */
public final class SwitchingAlertDialogContent implements Function2 {
  public final int ret_val;
  public final Function0 applyPolicy;
  public final Function2 function2;
  public final Modifier config;
  public final Function2 children;
  /**
   * Holds a Function2 when built by the first constructor and a MutableInteractionSource when
   * built by the second, hence the Object type. The cast in invoke relies on the selector matching
   * the constructor.
   */
  public final Object tags;
  public final Shape panningY;
  public final long contentColor;
  public final long secondColor;
  /**
   * Holds DialogProperties for selector 0 and FloatingActionButtonElevation for selector 1.
   */
  public final Object callback;
  public final int state;
  public final int previousCharacter;

  public SwitchingAlertDialogContent(final kotlin.jvm.functions.Function0 applyPolicy, final kotlin.jvm.functions.Function2 function2, final androidx.compose.ui.Modifier config, final kotlin.jvm.functions.Function2 children, final kotlin.jvm.functions.Function2 tags, final androidx.compose.ui.graphics.Shape panningY, final long contentColor, final long secondColor, final androidx.compose.ui.window.DialogProperties callback, final int state, final int previousCharacter) {
    // Fixed to 0, so instances from this constructor always take the alert dialog branch.
    this.ret_val = 0;
    this.applyPolicy = applyPolicy;
    this.function2 = function2;
    this.config = config;
    this.children = children;
    this.tags = tags;
    this.panningY = panningY;
    this.contentColor = contentColor;
    this.secondColor = secondColor;
    this.callback = callback;
    this.state = state;
    this.previousCharacter = previousCharacter;
  }

  /**
   * The first two parameters arrive in the opposite order to the first constructor, yet each still
   * lands in its same-named field. Only the call in invoke puts function2 before applyPolicy.
   */
  public SwitchingAlertDialogContent(final kotlin.jvm.functions.Function2 function2, final kotlin.jvm.functions.Function0 applyPolicy, final androidx.compose.ui.Modifier config, final kotlin.jvm.functions.Function2 children, final androidx.compose.foundation.interaction.MutableInteractionSource tags, final androidx.compose.ui.graphics.Shape panningY, final long contentColor, final long secondColor, final androidx.compose.material.FloatingActionButtonElevation callback, final int state, final int previousCharacter) {
    // Fixed to 1. Only case 0 is named, so this value reaches the default branch.
    this.ret_val = 1;
    this.function2 = function2;
    this.applyPolicy = applyPolicy;
    this.config = config;
    this.children = children;
    this.tags = tags;
    this.panningY = panningY;
    this.contentColor = contentColor;
    this.secondColor = secondColor;
    this.callback = callback;
    this.state = state;
    this.previousCharacter = previousCharacter;
  }

  @Override
  public Object invoke(java.lang.Object dateTimePattern, java.lang.Object p1) {
    return switch(ret_val) {
      case 0 -> AndroidAlertDialog_androidKt.a((Function0) applyPolicy, (Function2) function2, (Modifier) config, (Function2) children, (Function2) tags, (Shape) panningY, (long) contentColor, (long) secondColor, (DialogProperties) callback, (int) state, (int) previousCharacter, (Composer) dateTimePattern, (int) p1);
      default -> FloatingActionButtonKt.b((Function2) function2, (Function0) applyPolicy, (Modifier) config, (Function2) children, (MutableInteractionSource) tags, (Shape) panningY, (long) contentColor, (long) secondColor, (FloatingActionButtonElevation) callback, (int) state, (int) previousCharacter, (Composer) dateTimePattern, (int) p1);
    };
  }
}
