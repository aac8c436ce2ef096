package com.elmerio.models

/** A notification as the notifications list shows it. */
data class Notification(
    val type: NotificationType = NotificationType(),
    val status: Order.Status? = null,
    val note: String? = null,
    val campaign: Campaign? = null,
    val hexIcon: Long? = null,
    val color: String? = null,
    val agoTime: String? = null,
    // the id of the order that an order's status or rating tells of (its type's referenceId is the order's number)
    val orderId: Long? = null,
) {
    /** What the notification tells of, in the order the list tells them apart. */
    enum class Type { OrderStatus, Question, Rating, Campaign }

    /** The notification's kind and the order or question it is about. */
    data class NotificationType(val name: Type? = null, val referenceId: Long? = null)

    /** A campaign's title and text. */
    data class Campaign(val title: String? = null, val content: String? = null)
}
