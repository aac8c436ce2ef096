package remote;

import com.elmerio.models.Brand;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseListModel<Brand> readable through reflection, which a Class cannot
 * hold.
 */
public final class BrandListToken extends TypeReference<ResponseListModel<Brand>> {}
