/*
 * Binds a string and an integer to one of several query or edit helpers, so the remaining argument
 * can be supplied later through Function1.invoke. For most types that argument is an SQLite
 * connection. The type chosen at construction picks the helper, and type 1 expects a
 * TextFieldBuffer instead of a connection. The two-argument constructor always selects type 5.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateDao_Impl;
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerFamilyDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DaoQuery implements Function1 {

    /**
     * Values 0 to 5 select a specific helper; any other value falls to the default
     * WorkSpecDao_Impl.A call.
     */
    public final int type;

    public final int number;

    public final String text;

    /**
     * Takes text, number, type in that order, whereas the other constructor takes number first.
     */
    public DaoQuery(String text, int number, int type) {
        this.type = type;
        this.text = text;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int type = this.type;
        String text = this.text;
        int number = this.number;
        // The argument is cast per branch, so passing a connection to type 1, or a buffer to any
        // other type, throws ClassCastException at call time.
        switch (type) {
            case 0:
                return FavoriteTemplateDao_Impl.queryFavoriteTemplatesByAspectRatio(text, number, (SQLiteConnection) arg);
            case 1:
                TextFieldBuffer buffer = (TextFieldBuffer) arg;
                return ImeEditCommand_androidKt.b(text, number, buffer);
            case 2:
                return SystemIdInfoDao_Impl.a(text, number, (SQLiteConnection) arg);
            case 3:
                return SystemIdInfoDao_Impl.d(text, number, (SQLiteConnection) arg);
            case 4:
                return TemplatePickerFamilyDao_Impl.queryFamiliesByRatioAndFrames(text, number, (SQLiteConnection) arg);
            case 5:
                return WorkSpecDao_Impl.f(text, number, (SQLiteConnection) arg);
            default:
                return WorkSpecDao_Impl.A(text, number, (SQLiteConnection) arg);
        }
    }

    public DaoQuery(int number, String text) {
        this.type = 5;
        this.number = number;
        this.text = text;
    }
}
