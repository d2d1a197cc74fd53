/*
 * Gives PickerActivity deferred readers of its picker settings as no-argument functions. Each
 * instance captures the activity and a kind from 0 to 20, and invoke calls the matching static
 * read method. The value is therefore read when invoke runs, not when the supplier is built.
 * Titles, identifiers, flags and limits are all reached through the same switch.
 */
package unnamed;

import com.torlavio.unfold.mediapicker.PickerActivity;

import kotlin.jvm.functions.Function0;

public final class PickerActionSupplier implements Function0 {
    /**
     * Values above 19 or below 0 all fall to readIncludesSoundMoodPickerFlow, so only 0 to 19
     * select a distinct reader each.
     */
    public final int kind;
    public final PickerActivity activity;

    public PickerActionSupplier(PickerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // The activity reference is captured, not its values, so a reader sees whatever state the
        // activity holds when invoke runs.
        PickerActivity activity = this.activity;
        switch (kind) {
            case 0:
                return PickerActivity.readGalleryTitle(activity);
            case 1:
                return PickerActivity.readMediaTitle(activity);
            case 2:
                return PickerActivity.readUnsplashTitle(activity);
            case 3:
                return PickerActivity.readAllowCamera(activity);
            case 4:
                return PickerActivity.readDoneText(activity);
            case 5:
                return PickerActivity.readPageTitles(activity);
            case 6:
                return PickerActivity.readPages(activity);
            case 7:
                return PickerActivity.readProjectId(activity);
            case 8:
                return PickerActivity.readPageId(activity);
            case 9:
                return PickerActivity.readTemplateId(activity);
            case 10:
                return PickerActivity.readCollectionId(activity);
            case 11:
                return PickerActivity.readProductPage(activity);
            case 12:
                return PickerActivity.readProductArea(activity);
            case 13:
                return PickerActivity.readImagesOnly(activity);
            case 14:
                return PickerActivity.readLimit(activity);
            case 15:
                return PickerActivity.readCountUp(activity);
            case 16:
                return PickerActivity.readPopupMessage(activity);
            case 17:
                return PickerActivity.readAspectRatio(activity);
            case 18:
                return PickerActivity.readDestDir(activity);
            case 19:
                return PickerActivity.readPlaceholderOptionEnabled(activity);
            default:
                return PickerActivity.readIncludesSoundMoodPickerFlow(activity);
        }
    }
}
