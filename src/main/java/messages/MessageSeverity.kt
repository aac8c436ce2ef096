package messages

/** How an alert looks: a success or a failure. */
enum class MessageSeverity { SUCCESS, DANGER, INFO }
