/*
 * Exposes three LinkedSocialGridConnectedFragment methods as one two-argument Function2, chosen by
 * kind. Kind 0 takes a String and a Bundle, and the other kinds take a Composer and a boxed
 * Integer.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedFragment;

import kotlin.jvm.functions.Function2;

// Synthetic Compose/result lambda wrapper for LinkedSocialGridConnectedFragment.
public final class LinkedSocialGridLambda implements Function2 {
  public final int kind;
  public final LinkedSocialGridConnectedFragment fragment;

  public LinkedSocialGridLambda(LinkedSocialGridConnectedFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    int localKind = kind;
    LinkedSocialGridConnectedFragment localFragment = fragment;
    // Kind 1 calls gridScreenContent and any other value calls gridSheetContent. Because of the
    // casts, a caller that passes the wrong pair for its kind gets a ClassCastException.
    switch (localKind) {
      case 0:
        return LinkedSocialGridConnectedFragment.onCreateViewThemeContent(localFragment,
            (String) p0, (Bundle) p1);
      case 1:
        return LinkedSocialGridConnectedFragment.gridScreenContent(localFragment, (Composer) p0,
            (Integer) p1);
      default:
        return LinkedSocialGridConnectedFragment.gridSheetContent(localFragment, (Composer) p0,
            (Integer) p1);
    }
  }
}
