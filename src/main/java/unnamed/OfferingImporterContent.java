/*
 * Provides two composable bodies for an OfferingImporterActivity as Function2 values over a
 * Composer and an int. Index 0 forwards to createScreenContent and any other index to
 * createThemedContent, both with the activity as first argument. Whatever they return is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterActivity;

import kotlin.jvm.functions.Function2;

public final class OfferingImporterContent implements Function2 {
    public final int caseIndex;
    public final OfferingImporterActivity activity;

    public OfferingImporterContent(OfferingImporterActivity offeringImporterActivity, int i) {
        this.caseIndex = i;
        this.activity = offeringImporterActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // The casts sit inside each branch, so an argument of the wrong type fails with
        // ClassCastException only in the branch that runs. A null int throws NullPointerException
        // on unboxing.
        switch (this.caseIndex) {
            case 0:
                OfferingImporterActivity offeringImporterActivity = this.activity;
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                return OfferingImporterActivity.createScreenContent(offeringImporterActivity, composer, intValue);
            default:
                OfferingImporterActivity offeringImporterActivity2 = this.activity;
                Composer composer2 = (Composer) p0;
                int intValue2 = ((Integer) p1).intValue();
                return OfferingImporterActivity.createThemedContent(offeringImporterActivity2, composer2, intValue2);
        }
    }
}
