/*
 * Defers one three-argument static call, with two objects and an int captured at construction,
 * until invoke runs with no arguments. Two constructors fix the selector themselves: the one
 * taking a String and an EnumDescriptor sets 3, and the one taking an HTTP/2 connection and a List
 * sets 4. The general constructor takes the selector directly. invoke casts the stored objects
 * back to the types the chosen target needs.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import app.cash.sqldelight.driver.android.AndroidSqliteDriver;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.biosite.presentation.platform.extension.BottomSheetExtensionsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.Http2Connection;

/**
 * Calls one of several static targets with two objects and an int, chosen by {@code ret_val}.
 */
public final class SwitchingInvoker implements Function0 {
  public final int ret_val;
  /**
   * Stored as a primitive, so the int casts in invoke change nothing. Its position varies: it is
   * passed last for cases 0, 1, 2 and 5, second for case 4 and first for case 3.
   */
  public final int driver;
  public final Object secondSupplier;
  public final Object manager;

  public SwitchingInvoker(final int driver, final String secondSupplier, final kotlinx.serialization.internal.EnumDescriptor manager) {
    this.ret_val = 3;
    this.driver = driver;
    this.secondSupplier = secondSupplier;
    this.manager = manager;
  }

  /**
   * With selector 3 or 4, this constructor reaches the same branches as the dedicated ones,
   * provided the objects have the types those branches cast to.
   */
  public SwitchingInvoker(final Object secondSupplier, final Object manager, final int driver, final int ret_val) {
    this.ret_val = ret_val;
    this.secondSupplier = secondSupplier;
    this.manager = manager;
    this.driver = driver;
  }

  public SwitchingInvoker(final Http2Connection secondSupplier, final int driver, final List manager) {
    this.ret_val = 4;
    this.secondSupplier = secondSupplier;
    this.driver = driver;
    this.manager = manager;
  }

  @Override
  public Object invoke() {
    return switch(ret_val) {
      case 0 -> AndroidSqliteDriver.c((String) secondSupplier, (AndroidSqliteDriver) manager, (int) driver);
      case 1 -> BottomSheetExtensionsKt.animateHeight((BottomSheetDialogFragment) secondSupplier, (View) manager, (int) driver);
      case 2 -> EditBioSiteSectionManagerScreenKt.findStickyHeader((LazyListState) secondSupplier, (State) manager, (int) driver);
      case 3 -> EnumDescriptor.d((int) driver, (String) secondSupplier, (EnumDescriptor) manager);
      case 4 -> Http2Connection.a((Http2Connection) secondSupplier, (int) driver, (List) manager);
      // Any selector outside 0 to 4 reaches this default, which treats the stored pair as a Regex
      // and a CharSequence.
      default -> Regex.a((Regex) secondSupplier, (CharSequence) manager, (int) driver);
    };
  }
}
