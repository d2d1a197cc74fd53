/*
 * Binds one int to a single-argument function. invoke casts its argument to the type the chosen
 * target expects, then calls that static method with the stored int first and the argument second,
 * and returns whatever the target returns. The variant is fixed at construction and alone selects
 * the target. The int is passed through unchanged, so its meaning comes entirely from the target.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResultKt;
import androidx.compose.material3.DatePickerKt;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import kotlin.jvm.functions.Function1;

/**
 * Thirteen Function1 variants in one class.
 * Each takes an int in the constructor and forwards it with the argument to a target static method.
 */
public final class ArgForwardingFunction implements Function1 {

    public final int variant;
    /**
     * Passed unchanged as the first argument of every target, and never modified after
     * construction.
     */
    public final int argument;

    public ArgForwardingFunction(int argument, int variant) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case casts arg to a different type, so the variant and the runtime type of arg must
        // agree, or a ClassCastException is thrown. Variants 0 to 11 map one to one to the cases
        // below. Any other value, including a negative one, reaches the default WorkSpecDao_Impl.C
        // call.
        switch (this.variant) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.h(this.argument, (SupportSQLiteDatabase) arg);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.j(this.argument, (SupportSQLiteDatabase) arg);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k(this.argument, (SupportSQLiteDatabase) arg);
            case 3:
                // Variants 3 to 5 take a boxed number as the argument rather than a framework
                // object. That is a Long here and an Integer in the two cases that follow.
                return BioSiteEditorInputView.formatMonetaryAmount(this.argument, (Long) arg);
            case 4:
                return DatePickerKt.q(this.argument, (Integer) arg);
            case 5:
                return DatePickerKt.u(this.argument, (Integer) arg);
            case 6:
                return ImageRequests_androidKt.b(this.argument, (ImageRequest) arg);
            case 7:
                return ImageRequests_androidKt.a(this.argument, (ImageRequest) arg);
            case 8:
                return ImageRequests_androidKt.c(this.argument, (ImageRequest) arg);
            case 9:
                return LazyStaggeredGridMeasureResultKt.a(this.argument, (LazyStaggeredGridItemInfo) arg);
            case 10:
                return WebSocketDeflateExtension.Config.d(this.argument, (Frame) arg);
            case 11:
                return WorkSpecDao_Impl.g(this.argument, (SQLiteConnection) arg);
            default:
                return WorkSpecDao_Impl.C(this.argument, (SQLiteConnection) arg);
        }
    }
}
