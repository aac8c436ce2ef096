package remote;

import com.elmerio.models.ProductDetails;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseListModel<ProductDetails.SizeGuides> readable through reflection,
 * unlike a Class object.
 */
public final class SizeGuidesListToken extends TypeReference<ResponseListModel<ProductDetails.SizeGuides>> {}
