/*
 * Built like ValueConsumer. Each invoke goes through create, which builds a new instance around
 * the shared action and stores the incoming value. invokeSuspend on that instance then calls
 * action with the value and completes with Unit.
 */
package viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Passes the collected value to the action.
 */
public final class ValueForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    public Object value;

    public ValueForwarder(Continuation continuation, Function1 action) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ValueForwarder consumer = new ValueForwarder(continuation, this.action);
       // invoke never sets the receiving instance's own value field; only the copies carry a
       // value.
       consumer.value = value;
       return consumer;
    }

   @Override
    public final Object invoke(Object value, Object completion) {
        return ((ValueForwarder) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Object objSuccess = this.value;
       // A failed resume is rethrown above, so action only sees values from successful runs. A
       // null action throws NullPointerException.
       this.action.invoke(objSuccess);
        return Unit.INSTANCE;
    }
}
