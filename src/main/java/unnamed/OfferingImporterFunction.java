package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreProducts;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stores every argument of one offering importer call so the same call can be repeated with a new
 * Composer. Id 0 calls offeringImporterScreen and any other id offeringImporterContent, both with
 * identical arguments.
 */
public final class OfferingImporterFunction implements Function2 {
    public final int id;
    public final String text;
    public final LinkedStoreProducts products;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 firstCallback;
    public final Function0 fourthAction;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Modifier modifier;
    /**
     * changed, changedHigh and defaults are fixed at construction and forwarded unchanged. The
     * changed flags of the current call arrive separately as changedValue.
     */
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    /**
     * This parameter order must match both screen functions. Neighbours share types (Function0,
     * Function1, boolean), so a swapped pair still compiles and wires the wrong action or flag.
     */
    public OfferingImporterFunction(String text, LinkedStoreProducts products, boolean firstFlag, boolean secondFlag, Function0 firstAction, boolean thirdFlag, boolean fourthFlag, Function0 secondAction, Function0 thirdAction, Function1 firstCallback, Function0 fourthAction, Function1 secondCallback, Function1 thirdCallback, Function0 fifthAction, Function0 sixthAction, Modifier modifier, int changed, int changedHigh, int defaults, int id) {
        this.id = id;
        this.text = text;
        this.products = products;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstCallback = firstCallback;
        this.fourthAction = fourthAction;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                return OfferingImporterScreenKt.offeringImporterScreen(this.text, this.products, this.firstFlag, this.secondFlag, this.firstAction, this.thirdFlag, this.fourthFlag, this.secondAction, this.thirdAction, this.firstCallback, this.fourthAction, this.secondCallback, this.thirdCallback, this.fifthAction, this.sixthAction, this.modifier, this.changed, this.changedHigh, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) composerValue;
                int intValue2 = ((Integer) changedValue).intValue();
                return OfferingImporterScreenKt.offeringImporterContent(this.text, this.products, this.firstFlag, this.secondFlag, this.firstAction, this.thirdFlag, this.fourthFlag, this.secondAction, this.thirdAction, this.firstCallback, this.fourthAction, this.secondCallback, this.thirdCallback, this.fifthAction, this.sixthAction, this.modifier, this.changed, this.changedHigh, this.defaults, composer2, intValue2);
        }
    }
}
