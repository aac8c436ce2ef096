package com.elmerio.models

/** A push notification as posted on the event bus; its data carries the link to open. */
data class NotificationAlert(val additionalData: AdditionalData? = null) {
    data class AdditionalData(val url: String? = null)
}
