/*
 * Holds a suspended IndexedFlowCollector emit call; on resume it stores the result, flags label
 * and re-enters emit with itself.
 */
package remote;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class FlowEmitContinuation2 extends ContinuationImpl {

    public final IndexedFlowCollector collector;

    public Object result;
    public int label;

    public FlowEmitContinuation2(
            IndexedFlowCollector indexedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = indexedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the low bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
