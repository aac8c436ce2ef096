package remote;

import com.elmerio.models.BrandDetails;
import types.TypeReference;

/**
 * Captures exactly the same generic type as BrandDetailsToken does.
 */
public final class BrandDetailsToken2 extends TypeReference<BrandDetails> {}
