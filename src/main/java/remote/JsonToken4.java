package remote;

import com.google.gson.o_2;
import types.TypeReference;

/**
 * Captures exactly the same type argument as JsonToken does.
 */
public final class JsonToken4 extends TypeReference<o_2> {}
