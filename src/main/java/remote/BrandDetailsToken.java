package remote;

import com.elmerio.models.BrandDetails;
import types.TypeReference;

/**
 * Records BrandDetails as the TypeReference type argument, readable through reflection.
 */
public final class BrandDetailsToken extends TypeReference<BrandDetails> {}
