/*
 * Decides whether a Candidate is accepted and which Rule array applies to it.
 */
package unnamed;

public abstract class FilterPolicy {
    public abstract boolean accepts(Candidate candidate);
    public abstract Rule[] rulesFor(Candidate candidate);
}
