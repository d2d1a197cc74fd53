/*
 * Creates a property delegate backed by a SavedStateHandle, a Compose Saver and an initializer,
 * all captured at construction. When a property is declared with this provider, provideDelegate
 * passes the stored trio along with the owning object and property metadata to one of two saver
 * functions chosen by the selector.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function0;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.reflect.KProperty;

public final class SavedStateDelegateProvider implements PropertyDelegateProvider {
    public final int selector;
    public final SavedStateHandle handle;
    public final Saver saver;
    public final Function0 initializer;

    public SavedStateDelegateProvider(SavedStateHandle savedStateHandle, Saver saver, Function0 function0, int i11) {
        this.selector = i11;
        this.handle = savedStateHandle;
        this.saver = saver;
        this.initializer = function0;
    }

    @Override
    public final Object provideDelegate(Object obj, KProperty kProperty) {
        switch (this.selector) {
            // Selector 0 uses SavedStateHandleSaverKt.c and any other value uses b; both receive
            // the same arguments in the same order.
            case 0:
                return SavedStateHandleSaverKt.c(this.handle, this.saver, this.initializer, obj, kProperty);
            default:
                return SavedStateHandleSaverKt.b(this.handle, this.saver, this.initializer, obj, kProperty);
        }
    }
}
