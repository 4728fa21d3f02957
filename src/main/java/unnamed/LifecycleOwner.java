package unnamed;

/**
 * LambdaDispatcher case 0 casts its second slot to this type.
 */
public interface LifecycleOwner {
    ResultListener getLifecycle();
}
