package viewmodel;

import app.storage.CacheKey;

import com.google.gson.o_2;

public abstract class RecordStore {
    public abstract o_2 fetch(CacheKey cacheKey, long timestamp, int min, int max);

    public abstract void put(o_2 data, CacheKey cacheKey, long timestamp, int min, int max);

    public abstract boolean contains(CacheKey cacheKey);

    /**
     * Uses the fixed range 1 to 12.
     */
    public static o_2 loadDefault(RecordStore store, CacheKey key, long timestamp) {
        return store.fetch(key, timestamp, 1, 12);
    }

    /**
     * Uses the same 1 to 12 range as loadDefault.
     */
    public static void storeDefault(RecordStore store, o_2 data, CacheKey key, long timestamp) {
        store.put(data, key, timestamp, 1, 12);
    }
}
