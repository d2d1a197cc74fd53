/*
 * Captures a sticker category with a selector id so a Stickers lookup can run later with no
 * arguments; invoke returns whatever the chosen lookup returns.
 */
package unnamed;

import com.torlavio.unfold.db.Stickers;
import com.torlavio.unfold.models.StickerCategory;

import kotlin.jvm.functions.Function0;

public final class StickerCategoryFunction0 implements Function0 {

    public final int id;

    public final StickerCategory stickerCategory;

    public StickerCategoryFunction0(StickerCategory stickerCategory, int i) {
        this.id = i;
        this.stickerCategory = stickerCategory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        StickerCategory stickerCategory = this.stickerCategory;
        // Ids 0 and 1 pick the plain and brand lookups; every other value falls to the lookup
        // sorted by creation time.
        switch (i) {
            case 0:
                return Stickers.findCategory(stickerCategory);
            case 1:
                return Stickers.findBrandCategory(stickerCategory);
            default:
                return Stickers.findCategorySortedByCreatedAt(stickerCategory);
        }
    }
}
