package remote;

import com.elmerio.models.CustomCategoriesModel;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseModel<CustomCategoriesModel> readable through reflection, unlike a
 * Class object.
 */
public final class CustomCategoriesResponseToken extends TypeReference<ResponseModel<CustomCategoriesModel>> {}
