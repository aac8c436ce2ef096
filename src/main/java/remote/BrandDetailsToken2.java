/*
 * Records BrandDetails as the TypeToken type argument, readable through reflection.
 */
package remote;

import com.elmerio.models.BrandDetails;
import com.google.gson.reflect.TypeToken;

public final class BrandDetailsToken2 extends TypeToken<BrandDetails> {}
