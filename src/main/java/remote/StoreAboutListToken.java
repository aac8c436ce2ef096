package remote;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.StoreAbout;
import types.TypeReference;

/**
 * Subclassing keeps ResponseListModel<StoreAbout> readable through reflection, which a Class
 * cannot hold.
 */
public final class StoreAboutListToken extends TypeReference<ResponseListModel<StoreAbout>> {}
