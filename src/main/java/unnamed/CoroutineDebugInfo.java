/*
 * Sets DEBUG_FLAG to 0 when the class loads. It then builds a stack frame named after
 * CollectionToArrays, using the file and line of a fresh exception's top frame, and reads two
 * canonical class names, each replaced by a fixed string when its lookup failed.
 */
package unnamed;

public abstract class CoroutineDebugInfo {
    public static final int DEBUG_FLAG;

    static {
        DEBUG_FLAG = 0;
        Throwable e = new Exception();
        String simpleName = CollectionToArrays.class.getSimpleName();
        StackTraceElement element = e.getStackTrace()[0];
        StackTraceElement stackTraceElement = new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object h;
        try {
            h = ContinuationProbe.class.getCanonicalName();
        } catch (Throwable th) {
            h = new FailedResult(th);
        }
        // A lookup that throws is wrapped in FailedResult, so getFailure returns non-null and the
        // fixed name is used instead.
        if (FailureUtils.getFailure(h) != null) {
            h = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        Object h2;
        try {
            h2 = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable th2) {
            h2 = new FailedResult(th2);
        }
        if (FailureUtils.getFailure(h2) != null) {
            h2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
    }
}
