package remote;

import com.elmerio.models.AdModel;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as AdListToken does.
 */
public final class AdListToken2 extends TypeReference<ResponseListModel<AdModel>> {}
