/*
 * Click listener bound to one embedded media item and the editing fragment. A click hands both,
 * plus the clicked view, to the fragment's item handler when kind is 0 and to its item-action
 * handler otherwise.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionEmbedMedia;
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedFragment;

public final class EmbedMediaClickListener implements View.OnClickListener {
    public final int kind;
    public final EditBioSiteEmbedFragment fragment;
    public final SectionEmbedMedia media;

    /**
     * The media item is fixed here, so reusing this listener on another row would still report the
     * original item.
     */
    public EmbedMediaClickListener(EditBioSiteEmbedFragment editBioSiteEmbedFragment, SectionEmbedMedia sectionEmbedMedia, int i) {
        this.kind = i;
        this.fragment = editBioSiteEmbedFragment;
        this.media = sectionEmbedMedia;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SectionEmbedMedia sectionEmbedMedia = this.media;
        EditBioSiteEmbedFragment editBioSiteEmbedFragment = this.fragment;
        switch (i) {
            case 0:
                EditBioSiteEmbedFragment.onMediaItemClicked(editBioSiteEmbedFragment, sectionEmbedMedia, view);
                return;
            default:
                EditBioSiteEmbedFragment.onMediaItemActionClicked(editBioSiteEmbedFragment, sectionEmbedMedia, view);
                return;
        }
    }
}
