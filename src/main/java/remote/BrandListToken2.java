package remote;

import com.elmerio.models.Brand;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as BrandListToken does.
 */
public final class BrandListToken2 extends TypeReference<ResponseListModel<Brand>> {}
