/*
 * Defers one of two lazily provided values of a captured RadioGroup as a no-argument function.
 * Variant 0 asks for the first and any other value for the second; nothing is cached here.
 */
package unnamed;

import com.torlavio.unfold.library.design.radiogroup.RadioGroup;

import kotlin.jvm.functions.Function0;

public final class RadioGroupAction implements Function0 {
    public final int variant;
    public final RadioGroup group;

    public RadioGroupAction(RadioGroup group, int variant) {
        this.variant = variant;
        this.group = group;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RadioGroup.provideFirstLazyValue(this.group);
            default:
                return RadioGroup.provideSecondLazyValue(this.group);
        }
    }
}
