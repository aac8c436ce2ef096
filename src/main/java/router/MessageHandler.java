package router;

import messages.Message;

/**
 * Accepts messages.
 */
public interface MessageHandler {

    /**
     * Handles a message.
     * @param message the message to handle
     */
    void handle(Message message);
}
