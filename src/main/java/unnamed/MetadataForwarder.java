/*
 * Receives each Metadata object the player emits and forwards it to a static handler on
 * DefaultRendererCapabilitiesList.Factory, keeping no state of its own.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.metadata.MetadataOutput;

public final class MetadataForwarder implements MetadataOutput
{
    @Override
    public final void onMetadata(final Metadata metadata) {
        DefaultRendererCapabilitiesList.Factory.a(metadata);
    }
}
