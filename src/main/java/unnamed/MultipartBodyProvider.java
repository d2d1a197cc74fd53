/*
 * Holds a byte array and, on invoke, passes it to FormDslKt.a in mode 0 or to
 * MultiPartFormDataContent.a otherwise, returning that result.
 */
package unnamed;

import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.request.forms.MultiPartFormDataContent;

import kotlin.jvm.functions.Function0;

public final class MultipartBodyProvider implements Function0 {
   // Selects which call invoke forwards to
   public final int mode;
   public final byte[] bytes;

   /**
    * Overload resolution picks this constructor when the argument's static type is byte[]. It sets
    * mode 1.
    */
   public MultipartBodyProvider(final byte[] bytes) {
      this.mode = 1;
      this.bytes = bytes;
   }

   /**
    * Picked when the argument is typed as Object. It sets mode 0, and the cast throws
    * ClassCastException unless the value is a byte[] or null.
    */
   public MultipartBodyProvider(final Object bytes) {
      this.mode = 0;
      this.bytes = (byte[])bytes;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.mode) {
         case 0:
            result = FormDslKt.a(this.bytes);
            break;
         default:
            result = MultiPartFormDataContent.a(this.bytes);
            break;
      }

      return result;
   }
}
