/*
 * Finishes setting up a ConnectionHolder when a connection succeeds, or passes the error to its
 * shared state when it fails. On success it stores the handle, builds a ConnectionWriter from it,
 * and switches the state's phase to 1. It then moves every pending entry into a local list while
 * holding the write lock and posts that list through the state's handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ConnectionStarter extends ConnectionCallback {
    public final ConnectionHolder holder;

    public ConnectionStarter(ConnectionHolder connectionHolder) {
        this.holder = connectionHolder;
    }

    @Override
    public final void onError(Throwable error) {
        // The failure goes to the holder's shared state, and the holder's fields are left
        // unchanged.
        this.holder.state.fail(error);
    }

    @Override
    public final void onConnected(ConnectionHandle connection) {
        ConnectionHolder holder = this.holder;
        // The handle must be stored first because the writer on the next line reads it back from
        // holder.binarizer.
        holder.binarizer = connection;
        // On SDK 34 and later the writer gets Api34Impl.create(); on older releases it gets
        // CompatHelper.createDefault().
        holder.writer = new ConnectionWriter(holder.binarizer, holder.state.config, holder.state.options, Build.VERSION.SDK_INT >= 34 ? Api34Impl.create() : CompatHelper.createDefault());
        ConnectionState state = this.holder.state;
        ArrayList logicsToStart = new ArrayList();
        ((ReadWriteLock) state.lock).writeLock().lock();
        try {
            state.phase = 1;
            logicsToStart.addAll(state.pending);
            state.pending.clear();
        } finally {
            ((ReadWriteLock) state.lock).writeLock().unlock();
        }
        // The post happens after unlock, so the dispatch is queued without holding the lock. It
        // reads state.phase again at that point.
        state.handler.post(new PendingDispatch(logicsToStart, state.phase, null));
    }
}
