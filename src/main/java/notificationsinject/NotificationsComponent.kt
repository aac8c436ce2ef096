package notificationsinject

/** The notifications screen's component. */
interface NotificationsComponent
