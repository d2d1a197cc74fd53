/*
 * Kotlin Function0 that runs one of five static functions on the captured
 * TemplatePickerPageFragment and returns the result. The fragment's values and helper objects are
 * therefore produced only when invoke is called. Kinds 0 to 3 select the first four; 4 and any
 * unmatched value reach createItemDecoration.
 */
package unnamed;

import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageFragment;

import kotlin.jvm.functions.Function0;

public final class TemplatePickerPageSupplier implements Function0 {
    public final int kind;
    public final TemplatePickerPageFragment fragment;

    public TemplatePickerPageSupplier(TemplatePickerPageFragment templatePickerPageFragment, int i) {
        this.kind = i;
        this.fragment = templatePickerPageFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        TemplatePickerPageFragment templatePickerPageFragment = this.fragment;
        // Nothing is cached here: each invoke calls the chosen function again, so a create branch
        // returns whatever that function builds on each call.
        switch (i) {
            case 0:
                return TemplatePickerPageFragment.resolveCategoryId(templatePickerPageFragment);
            case 1:
                return TemplatePickerPageFragment.resolvePageIndex(templatePickerPageFragment);
            case 2:
                return TemplatePickerPageFragment.createTemplatesAdapter(templatePickerPageFragment);
            case 3:
                return TemplatePickerPageFragment.createLayoutManager(templatePickerPageFragment);
            default:
                return TemplatePickerPageFragment.createItemDecoration(templatePickerPageFragment);
        }
    }
}
