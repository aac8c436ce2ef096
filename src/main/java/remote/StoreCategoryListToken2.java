package remote;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.StoreCategory;
import types.TypeReference;

/**
 * Captures exactly the same generic type as StoreCategoryListToken does.
 */
public final class StoreCategoryListToken2 extends TypeReference<ResponseListModel<StoreCategory>> {}
