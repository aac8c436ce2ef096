/*
 * Subclass fixes ResponseModel<CustomCategoriesModel> as a full generic type that Gson reads
 * through reflection.
 */
package remote;

import com.elmerio.models.CustomCategoriesModel;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

public final class CustomCategoriesResponseToken2 extends TypeToken<ResponseModel<CustomCategoriesModel>> {}
