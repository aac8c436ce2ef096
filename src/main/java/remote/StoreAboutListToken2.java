/*
 * Subclass fixes ResponseListModel<StoreAbout> as a full generic type Gson reads reflectively.
 */
package remote;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.StoreAbout;
import com.google.gson.reflect.TypeToken;

public final class StoreAboutListToken2 extends TypeToken<ResponseListModel<StoreAbout>> {}
