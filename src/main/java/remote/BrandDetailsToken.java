package remote;

import com.elmerio.models.BrandDetails;
import com.google.gson.reflect.TypeToken;

/**
 * Records BrandDetails as the TypeToken type argument, readable through reflection.
 */
public final class BrandDetailsToken extends TypeToken<BrandDetails> {}
