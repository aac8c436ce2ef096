/*
 * Holds a suspended FlowEmitter emit call; on resume it stores the result, flags label and
 * re-enters emit with itself.
 */
package remote;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import emitters.FlowEmitter;

public final class FlowEmitContinuation3 extends ContinuationImpl {
    public final FlowEmitter emitter;

    public Object result;
    public int label;

    public FlowEmitContinuation3(FlowEmitter flowEmit, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps the low bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
