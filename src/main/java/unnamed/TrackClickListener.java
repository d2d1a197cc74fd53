/*
 * Routes a click on a track row to one of two static TrackView handlers. Each handler gets the
 * stored view, the track state captured at construction and the clicked View. Mode 0 calls
 * handleAddTrackClick and any other mode calls handleFavouriteTrackClick. The state field is
 * final, so handling a different TrackState needs a new listener.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.sounds.domain.entities.BrowseMusic;
import com.torlavio.unfold.sounds.presentation.browse.sections.tracks.TrackView;

public final class TrackClickListener implements View.OnClickListener {
   // Selects which call onClick forwards to
   public final int mode;
   public final TrackView view;
   public final BrowseMusic.TrackState state;

   public TrackClickListener(final TrackView view, final BrowseMusic.TrackState state, final int mode) {
      this.mode = mode;
      this.view = view;
      this.state = state;
   }

   @Override
   public final void onClick(final View clicked) {
      switch (this.mode) {
         case 0:
            TrackView.handleAddTrackClick(this.view, this.state, clicked);
            break;
         default:
            TrackView.handleFavouriteTrackClick(this.view, this.state, clicked);
            break;
      }

   }
}
