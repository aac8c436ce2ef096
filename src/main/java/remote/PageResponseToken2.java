package remote;

import com.elmerio.models.Page;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as PageResponseToken does.
 */
public final class PageResponseToken2 extends TypeReference<ResponseModel<Page>> {}
