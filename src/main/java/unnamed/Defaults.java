/*
 * Holds one shared DefaultEntry, built with argument 0, as defaultValue.
 */
package unnamed;

public abstract class Defaults {

    public static final DefaultEntry defaultValue = new DefaultEntry(0);
}
