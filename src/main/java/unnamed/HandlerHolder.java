/*
 * Holds an owner, a source, a worker, two Android Handlers, started and stopped flags, options and
 * three task references as public mutable fields, with no logic of its own.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public static final int NONE = 0;
    public mh owner;
    public vv0 source;
    public gh worker;
    public Handler handler;
    public fs settings;
    public boolean started;
    public boolean stopped;
    public Handler callbackHandler;
    public lh options;
    public dh firstTask;
    public dh secondTask;
    public dh thirdTask;
}
