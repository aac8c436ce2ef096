package remote;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.SpecialOffer;
import types.TypeReference;

/**
 * Subclassing keeps ResponseListModel<SpecialOffer> readable through reflection, which a Class
 * cannot hold.
 */
public final class SpecialOfferListToken extends TypeReference<ResponseListModel<SpecialOffer>> {}
