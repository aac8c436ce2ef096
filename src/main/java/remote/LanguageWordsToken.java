package remote;

import com.elmerio.models.LanguageWords;
import types.TypeReference;

/**
 * Records LanguageWords as the TypeReference type argument, readable through reflection.
 */
public final class LanguageWordsToken extends TypeReference<LanguageWords> {}
