/*
 * Declares a final class whose whole behaviour comes from ShortBufferIterator.
 */
package unnamed;

public final class ComposeLambdaBase extends ShortBufferIterator {}
