package remote;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.StoreAbout;
import types.TypeReference;

/**
 * Captures exactly the same generic type as StoreAboutListToken does.
 */
public final class StoreAboutListToken2 extends TypeReference<ResponseListModel<StoreAbout>> {}
