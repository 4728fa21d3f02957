/*
 * Passes its receiver, class, two strings and an int unchanged to PropertyReferenceBase; get first
 * calls getGetter.
 */
package unnamed;

public class ReflectiveFieldGetter extends PropertyReferenceBase {
    public ReflectiveFieldGetter(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // unnamed.PropertyReferenceBase
    public Object get() {
        getGetter();
        throw null;
    }
}
