package remote;

import com.elmerio.models.CustomCategoriesModel;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as CustomCategoriesResponseToken does.
 */
public final class CustomCategoriesResponseToken2 extends TypeReference<ResponseModel<CustomCategoriesModel>> {}
