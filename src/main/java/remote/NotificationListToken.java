/*
 * Subclass fixes ResponseListModel<Notification> as a full generic type Gson reads reflectively.
 */
package remote;

import com.elmerio.models.Notification;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

public final class NotificationListToken extends TypeToken<ResponseListModel<Notification>> {}
