package unnamed;

/**
 * Pairs one observer with the state it was last moved to. dispatchEvent keeps the two in step.
 */
public final class LifecycleStateTracker {

    public z30 currentState;
    public f40 observer;

    // The observer is notified while the state is the lower of the current and target state,
    // after which the target state is adopted.
    public final void dispatchEvent(h40 owner, y30 event) {
        z30 targetState = event.a();
        z30 state = this.currentState;
        this.currentState = targetState.compareTo(state) < 0 ? targetState : state;
        observer.onStateChanged(owner, event);
        this.currentState = targetState;
    }
}
