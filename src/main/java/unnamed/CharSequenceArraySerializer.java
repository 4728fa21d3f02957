/*
 * Reads a CharSequence array from a FileIo. A BundleFileIo yields its bundle's array under its
 * key, and the key is reported when the array is absent. Any other source raises an
 * unexpected-type error naming this descriptor's serial name.
 */
package unnamed;

import android.os.Bundle;

public abstract class CharSequenceArraySerializer implements ValueSerializer {
   public static final TypeDescriptor descriptor = CoreUtils.newDescriptor("kotlin.Array<kotlin.CharSequence>", new ElementDescriptor[0]);

   public static final CharSequence[] readCharSequenceArray(FileIo _this) {
      if (_this instanceof BundleFileIo) {
         BundleFileIo bio = (BundleFileIo)_this;
         Bundle bundle = bio.bundle;
         String key = bio.key;
         // getClass() throws a NullPointerException when the key is null, before the bundle is
         // read.
         key.getClass();
         CharSequence[] array = bundle.getCharSequenceArray(key);
         if (array == null) {
            FileIo.reportMissing(key);
            throw null;
         }
         return array;
      } else {
         String serialName = CharSequenceArraySerializer.descriptor.serialName;
         DecodingException error = FileIo.unexpected(serialName, _this);
         ThrowKt.throwError(error);
      }
      return null;
   }
}
