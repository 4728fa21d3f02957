/*
 * Implementations receive one String per call to accept and return nothing.
 */
package unnamed;

/** A callback that takes a string. */
public interface StringConsumer {
    void accept(String value);
}
