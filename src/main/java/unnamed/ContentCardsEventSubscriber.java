/*
 * Routes Braze events to a ContentCardsFragment through the IEventSubscriber interface, with one
 * instance per event kind chosen by the variant.
 */
package unnamed;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsEventSubscriber implements IEventSubscriber {
    /**
     * Variant 0 expects ContentCardsUpdatedEvent payloads and every other value expects
     * SdkDataWipeEvent, so the variant must match the event type the subscriber is registered for.
     */
    public final int variant;
    public final ContentCardsFragment fragment;

    public ContentCardsEventSubscriber(ContentCardsFragment contentCardsFragment, int i) {
        this.variant = i;
        this.fragment = contentCardsFragment;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int i = this.variant;
        ContentCardsFragment contentCardsFragment = this.fragment;
        switch (i) {
            case 0:
                // A payload of the wrong type throws ClassCastException before the fragment is
                // reached; trigger returns nothing either way.
                ContentCardsUpdatedEvent updatedEvent = (ContentCardsUpdatedEvent) obj;
                ContentCardsFragment.b(contentCardsFragment, updatedEvent);
                return;
            default:
                SdkDataWipeEvent wipeEvent = (SdkDataWipeEvent) obj;
                ContentCardsFragment.e(contentCardsFragment, wipeEvent);
                return;
        }
    }
}
