/*
 * Lists seven path segment kinds: Move through Close, followed by Done.
 */
package unnamed;

public enum PathSegmentType {
    Move,
    Line,
    Quadratic,
    Conic,
    Cubic,
    Close,
    Done
}
