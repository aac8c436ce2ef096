/*
 * Records JsonObject as the TypeToken type argument, readable through reflection.
 */
package remote;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public final class JsonToken4 extends TypeToken<JsonObject> {}
