/*
 * Three-argument coroutine lambda that runs an optional no-argument callback and completes with
 * Unit. invoke ignores the collector and cause arguments. runWith builds a fresh instance bound to
 * the given continuation and runs that copy, so the receiving instance never runs itself. Both
 * mode values follow identical paths.
 */
package viewmodel;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Runs the optional callback in a fresh instance each time it is invoked.
 */
public final class ErrorCallback extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public final Function0 onError;

    public ErrorCallback(Function0 callback, Continuation continuation, int mode) {
        // Arity 3 tells the SuspendLambda base how many arguments invoke takes.
        super(3, continuation);
        this.mode = mode;
        this.onError = callback;
    }

    public final Object runWith(Continuation continuation) {
        switch (this.mode) {
            case 0:
                ErrorCallback errorCallback = new ErrorCallback(this.onError, continuation, 0);
                return errorCallback.invokeSuspend(Unit.INSTANCE);
            // Any nonzero mode becomes 1 in the copy, so mode 5 yields a copy with mode 1.
            default:
                ErrorCallback errorCallback2 = new ErrorCallback(this.onError, continuation, 1);
                return errorCallback2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        switch (this.mode) {
            case 0:
                return runWith((Continuation) completion);
            default:
                return runWith((Continuation) completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                // Rethrows when the resumed result is a failure, so a failed resume never reaches
                // the callback.
                ResultKt.throwOnFailure(result);

                // A null callback is allowed; the lambda then just completes with Unit.
                if (this.onError != null) {
                    this.onError.invoke();
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);

                if (this.onError != null) {
                    this.onError.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
