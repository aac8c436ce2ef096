/*
 * Continuation for RecordSource.load: invokeSuspend records the resumed result, sets the sign bit
 * of state, and calls load again with null and 0, passing itself.
 */
package viewmodel;

import coroutine.Continuation;
import suspending.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public RecordSource caller;
    public int index;
    public Object result;
    public final RecordSource store;
    public int state;

    public StoreContinuation(RecordSource store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE keeps the low bits, so a state of 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.store.load(null, 0, this);
    }
}
