/*
 * Wraps one String and a classId so a call taking that string can be postponed and run through
 * Function0. invoke returns the result of the single static function chosen by classId. The
 * targets include imported support and UI helpers, NavDestinationImpl, the db package's record
 * classes, and Typefaces. The string is the only argument each target receives.
 */
package unnamed;

import androidx.navigation.internal.NavDestinationImpl;

import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;
import com.braze.ui.support.UriUtils;
import com.torlavio.unfold.db.Products;
import com.torlavio.unfold.db.Stickers;
import com.torlavio.unfold.db.StoryItemFields;
import com.torlavio.unfold.db.Subscriptions;
import com.torlavio.unfold.db.Templates;
import com.torlavio.unfold.db.Textures;
import com.torlavio.unfold.library.design.font.Typefaces;

import kotlin.jvm.functions.Function0;

public final class StringArgSupplier implements Function0 {
   // selects which function invoke calls
   public final int classId;
   /**
    * This string is the only argument every target gets. It is not checked for null or empty here,
    * so that handling is left to the target.
    */
   public final String value;

   public StringArgSupplier(String value, int classId) {
      this.classId = classId;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // Nothing is cached. Each call to invoke runs the chosen target again, so invoking a classId
      // 11 instance twice calls Stickers.deleteById twice.
      int id = this.classId;
      // Cases 0 to 28 map one to one onto targets. Every other value, such as 29 or any negative
      // id, calls UserJavascriptInterfaceBase.D.
      switch(id) {
      case 0:
         return JavascriptInterfaceBase.c(this.value);
      case 1:
         return JavascriptInterfaceBase.a(this.value);
      case 2:
         return JsonUtils.e(this.value);
      case 3:
         return JsonUtils.g(this.value);
      case 4:
         return NavDestinationImpl.b(this.value);
      case 5:
         return PermissionUtils.f(this.value);
      case 6:
         return PermissionUtils.j(this.value);
      // Cases 7 to 19 go to the db package classes Products, Stickers, StoryItemFields,
      // Subscriptions, Templates and Textures. For example, 11, 12 and 13 all use Stickers.
      case 7:
         return Products.findById(this.value);
      case 8:
         return Products.findAllByBaseId(this.value);
      case 9:
         return ReflectionUtils.d(this.value);
      case 10:
         return SessionStorageDataStoreProvider$Companion.c(this.value);
      case 11:
         return Stickers.deleteById(this.value);
      case 12:
         return Stickers.findById(this.value);
      case 13:
         return Stickers.countUsagesByName(this.value);
      case 14:
         return StoryItemFields.removeFontFromDb(this.value);
      case 15:
         return StoryItemFields.removeStickerFromDb(this.value);
      case 16:
         return Subscriptions.findById(this.value);
      case 17:
         return Templates.findById(this.value);
      case 18:
         return Textures.findById(this.value);
      case 19:
         return Textures.findByName(this.value);
      case 20:
         return TriggerDataStoreProvider$Companion.g(this.value);
      case 21:
         return TriggerDataStoreProvider$Companion.j(this.value);
      case 22:
         return Typefaces.loadTypefaceFromFile(this.value);
      case 23:
         return UriAction.m(this.value);
      case 24:
         return UriAction.a(this.value);
      case 25:
         return UriAction.h(this.value);
      case 26:
         return UriUtils.a(this.value);
      case 27:
         return UserJavascriptInterfaceBase.x(this.value);
      case 28:
         return UserJavascriptInterfaceBase.z(this.value);
      default:
         return UserJavascriptInterfaceBase.D(this.value);
      }
   }
}
