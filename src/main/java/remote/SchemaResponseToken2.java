package remote;

import com.elmerio.models.ResponseModel;
import com.elmerio.models.appArchitecture.SchemaModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as SchemaResponseToken does.
 */
public final class SchemaResponseToken2 extends TypeReference<ResponseModel<SchemaModel>> {}
