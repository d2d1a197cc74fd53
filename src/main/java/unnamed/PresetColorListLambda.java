/*
 * Turns a selection in the preset color list into a one-argument callback bound to a fragment.
 * Variant 0 dispatches an Integer color, and any other variant dispatches a Texture.
 */
package unnamed;

import com.torlavio.unfold.fragments.color.PresetColorListFragment;
import com.torlavio.unfold.models.Texture;

import kotlin.jvm.functions.Function1;

public final class PresetColorListLambda implements Function1 {
    public final int variant;
    public final PresetColorListFragment fragment;

    public PresetColorListLambda(PresetColorListFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        PresetColorListFragment fragment = this.fragment;
        // The argument's cast follows the variant, so a Texture given to variant 0, or an Integer
        // given to variant 1, throws ClassCastException.
        switch (variant) {
            case 0:
                return PresetColorListFragment.dispatchPresetColorSelected(fragment, (Integer) value);
            default:
                return PresetColorListFragment.dispatchTextureSelected(fragment, (Texture) value);
        }
    }
}
