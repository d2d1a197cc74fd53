/*
 * Binds a MediatorLiveData into a one-argument function that passes it, together with each
 * incoming value, to one of two Transformations helpers. Kind 0 selects the first helper, and any
 * other kind selects the switchMap helper.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Transformations$switchMap$2;

import kotlin.jvm.functions.Function1;

public final class MediatorLiveDataMapper implements Function1 {
    public final int kind;
    public final MediatorLiveData liveData;

    public MediatorLiveDataMapper(MediatorLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return Transformations.e(this.liveData, object);
            default:
                return Transformations$switchMap$2.a(this.liveData, object);
        }
    }
}
