package remote;

import com.elmerio.models.LanguageWords;
import com.google.gson.reflect.TypeToken;

/**
 * Records LanguageWords as the TypeToken type argument, readable through reflection.
 */
public final class LanguageWordsToken extends TypeToken<LanguageWords> {}
