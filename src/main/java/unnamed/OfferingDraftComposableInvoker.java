/*
 * Holds the state and every callback of the offering draft screen. When Compose invokes it with a
 * Composer and an int, it forwards all of them in a fixed order to one of two static
 * OfferingDraftScreenKt functions and returns their result. All captured values are final, so
 * passing different ones needs a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Kind selects which offering draft screen composable is recomposed with the captured state and callbacks.
public final class OfferingDraftComposableInvoker implements Function2 {
    /**
     * 0 selects redrawDraftScreenWithState; any other value selects redrawDraftScreenState.
     */
    public final int kind;
    public final OfferingDraftScreenState state;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function1 onTitleChange;
    public final Function1 onDescriptionChange;
    public final Function1 onPriceChange;
    public final Function0 onPublish;
    public final Function1 onCurrencyChange;
    public final Function0 onCancel;
    public final Function1 onPhotoChange;
    /**
     * Forwarded unchanged just before the Composer and not read here.
     */
    public final int flags;

    /**
     * Five Function1 and four Function0 callbacks are interleaved, so swapping two of the same
     * arity, such as onTitleChange and onPriceChange, compiles but wires the wrong field to the
     * screen.
     */
    public OfferingDraftComposableInvoker(OfferingDraftScreenState state, Function0 onBack, Function0 onSave, Function1 onTitleChange, Function1 onDescriptionChange, Function1 onPriceChange, Function0 onPublish, Function1 onCurrencyChange, Function0 onCancel, Function1 onPhotoChange, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onTitleChange = onTitleChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onPriceChange = onPriceChange;
        this.onPublish = onPublish;
        this.onCurrencyChange = onCurrencyChange;
        this.onCancel = onCancel;
        this.onPhotoChange = onPhotoChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer c = (Composer) p1;
                // The int is unboxed from p2, so a null second argument throws
                // NullPointerException before the screen function runs.
                int i = (Integer) p2;
                return OfferingDraftScreenKt.redrawDraftScreenWithState(state, onBack, onSave, onTitleChange, onDescriptionChange, onPriceChange, onPublish, onCurrencyChange, onCancel, onPhotoChange, flags, c, i);
            default:
                Composer c2 = (Composer) p1;
                int i2 = (Integer) p2;
                return OfferingDraftScreenKt.redrawDraftScreenState(state, onBack, onSave, onTitleChange, onDescriptionChange, onPriceChange, onPublish, onCurrencyChange, onCancel, onPhotoChange, flags, c2, i2);
        }
    }
}
