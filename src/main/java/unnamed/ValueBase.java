/*
 * Abstract subclass of BackHandlerWrapper that adds no members of its own.
 */
package unnamed;

public abstract class ValueBase extends BackHandlerWrapper {}
