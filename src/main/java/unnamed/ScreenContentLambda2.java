/*
 * Holds the captured values for three unrelated builder functions and replays them once the
 * receiver object arrives through invoke. Each constructor fixes the kind and loads the shared
 * generic slots, and invoke casts each slot back to the type that kind stored in it. Kinds 0 and 2
 * build content on a LazyListScope, and kind 1 works on a SemanticsPropertyReceiver.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreProducts;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Synthetic lambda wrappers with retained captured state and Function1 dispatch.
public final class ScreenContentLambda2 implements Function1 {
  /**
   * What each slot means depends on the kind: for example, quinary holds a Function1 for kinds 0
   * and 2 but a SoftwareKeyboardController for kind 1.
   */
  public final int kind;
  public final Object primary;
  public final Object secondary;
  public final Object tertiary;
  public final Object quaternary;
  public final Function0 onClick;
  public final Object quinary;
  public final boolean enabled;

  /**
   * For kind 0, the state goes into primary and the three trailing Function0 values go into
   * secondary, tertiary and quaternary in that order, which matches the argument order of
   * audienceListItems.
   */
  public ScreenContentLambda2(BioSiteAudienceViewModel.State state,
      Function0 onClick, Function1 quinary, boolean enabled, Function0 secondary,
      Function0 tertiary, Function0 quaternary) {
    kind = 0;
    primary = state;
    this.onClick = onClick;
    this.quinary = quinary;
    this.enabled = enabled;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
  }

  /**
   * For kind 1, the four strings fill primary through quaternary, and focusManager fills quinary,
   * where it is later cast as a SoftwareKeyboardController.
   */
  public ScreenContentLambda2(String country, boolean enabled, String state,
      String address, String zip, Function0 onClick, SoftwareKeyboardController focusManager) {
    kind = 1;
    primary = country;
    this.enabled = enabled;
    secondary = state;
    tertiary = address;
    quaternary = zip;
    this.onClick = onClick;
    quinary = focusManager;
  }

  /**
   * For kind 2, imageLoader goes to tertiary and modifier to quaternary, which is the order in
   * which addProductItems receives them after quinary.
   */
  public ScreenContentLambda2(LinkedStoreProducts current,
      boolean enabled, SnapshotStateMap products, Function0 onClick, Function1 quinary,
      State imageLoader, Modifier modifier) {
    kind = 2;
    primary = current;
    this.enabled = enabled;
    secondary = products;
    this.onClick = onClick;
    this.quinary = quinary;
    tertiary = imageLoader;
    quaternary = modifier;
  }

  @Override
  public final Object invoke(Object p0) {
    int localKind = kind;
    Object localQuaternary = quaternary;
    Object localTertiary = tertiary;
    Object localQuinary = quinary;
    Function0 localOnClick = onClick;
    boolean localEnabled = enabled;
    Object localSecondary = secondary;
    Object localPrimary = primary;
    // Every field is copied into a local before the switch, and each branch casts the locals to
    // its own types, with the receiver p0 always passed last. A receiver of the wrong type for the
    // kind fails its cast.
    switch (localKind) {
      case 0:
        return BioSiteAudienceScreenRouterKt.audienceListItems(
            (BioSiteAudienceViewModel.State) localPrimary,
            localOnClick,
            (Function1) localQuinary,
            localEnabled,
            (Function0) localSecondary,
            (Function0) localTertiary,
            (Function0) localQuaternary,
            (LazyListScope) p0);
      case 1:
        return ExposedDropdownMenuKt.e(
            (String) localPrimary,
            localEnabled,
            (String) localSecondary,
            (String) localTertiary,
            (String) localQuaternary,
            localOnClick,
            (SoftwareKeyboardController) localQuinary,
            (SemanticsPropertyReceiver) p0);
      default:
        return OfferingImporterScreenKt.addProductItems(
            (LinkedStoreProducts) localPrimary,
            localEnabled,
            (SnapshotStateMap) localSecondary,
            localOnClick,
            (Function1) localQuinary,
            (State) localTertiary,
            (Modifier) localQuaternary,
            (LazyListScope) p0);
    }
  }
}
