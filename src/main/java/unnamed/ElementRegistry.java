/*
 * Collects a named descriptor's elements in four parallel lists. One position across elementNames,
 * elementValues, elementDefaults and elementFlags describes one element, in registration order.
 * names guards against registering a name twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.collections.EmptyList;

public final class ElementRegistry {
    public final ArrayList elementDefaults = new ArrayList();
    public final ArrayList elementFlags = new ArrayList();
    public final ArrayList elementNames = new ArrayList();
    public final ArrayList elementValues = new ArrayList();
    public final String name;
    public final HashSet names = new HashSet();

    public ElementRegistry(String name) {
        this.name = name;
    }

    public static void elementImpl$default(ElementRegistry elementRegistry, String elementName, TreeNode descriptor) {
        elementRegistry.getClass();
        // The set is checked first, so a duplicate name throws IllegalArgumentException before any
        // list grows, and the lists stay aligned. Each new element starts with an empty defaults
        // list and flag false.
        if (elementRegistry.names.add(elementName)) {
            elementRegistry.elementNames.add(elementName);
            elementRegistry.elementValues.add(descriptor);
            elementRegistry.elementDefaults.add(EmptyList.INSTANCE);
            elementRegistry.elementFlags.add(false);
            return;
        }
        throw new IllegalArgumentException(("Element with name '" + elementName + "' is already registered in " + elementRegistry.name).toString());
    }
}
