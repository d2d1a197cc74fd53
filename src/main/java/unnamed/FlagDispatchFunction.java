/*
 * Binds one boolean captured at construction to five different one-argument routines, so that each
 * can be handed over as a Function1. invoke casts its input to the type the kind code expects and
 * returns that routine's result.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.torlavio.unfold.planner.presentation.schedule.picker.ScheduleTypeChooserDialog;

import io.ktor.http.CookieKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UtcOffsetFormatKt;

// Function1 that passes a captured flag and its input to the body selected by kind.
public final class FlagDispatchFunction implements Function1 {
  public final int kind;
  public final boolean flag;

  public FlagDispatchFunction(boolean flag, int kind) {
    this.kind = kind;
    this.flag = flag;
  }

  @Override
  public final Object invoke(Object input) {
    int localKind = kind;
    boolean localFlag = flag;
    // Kind 0 expects a SupportSQLiteDatabase, kind 1 a Pair, kind 2 a Bundle, kind 3 a
    // SemanticsPropertyReceiver, and any other value a DateTimeFormatBuilder.WithUtcOffset. The
    // flag is passed as the first argument in all five branches.
    switch (localKind) {
      case 0:
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i(localFlag,
            (SupportSQLiteDatabase) input);
      case 1:
        return CookieKt.a(localFlag, (Pair) input);
      case 2:
        return ((ScheduleTypeChooserDialog.Companion) null).putProfessionalAccountExtra(localFlag,
            (Bundle) input);
      case 3:
        return TimePickerKt.z(localFlag,
            (SemanticsPropertyReceiver) input);
      default:
        return UtcOffsetFormatKt.s(localFlag,
            (DateTimeFormatBuilder.WithUtcOffset) input);
    }
  }
}
