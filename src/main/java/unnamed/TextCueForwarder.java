/*
 * Receives each CueGroup as a TextOutput and hands it straight to
 * DefaultRendererCapabilitiesList.Factory.b, keeping no state.
 */
package unnamed;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.text.TextOutput;

public final class TextCueForwarder implements TextOutput {
  @Override
  public void onCues(CueGroup cues) {
    DefaultRendererCapabilitiesList.Factory.b(cues);
  }
}
