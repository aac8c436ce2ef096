package remote;

import com.elmerio.models.Notification;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseListModel<Notification> readable through reflection, which a Class
 * cannot hold.
 */
public final class NotificationListToken extends TypeReference<ResponseListModel<Notification>> {}
