/*
 * Implements GraphRequest.Callback by holding up to four untyped values. When the response
 * arrives, it hands them, together with the response, to one of three static handlers picked by
 * classId. The values are only cast inside onCompleted, so what each slot must hold depends
 * entirely on classId.
 */
package unnamed;

import com.facebook.AccessTokenManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushStatistics;
import com.facebook.appevents.SessionEventsState;
import com.facebook.login.DeviceAuthDialog;

import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionCallback implements GraphRequest.Callback {
   // Selects which of the merged callback bodies onCompleted() runs.
   public final int classId;
   /**
    * For classId 0 the four slots must hold an AtomicBoolean and three HashSets. For 1 they must
    * hold an AccessTokenAppIdPair, a GraphRequest, a SessionEventsState and a FlushStatistics.
    * Otherwise they must hold a DeviceAuthDialog, a String and two Dates.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * classId comes first here, unlike the other wrappers, and no slot is checked against it at
    * construction.
    */
   public CompletionCallback(int classId, Object first, Object second, Object third, Object fourth) {
      this.classId = classId;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void onCompleted(GraphResponse response) {
      // A mismatched slot type shows up only at this point, as a ClassCastException when the
      // response arrives.
      switch (this.classId) {
         case 0:
            AccessTokenManager.g((AtomicBoolean)this.first, (HashSet)this.second, (HashSet)this.third, (HashSet)this.fourth, response);
            return;
         case 1:
            AppEventQueue.e((AccessTokenAppIdPair)this.first, (GraphRequest)this.second, (SessionEventsState)this.third, (FlushStatistics)this.fourth, response);
            return;
         default:
            DeviceAuthDialog.h((DeviceAuthDialog)this.first, (String)this.second, (Date)this.third, (Date)this.fourth, response);
      }
   }
}
