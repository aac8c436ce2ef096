package remote;

import com.elmerio.models.GiftModel;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as GiftResponseToken does.
 */
public final class GiftResponseToken2 extends TypeReference<ResponseModel<GiftModel>> {}
