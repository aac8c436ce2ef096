package remote;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

/**
 * Records JsonObject as the TypeToken type argument, readable through reflection.
 */
public final class JsonToken extends TypeToken<JsonObject> {}
