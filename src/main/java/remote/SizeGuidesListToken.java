/*
 * Subclass fixes ResponseListModel<ProductDetails.SizeGuides> as a full generic type Gson reads
 * reflectively.
 */
package remote;

import com.elmerio.models.ProductDetails;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

public final class SizeGuidesListToken extends TypeToken<ResponseListModel<ProductDetails.SizeGuides>> {}
