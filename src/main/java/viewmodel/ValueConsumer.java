/*
 * Coroutine lambda that hands one value to a Function1. invoke clones the lambda through create
 * with the value stored in the field, then runs invokeSuspend on the clone, which passes that
 * value to action and completes with Unit.
 */
package viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ValueConsumer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    public Object value;

    public ValueConsumer(Continuation continuation, Function1 action) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ValueConsumer consumer = new ValueConsumer(continuation, this.action);
       consumer.value = value;
       return consumer;
    }

   @Override
    public final Object invoke(Object value, Object completion) {
        return ((ValueConsumer) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Object objSuccess = this.value;
       // Runs only after a successful resume. There is no null check, so a null action throws
       // NullPointerException here.
       this.action.invoke(objSuccess);
        return Unit.INSTANCE;
    }
}
