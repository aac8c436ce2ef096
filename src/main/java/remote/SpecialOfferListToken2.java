package remote;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.SpecialOffer;
import types.TypeReference;

/**
 * Captures exactly the same generic type as SpecialOfferListToken does.
 */
public final class SpecialOfferListToken2 extends TypeReference<ResponseListModel<SpecialOffer>> {}
