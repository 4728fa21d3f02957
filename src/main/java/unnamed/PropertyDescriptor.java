package unnamed;

/**
 * Adds const and lateinit queries to a reflected property.
 */
public interface PropertyDescriptor extends ReflectedProperty {
    boolean isConst();
    boolean isLateinit();
}
