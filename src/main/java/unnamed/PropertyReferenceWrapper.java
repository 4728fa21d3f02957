/*
 * Represents a property reference with no bound receiver, built from the owning class, the
 * property name and its signature, and serves as its own reflected form.
 */
package unnamed;

public final class PropertyReferenceWrapper extends PropertyReferenceBase implements PropertyAccessor, PropertyInvoker {
    public PropertyReferenceWrapper(Class owner, String name, String signature) {
        super(ReferenceReceivers.NO_RECEIVER, owner, name, signature, 1);
    }

    @Override
    public final ReflectedProperty computeReflected() {
        ReflectionHolder.INSTANCE.getClass();
        // Returns this instance itself, so the reflected form and the reference are one object.
        return this;
    }

    @Override
    public final Object get(Object obj) {
        throw null;
    }

    @Override
    public final Object invoke(Object obj) {
        getGetter();
        throw null;
    }

    @Override
    public final Object getDelegate(Object obj) {
        return ((PropertyReferenceWrapper) getReflected()).getDelegate(obj);
    }

    @Override
    public final PropertyGetter getGetter() {
        ((PropertyReferenceWrapper) getReflected()).getGetter();
        return null;
    }
}
