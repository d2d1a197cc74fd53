/*
 * Adapts four comparison routines to java.util.Comparator by storing one untyped target and a kind
 * code. compare casts the target and both operands to the types that the chosen routine expects,
 * and returns its result.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.semantics.SemanticsSortKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.common.collect.ImmutableSortedMap;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function2;

// Comparator that forwards to the comparison selected by kind, with the captured target.
public final class DispatchComparator implements Comparator {
  public final int kind;
  public final Object target;

  public DispatchComparator(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final int compare(Object p0, Object p1) {
    int localKind = kind;
    Object localTarget = target;
    // Kind 0 treats the target as a Comparator and the operands as Map.Entry. Kind 1 expects a
    // MaterialButtonGroup and MaterialButtons, kind 2 a SelectionSortFunction, and any other kind
    // a Function2. A target or operand of another type makes the cast throw ClassCastException.
    switch (localKind) {
      case 0:
        return ImmutableSortedMap.a((Comparator) localTarget, (Map.Entry) p0, (Map.Entry) p1);
      case 1:
        return MaterialButtonGroup.a((MaterialButtonGroup) localTarget, (MaterialButton) p0,
            (MaterialButton) p1);
      case 2:
        return SelectionRegistrarImpl.b((SelectionSortFunction) localTarget, p0, p1);
      default:
        return SemanticsSortKt.a((Function2) localTarget, p0, p1);
    }
  }
}
