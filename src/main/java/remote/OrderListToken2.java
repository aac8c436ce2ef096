/*
 * Subclass fixes ResponseListModel<Order> as a type Gson can read reflectively.
 */
package remote;

import com.elmerio.models.Order;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

public final class OrderListToken2 extends TypeToken<ResponseListModel<Order>> {}
