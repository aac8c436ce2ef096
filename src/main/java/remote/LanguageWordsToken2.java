/*
 * Records LanguageWords as the TypeToken type argument, readable through reflection.
 */
package remote;

import com.elmerio.models.LanguageWords;
import com.google.gson.reflect.TypeToken;

public final class LanguageWordsToken2 extends TypeToken<LanguageWords> {}
