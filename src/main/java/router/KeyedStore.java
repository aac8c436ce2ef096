/*
 * Stores each handled message in a map under the key its extractor returns, so a later message
 * with an equal key replaces the earlier one. The other two constructors put a KeyBuilder and an
 * r_2 into the same Object fields instead. Because handle casts the fields to KeyExtractor and
 * ConcurrentMap, it needs the values set by the one-argument constructor.
 */
package router;

import app.ui.LikeClickListener;

import arguments.ArgumentsBuilder;

import com.google.firebase.messaging.r_2;

import messages.Message;
import messages.MessageTransport;

import retry.RetryPolicy;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Stores messages by the key extracted from them.
 */
public final class KeyedStore implements MessageSink, MessageHandler {

    public final Object store;
    public final Object keyExtractor;

    public KeyedStore(KeyExtractor keyExtractor) {
        this.store = new ConcurrentHashMap<>();
        this.keyExtractor = keyExtractor;
    }

    /**
     * x picks the third r_2 argument: 1 gives a store keyed by a LikeClickListener, 2 gives one
     * keyed by an ArgumentsBuilder, and any other value gives a RouterImpl.
     */
    public KeyedStore(KeyBuilder builder, MessageTransport transport,RetryPolicy policy,int x) {
        this(builder, new r_2(transport,policy, x==1? new KeyedStore(new LikeClickListener(18)):(x==2? new KeyedStore(new ArgumentsBuilder(null)): new RouterImpl())));
    }


    public KeyedStore(KeyBuilder builder, r_2 routerImpl) {
        this.store = builder;
        this.keyExtractor = routerImpl;
    }


    @Override
    public final void handle(Message message) {
        // ConcurrentHashMap rejects null keys and values, so a null key or null message throws
        // NullPointerException.
        Object itemKey = ((KeyExtractor) keyExtractor).extractKey(message);
        ((ConcurrentMap) store).put(itemKey, message);
    }
}
