/*
 * Packages a planner media DAO call as a one-argument function that receives the SQLite connection
 * at run time. The captured DAO and media array are passed with that connection to the insert,
 * update or delete method chosen by the variant.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.planner.data.database.dao.PlannerMediaDao_Impl;
import com.torlavio.unfold.planner.data.database.entity.PlannerMediaLocal;

import kotlin.jvm.functions.Function1;

public final class PlannerMediaDaoLambda implements Function1 {
   public final PlannerMediaDao_Impl dao;
   /**
    * The same array reference goes to the DAO on every call, so changes made to its elements after
    * construction are seen by later calls.
    */
   public final PlannerMediaLocal[] media;
   public final int variant;

   public PlannerMediaDaoLambda(PlannerMediaDao_Impl dao, PlannerMediaLocal[] media, int variant) {
      this.variant = variant;
      this.dao = dao;
      this.media = media;
   }

   @Override
   public final Object invoke(Object connection) {
      return switch (this.variant) {
         case 0 -> PlannerMediaDao_Impl.insertMedia(this.dao, this.media, (SQLiteConnection)connection);
         case 1 -> PlannerMediaDao_Impl.updateMedia(this.dao, this.media, (SQLiteConnection)connection);
         default -> PlannerMediaDao_Impl.deleteMedia(this.dao, this.media, (SQLiteConnection)connection);
      };
   }
}
