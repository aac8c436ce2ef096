package remote;

import com.elmerio.models.LanguageWords;
import types.TypeReference;

/**
 * Captures exactly the same type argument as LanguageWordsToken does.
 */
public final class LanguageWordsToken2 extends TypeReference<LanguageWords> {}
