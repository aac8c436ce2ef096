/*
 * Coroutine lambda used as a per-value handler. invoke calls create to clone the lambda with the
 * incoming value stored in error, then runs invokeSuspend on that clone, which posts the event to
 * the view model shared by every clone. Each value gets its own instance, so separate calls never
 * share the error field.
 */
package viewmodel;

import com.elmerio.bases.BaseViewModel;
import com.elmerio.domain.responseHandler.ApplicationError;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Wraps each collected {@link ApplicationError} in an {@link ErrorResult} and passes it to the view model.
 */
public final class ErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final BaseViewModel viewModel;

    public ErrorCollector(BaseViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorCollector error = new ErrorCollector(this.viewModel, continuation);
        // The value must be stored before invokeSuspend runs, because that method reads it from
        // this field rather than from its argument.
        error.error = value;
        return error;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ErrorCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // A value that is not an ApplicationError throws ClassCastException here, after the
        // failure check and before anything is posted.
        ApplicationError applicationError = (ApplicationError) this.error;
            ErrorResult erorResponse = new ErrorResult(applicationError);
             viewModel.postEvent(erorResponse);

        return Unit.INSTANCE;
    }
}
