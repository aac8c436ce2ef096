package notifymeinject

/** The notify-me sheet's component. */
interface NotifyMeComponent
