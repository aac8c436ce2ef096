package router;

import messages.Message;

/**
 * Extracts a key from a message.
 */
public interface KeyExtractor {
    /**
     * A null key makes KeyedStore.handle throw, because ConcurrentHashMap rejects null keys.
     */
    Object extractKey(Message message);
}
