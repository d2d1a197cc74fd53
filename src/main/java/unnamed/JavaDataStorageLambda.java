/*
 * A one-argument function bound to a JavaDataStorage. Kind 0 casts its argument to
 * CorruptionException and passes it to JavaDataStorage.b, and every other kind casts it to Context
 * and passes it to JavaDataStorage.a, returning whatever that call returns.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;

import kotlin.jvm.functions.Function1;

public final class JavaDataStorageLambda implements Function1 {
    public final int $kind;
    public final JavaDataStorage storage;

    public JavaDataStorageLambda(JavaDataStorage javaDataStorage, int i) {
        super();
        this.$kind = i;
        this.storage = javaDataStorage;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.$kind;
        switch (i) {
            case 0: {
                // The argument must match the kind: giving a Context to a kind-0 instance throws
                // ClassCastException.
                CorruptionException corruptionException = (CorruptionException) object;
                return JavaDataStorage.b(this.storage, corruptionException);
            }
            default: {
                Context context = (Context) object;
                return JavaDataStorage.a(this.storage, context);
            }
        }
    }
}
