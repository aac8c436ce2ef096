package remote;

import com.elmerio.models.OrderRating;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as OrderRatingListToken does.
 */
public final class OrderRatingListToken2 extends TypeReference<ResponseListModel<OrderRating>> {}
