package remote;

import com.elmerio.models.HomePageModel;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseListModel<HomePageModel> readable through reflection, which a Class
 * cannot hold.
 */
public final class HomePageListToken extends TypeReference<ResponseListModel<HomePageModel>> {}
