/*
 * Subclass fixes ResponseModel<SchemaModel> as a full generic type Gson reads reflectively.
 */
package remote;

import com.elmerio.models.ResponseModel;
import com.elmerio.models.appArchitecture.SchemaModel;
import com.google.gson.reflect.TypeToken;

public final class SchemaResponseToken extends TypeToken<ResponseModel<SchemaModel>> {}
