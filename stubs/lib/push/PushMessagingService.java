package push;

import com.elmerio.models.NotificationAlert;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the push-messaging service, which can't be had here: no push server is reached. A
 * message it is handed is posted on the event bus as a NotificationAlert carrying the message's
 * link, as the service does for a push alert; MainActivity handles it.
 */
public final class PushMessagingService {
    private PushMessagingService() {}

    public static void onMessageReceived(String url) {
        EventBus.getDefault().post(new NotificationAlert(new NotificationAlert.AdditionalData(url)));
    }
}
