/*
 * A Flow that, when collected, collects its upstream flow through a new IndexedFlowCollector built
 * from the downstream collector, the CartRepository and an index.
 */
package remote;

import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.l_2;

public final class IndexedFlowSwitch implements Flow {

    /**
     * Chooses the tag passed on: 0, 1 and 2 pass through unchanged, while any other value, such as
     * 7 or -1, becomes 3.
     */
    public final int index;
    public final Flow upstream;
    public final CartRepository repository;

    public IndexedFlowSwitch(l_2 flow, CartRepository cartRepository, int i) {
        this.index = i;
        this.upstream = flow;
        this.repository = cartRepository;
    }

    /** Collects the upstream flow through a collector tagged with this switch's index. */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The four branches differ only in the index given to the new collector.
        switch (index) {
            case 0: {
                Object result = upstream.collect(new IndexedFlowCollector(collector, repository, 0), continuation);
                // Returns Unit when upstream collection finished without suspending; otherwise
                // hands COROUTINE_SUSPENDED back so the caller resumes later through the
                // continuation.
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = upstream.collect(new IndexedFlowCollector(collector, repository, 1), continuation);
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = upstream.collect(new IndexedFlowCollector(collector, repository, 2), continuation);
                return result != suspended ? Unit.INSTANCE : result;
            }
            default: {
                Object result = upstream.collect(new IndexedFlowCollector(collector, repository, 3), continuation);
                return result != suspended ? Unit.INSTANCE : result;
            }
        }
    }
}
