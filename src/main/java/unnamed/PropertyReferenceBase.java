/*
 * Passes receiver, owner class, name, signature and flags unchanged to Kotlin's PropertyReference
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

public abstract class PropertyReferenceBase extends PropertyReference {
   public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
