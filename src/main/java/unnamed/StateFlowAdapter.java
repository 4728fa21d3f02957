/*
 * Exposes a MutableStateFlow as a Flow and a readable value, delegating reads and collection to
 * it.
 */
package unnamed;

public final class StateFlowAdapter implements ReadableSource, Flow, ValueFlow {
   public final MutableStateFlow source;

   public StateFlowAdapter(MutableStateFlow source) {
      this.source = source;
   }

   @Override
   public Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      // Fusion keeps this adapter for capacity -2, 0 or 1 with DROP_OLDEST, or for capacity 0 or
      // -3 with SUSPEND; for example, capacity 64 with SUSPEND gets a BufferedFlow.
      if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
         boolean v = capacity == 0;
         if ((v || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return this;
         }
      } else {
         return this;
      }
      return new BufferedFlow(this, context, capacity, onBufferOverflow);
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      this.source.collect(collector, continuation);
      // The source's return value is replaced by COROUTINE_SUSPENDED.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   @Override
   public Object getValue() {
      return this.source.getValue();
   }
}
