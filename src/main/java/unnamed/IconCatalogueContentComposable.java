/*
 * Gives an IconCatalogueActivity's screen content the form of a function of a Composer and an int.
 * The activity is captured at construction, and kind chooses the content entry point that receives
 * it along with the caller's Composer and int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueActivity;

import kotlin.jvm.functions.Function2;

// Static lambdas from IconCatalogueActivity
public final class IconCatalogueContentComposable implements Function2 {
    public final int kind;
    public final IconCatalogueActivity iconCatalogueActivity;
    
    public IconCatalogueContentComposable(IconCatalogueActivity iconCatalogueActivity, int kind) {
        this.kind = kind;
        this.iconCatalogueActivity = iconCatalogueActivity;
    }
    
    @Override
    public final Object invoke(final Object composer, final Object int1) {
        // 0 runs onCreateContent. Any other value runs onCreateThemedScreen. The result of the
        // chosen method is returned as it is.
        return switch (this.kind) {
            default -> IconCatalogueActivity.onCreateThemedScreen(this.iconCatalogueActivity, (Composer)composer, (int)int1);
            case 0 -> IconCatalogueActivity.onCreateContent(this.iconCatalogueActivity, (Composer)composer, (int)int1);
        };
    }
}
