package com.elmerio.bases

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import viewmodel.ErrorCollector
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.SingleLiveEvent

/**
 * Base of the app's view models: what they tell their screen goes through [action]; errors and
 * messages for the whole app go through [event], which the screen hands to the activity.
 */
abstract class BaseViewModel : ViewModel() {

    private val _action = SingleLiveEvent<FragmentAction>()
    val action: LiveData<FragmentAction> get() = _action

    private val _event = SingleLiveEvent<FragmentAction>()
    val event: LiveData<FragmentAction> get() = _event

    fun sendAction(action: FragmentAction) {
        _action.value = action
    }

    fun postEvent(event: FragmentAction) {
        _event.value = event
    }

    /**
     * Collects [flow], handing each value to [onSuccess]; a failure becomes an error event. [done]
     * runs once the flow ends, whether it succeeded or not.
     */
    fun <T> launch(flow: Flow<T>, onSuccess: (T) -> Unit, done: () -> Unit = {}): Job = viewModelScope.launch {
        @Suppress("UNCHECKED_CAST")
        val onError = ErrorCollector(this@BaseViewModel, null) as suspend (ApplicationError) -> Unit
        flow.catch { e -> onError(e as? ApplicationError ?: ApplicationError(e.message, null, ErrorType.Unknown)) }
            .onCompletion { done() }
            .collect { onSuccess(it) }
    }

    /**
     * Collects [flow] with the screen's loading indicator on until it ends: a failure goes to
     * [onError], each value to [onSuccess].
     */
    fun <T> requestFlow(flow: Flow<T>, onError: (ApplicationError) -> Unit, onSuccess: (T) -> Unit): Job = viewModelScope.launch {
        sendAction(LoadingAction(true))
        flow.catch { e -> onError(e as? ApplicationError ?: ApplicationError(e.message, null, ErrorType.Unknown)) }
            .onCompletion { sendAction(LoadingAction(false)) }
            .collect { onSuccess(it) }
    }

    /** Hands each value of [flow] to [collector] while the view model lives; a failure goes where [launch] sends it. */
    fun <T> collectFlow(flow: Flow<T>, collector: (T) -> Unit): Job = launch(flow, collector)

    /**
     * Collects the pages of [flow], kept for the view model's life, handing each new list to
     * [onData]; a newer list cancels the handing of an older one.
     */
    fun <T : Any> collectPaging(flow: Flow<PagingData<T>>, onData: (PagingData<T>) -> Unit): Job = viewModelScope.launch {
        flow.cachedIn(viewModelScope).collectLatest { onData(it) }
    }

    /** [launch] between a start and an end of loading, told to the screen as [LoadingAction]s. */
    fun <T> callApi(flow: Flow<T>, onSuccess: (T) -> Unit): Job {
        sendAction(LoadingAction(true))
        return launch(flow, onSuccess) { sendAction(LoadingAction(false)) }
    }

    /** Tells the screen [action], from any thread. */
    fun postAction(action: FragmentAction) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) _action.value = action else _action.postValue(action)
    }

    /** [launch] as an extension of the request's flow. */
    fun <T> Flow<T>.launchRequest(onSuccess: (T) -> Unit, done: () -> Unit = {}): Job = launch(this, onSuccess, done)

    /** [callApi] as an extension of the request's flow, its values handed to [resultHandler]. */
    fun <T> Flow<T>.collectIn(resultHandler: (T) -> Unit): Job = callApi(this, resultHandler)
}
