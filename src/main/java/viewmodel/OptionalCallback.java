/*
 * Two-argument coroutine lambda that ignores its incoming value and runs an optional callback.
 * invoke builds a fresh copy through create and runs it at once, so the receiving instance only
 * serves as a template holding the callback.
 */
package viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Runs the optional callback, if one is set.
 */
public final class OptionalCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public OptionalCallback(Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is dropped; only the callback is carried into the copy.
        return new OptionalCallback(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a FlowCollector throws ClassCastException before create runs.
        return ((OptionalCallback) create((kotlinx.coroutines.flow.FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the callback runs. With a null callback the lambda
        // just returns Unit.
        ResultKt.throwOnFailure(result);

        if (this.callback != null) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
