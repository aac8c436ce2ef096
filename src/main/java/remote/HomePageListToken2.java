/*
 * Subclass fixes ResponseListModel<HomePageModel> as a full generic type Gson reads reflectively.
 */
package remote;

import com.elmerio.models.HomePageModel;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

public final class HomePageListToken2 extends TypeToken<ResponseListModel<HomePageModel>> {}
