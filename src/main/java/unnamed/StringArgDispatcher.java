/*
 * Binds one String, and when invoked with a receiver hands both to one of 30 static calls chosen
 * by kind, returning that call's result. The receiver type must match the branch. Kinds 0 to 3,
 * 11, 12, 24, 25, 27, 28 and the default need an SQLiteConnection. Kinds 4, 5, 7 to 10, 13 and 26
 * need a SemanticsPropertyReceiver, kind 6 needs a PreviewImageView, and kinds 14 to 23 need a
 * BrazeUser. A receiver of the wrong type throws ClassCastException at the cast, before the target
 * is reached.
 */
package unnamed;

import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.torlavio.unfold.biosite.presentation.components.PreviewImageView;
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPickerKt;
import com.torlavio.unfold.discovery.data.template_info.local.TemplateInfoDao_Impl;
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerFamilyDao_Impl;
import com.torlavio.unfold.library.design.compose.image.UnboundedImageKt;
import com.torlavio.unfold.video.timeline.editor.data.database.dao.TimelineProjectDao_Impl;
import com.torlavio.unfold.video_editor.data.database.VideoProjectDao_Impl;

import kotlin.jvm.functions.Function1;

public final class StringArgDispatcher implements Function1 {
   /**
    * Every branch passes this string first, ahead of the receiver.
    */
   public final String value;
   // selects which call invoke forwards to
   public final int kind;

   public StringArgDispatcher(String value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object receiver) {
      // Cases 0 to 28 are explicit. Kind 29 and any value outside that range, negative ones
      // included, reach the WorkProgressDao_Impl default.
      switch(this.kind) {
      case 0:
         // Kinds 0 and 1 share TemplateInfoDao_Impl and differ only in which static they call. The
         // pairs 2 and 3, 11 and 12, 24 and 25, and 27 and 28 follow the same pattern on their own
         // classes.
         return TemplateInfoDao_Impl.b(this.value, (SQLiteConnection)receiver);
      case 1:
         return TemplateInfoDao_Impl.a(this.value, (SQLiteConnection)receiver);
      case 2:
         return TemplatePickerFamilyDao_Impl.q(this.value, (SQLiteConnection)receiver);
      case 3:
         return TemplatePickerFamilyDao_Impl.n(this.value, (SQLiteConnection)receiver);
      case 4:
         // Kinds 4 and 5 call two different TextFieldImplKt classes: the material one imported
         // above and the material3 internal one. The second is spelled out in full because the two
         // simple names clash.
         return TextFieldImplKt.e(this.value, (SemanticsPropertyReceiver)receiver);
      case 5:
         return androidx.compose.material3.internal.TextFieldImplKt.g(this.value, (SemanticsPropertyReceiver)receiver);
      case 6:
         return ThumbnailPickerKt.c(this.value, (PreviewImageView)receiver);
      case 7:
         // Kinds 7 to 10 target four different TimePickerKt statics, all with a
         // SemanticsPropertyReceiver.
         return TimePickerKt.s(this.value, (SemanticsPropertyReceiver)receiver);
      case 8:
         return TimePickerKt.B(this.value, (SemanticsPropertyReceiver)receiver);
      case 9:
         return TimePickerKt.c(this.value, (SemanticsPropertyReceiver)receiver);
      case 10:
         return TimePickerKt.A(this.value, (SemanticsPropertyReceiver)receiver);
      case 11:
         return TimelineProjectDao_Impl.b(this.value, (SQLiteConnection)receiver);
      case 12:
         return TimelineProjectDao_Impl.e(this.value, (SQLiteConnection)receiver);
      case 13:
         return UnboundedImageKt.a(this.value, (SemanticsPropertyReceiver)receiver);
      case 14:
         // Kinds 14 through 23 all pair the string with a BrazeUser receiver, each going to a
         // different UserJavascriptInterfaceBase static.
         return UserJavascriptInterfaceBase.l(this.value, (BrazeUser)receiver);
      case 15:
         return UserJavascriptInterfaceBase.n(this.value, (BrazeUser)receiver);
      case 16:
         return UserJavascriptInterfaceBase.i(this.value, (BrazeUser)receiver);
      case 17:
         return UserJavascriptInterfaceBase.u(this.value, (BrazeUser)receiver);
      case 18:
         return UserJavascriptInterfaceBase.p(this.value, (BrazeUser)receiver);
      case 19:
         return UserJavascriptInterfaceBase.k(this.value, (BrazeUser)receiver);
      case 20:
         return UserJavascriptInterfaceBase.a(this.value, (BrazeUser)receiver);
      case 21:
         return UserJavascriptInterfaceBase.j(this.value, (BrazeUser)receiver);
      case 22:
         return UserJavascriptInterfaceBase.e(this.value, (BrazeUser)receiver);
      case 23:
         return UserJavascriptInterfaceBase.h(this.value, (BrazeUser)receiver);
      case 24:
         return VideoProjectDao_Impl.a(this.value, (SQLiteConnection)receiver);
      case 25:
         return VideoProjectDao_Impl.c(this.value, (SQLiteConnection)receiver);
      case 26:
         return WideNavigationRailKt.h(this.value, (SemanticsPropertyReceiver)receiver);
      case 27:
         return WorkNameDao_Impl.b(this.value, (SQLiteConnection)receiver);
      case 28:
         return WorkNameDao_Impl.a(this.value, (SQLiteConnection)receiver);
      default:
         return WorkProgressDao_Impl.b(this.value, (SQLiteConnection)receiver);
      }
   }
}
