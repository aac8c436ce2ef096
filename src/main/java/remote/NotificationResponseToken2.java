package remote;

import com.elmerio.models.Notification;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as NotificationResponseToken does.
 */
public final class NotificationResponseToken2 extends TypeReference<ResponseModel<Notification>> {}
