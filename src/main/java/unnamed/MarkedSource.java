/*
 * Combines the readable and closable source interfaces into one type with no members of its own.
 */
package unnamed;

public interface MarkedSource extends ReadableSource, ClosableSource {
}
