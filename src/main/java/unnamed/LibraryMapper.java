/*
 * Puts twenty-eight one-argument functions behind one Function1. They come from Compose window
 * insets, window metrics, WorkManager, kotlinx-datetime and okio, plus one helper that takes a
 * File. The int given to the constructor picks the function. invoke casts the argument to that
 * function's parameter type and returns its result as is.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.sqlite.SQLiteConnection;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.YearMonthFormatKt;
import kotlinx.datetime.serializers.YearMonthComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

public final class LibraryMapper implements Function1 {
    /**
     * Fixed at construction and the only state held, so every call on one instance runs the same
     * function.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Cases 0 to 9 all receive the same WindowInsetsHolder and differ only in which helper
            // reads from it.
            case 0:
                return WindowInsetsPadding_androidKt.a((WindowInsetsHolder) obj);
            case 1:
                return WindowInsetsPadding_androidKt.k((WindowInsetsHolder) obj);
            case 2:
                return WindowInsetsPadding_androidKt.e((WindowInsetsHolder) obj);
            case 3:
                return WindowInsetsPadding_androidKt.f((WindowInsetsHolder) obj);
            case 4:
                return WindowInsetsPadding_androidKt.g((WindowInsetsHolder) obj);
            case 5:
                return WindowInsetsPadding_androidKt.d((WindowInsetsHolder) obj);
            case 6:
                return WindowInsetsPadding_androidKt.b((WindowInsetsHolder) obj);
            case 7:
                return WindowInsetsPadding_androidKt.h((WindowInsetsHolder) obj);
            case 8:
                return WindowInsetsPadding_androidKt.c((WindowInsetsHolder) obj);
            case 9:
                return WindowInsetsPadding_androidKt.l((WindowInsetsHolder) obj);
            // Cases 10 and 11 pass the calculator itself to two helpers on the
            // WindowMetricsCalculator companion.
            case 10:
                return WindowMetricsCalculator.Companion.b((WindowMetricsCalculator) obj);
            case 11:
                return WindowMetricsCalculator.Companion.a((WindowMetricsCalculator) obj);
            case 12:
                return WorkConstraintsTracker.a((ConstraintController) obj);
            // Case 12 hands a ConstraintController to the constraints tracker. Cases 13 to 23 each
            // pass an SQLiteConnection to one routine of the work progress or work spec DAO
            // implementation.
            case 13:
                return WorkProgressDao_Impl.c((SQLiteConnection) obj);
            case 14:
                return WorkSpecDao_Impl.x((SQLiteConnection) obj);
            case 15:
                return WorkSpecDao_Impl.c((SQLiteConnection) obj);
            case 16:
                return WorkSpecDao_Impl.H((SQLiteConnection) obj);
            case 17:
                return WorkSpecDao_Impl.E((SQLiteConnection) obj);
            case 18:
                return WorkSpecDao_Impl.a((SQLiteConnection) obj);
            case 19:
                return WorkSpecDao_Impl.z((SQLiteConnection) obj);
            case 20:
                return WorkSpecDao_Impl.l((SQLiteConnection) obj);
            case 21:
                return WorkSpecDao_Impl.B((SQLiteConnection) obj);
            case 22:
                return WorkSpecDao_Impl.i((SQLiteConnection) obj);
            case 23:
                return WorkSpecDao_Impl.v((SQLiteConnection) obj);
            // Cases 24 and 25 build a year-month serializer descriptor and a year-month format.
            // Case 26 maps an okio ZipEntry.
            case 24:
                return YearMonthComponentSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 25:
                return YearMonthFormatKt.a((DateTimeFormatBuilder.WithYearMonth) obj);
            case 26:
                return ZipFilesKt.b((ZipEntry) obj);
            // Any kind outside 0 to 26 lands here and needs a java.io.File argument.
            default:
                return bo.app.yf.a((File) obj);
        }
    }

    public LibraryMapper(int i) {
        this.kind = i;
    }
}
