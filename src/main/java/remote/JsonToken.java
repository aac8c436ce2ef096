package remote;

import com.google.gson.o_2;
import types.TypeReference;

/**
 * Records o_2 as the TypeReference type argument, readable through reflection.
 */
public final class JsonToken extends TypeReference<o_2> {}
