/*
 * Subclass fixes ResponseListModel<StoreCategory> as a full generic type Gson reads reflectively.
 */
package remote;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.StoreCategory;
import com.google.gson.reflect.TypeToken;

public final class StoreCategoryListToken2 extends TypeToken<ResponseListModel<StoreCategory>> {}
