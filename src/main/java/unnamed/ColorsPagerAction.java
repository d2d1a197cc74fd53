/*
 * Lets a ColorsPagerAdapter be notified through a no-argument callback. The index picks
 * notifyToggleAddColorBrand for 0, notifyColorCategorySelected for 1, and notifyEyeDropUnselected
 * for anything else.
 */
package unnamed;

import com.torlavio.unfold.adapters.ColorsPagerAdapter;

import kotlin.jvm.functions.Function0;

public final class ColorsPagerAction implements Function0 {
    public final int caseIndex;
    public final ColorsPagerAdapter adapter;

    public ColorsPagerAction(ColorsPagerAdapter colorsPagerAdapter, int i) {
        this.caseIndex = i;
        this.adapter = colorsPagerAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read on each invoke; because the field is final, the callback always targets the adapter
        // given at construction.
        ColorsPagerAdapter colorsPagerAdapter = this.adapter;
        switch (this.caseIndex) {
            case 0:
                return ColorsPagerAdapter.notifyToggleAddColorBrand(colorsPagerAdapter);
            case 1:
                return ColorsPagerAdapter.notifyColorCategorySelected(colorsPagerAdapter);
            default:
                return ColorsPagerAdapter.notifyEyeDropUnselected(colorsPagerAdapter);
        }
    }
}
