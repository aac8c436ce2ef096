package viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Live data that hands each value to its observer once, in order, those set while the observer was
 * stopped included, so a recreated view does not act on one again.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = ArrayDeque<T>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { while (pending.isNotEmpty()) observer.onChanged(pending.removeFirst()) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(value: T?) {
        pending.addLast(value as T)
        super.setValue(value)
    }
}
