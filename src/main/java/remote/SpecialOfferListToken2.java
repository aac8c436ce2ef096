/*
 * Subclass fixes ResponseListModel<SpecialOffer> as a full generic type Gson reads reflectively.
 */
package remote;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.SpecialOffer;
import com.google.gson.reflect.TypeToken;

public final class SpecialOfferListToken2 extends TypeToken<ResponseListModel<SpecialOffer>> {}
