/*
 * Defers one of three calls that take a Context and a String name until invoke() runs, then
 * returns that call's result. Kind 0 calls DataStoreFactory.a, kind 1 calls
 * SharedPreferencesMigration.a, and any other kind calls Typefaces.loadTypeface.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.migrations.SharedPreferencesMigration;

import com.torlavio.unfold.library.design.font.Typefaces;

import kotlin.jvm.functions.Function0;

public final class ContextNameSupplier implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final Context context;
    public final String name;

    /**
     * The int comes last and is stored as kind. The constructor only stores values, so the context
     * and name are first used when invoke() runs.
     */
    public ContextNameSupplier(Context context, String str, int i) {
        this.kind = i;
        this.context = context;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.context;
        String str = this.name;
        switch (kind) {
            case 0:
                return DataStoreFactory.a(context, str);
            case 1:
                return SharedPreferencesMigration.a(context, str);
            default:
                return Typefaces.loadTypeface(context, str);
        }
    }
}
