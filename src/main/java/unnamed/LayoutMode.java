/*
 * Three layout choices; ordinals run LIST 0, TILE 1, LARGE 2.
 */
package unnamed;

public enum LayoutMode {
    LIST,
    TILE,
    LARGE
}
