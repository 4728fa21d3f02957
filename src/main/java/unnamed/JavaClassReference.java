/*
 * Holds a Java Class as a ClassContainer whose equality is decided by CoreUtils.sameClass and
 * whose hash and text come from the wrapped class.
 */
package unnamed;

public final class JavaClassReference implements ClassContainer {
   public final Class jClass;

   public JavaClassReference(Class jClass) {
      // Fails with a NullPointerException at construction when jClass is null.
      jClass.getClass();
      this.jClass = jClass;
   }

   @Override
   public boolean equals(Object other) {
      boolean sameType = other instanceof JavaClassReference;
      if (sameType) {
         Class otherClass = ((JavaClassReference)other).jClass;
         if (CoreUtils.sameClass(this.jClass, otherClass)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      return this.jClass.hashCode();
   }

   @Override
   public String toString() {
      return this.jClass + " (Kotlin reflection is not available)";
   }
}
