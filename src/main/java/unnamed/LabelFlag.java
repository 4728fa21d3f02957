/*
 * A plain mutable pair of a boolean flag and a string label.
 */
package unnamed;

public final class LabelFlag {
    public boolean flag;
    public String label;
}
