package remote;

import com.elmerio.models.HomePageModel;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as HomePageListToken does.
 */
public final class HomePageListToken2 extends TypeReference<ResponseListModel<HomePageModel>> {}
