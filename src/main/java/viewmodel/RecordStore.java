/*
 * Abstract store of JsonObject records addressed by a CacheKey, a timestamp and a min/max pair.
 * The two static helpers fix that pair at 1 and 12.
 */
package viewmodel;

import app.storage.CacheKey;

import com.google.gson.JsonObject;

public abstract class RecordStore {
    public abstract JsonObject fetch(CacheKey cacheKey, long timestamp, int min, int max);

    public abstract void put(JsonObject data, CacheKey cacheKey, long timestamp, int min, int max);

    public abstract boolean contains(CacheKey cacheKey, long timestamp, int min, int max);

    public static JsonObject loadDefault(RecordStore store, CacheKey key, long timestamp) {
        return store.fetch(key, timestamp, 1, 12);
    }

    public static void storeDefault(RecordStore store, JsonObject data, CacheKey key, long timestamp) {
        store.put(data, key, timestamp, 1, 12);
    }
}
