/*
 * Subclass fixes ResponseModel<Notification> as a full generic type Gson reads reflectively.
 */
package remote;

import com.elmerio.models.Notification;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

public final class NotificationResponseToken2 extends TypeToken<ResponseModel<Notification>> {}
