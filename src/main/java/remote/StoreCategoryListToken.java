package remote;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.StoreCategory;
import types.TypeReference;

/**
 * Subclassing keeps ResponseListModel<StoreCategory> readable through reflection, which a Class
 * cannot hold.
 */
public final class StoreCategoryListToken extends TypeReference<ResponseListModel<StoreCategory>> {}
