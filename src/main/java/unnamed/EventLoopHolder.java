/*
 * Gives each thread its own lazily created event loop, held in a static ThreadLocal.
 */
package unnamed;

public abstract class EventLoopHolder {
    public static final ThreadLocal eventLoopLocal = new ThreadLocal();

    public static final pu currentEventLoop() {
        ThreadLocal threadLocal = eventLoopLocal;
        pu eventLoop = (pu) threadLocal.get();
        // The first call on a thread creates a ThreadEventLoop bound to that thread and stores it,
        // so later calls there return the same instance.
        if (eventLoop != null) {
            return eventLoop;
        }
        ThreadEventLoop threadEventLoop = new ThreadEventLoop(Thread.currentThread());
        threadLocal.set(threadEventLoop);
        return threadEventLoop;
    }
}
