/*
 * Routes each message to one of two keyed stores. The key comes from the fallback store's
 * extractor: the string "001" sends the message to primary, and anything else sends it to
 * fallback.
 */
package router;

import app.ui.LikeClickListener;

import arguments.ArgumentsBuilder;

import messages.Message;

public final class RouterImpl implements MessageHandler {

    public final KeyedStore primary;
    public final KeyedStore fallback;

    public RouterImpl() {
        primary = new KeyedStore(new LikeClickListener(18));
        fallback = new KeyedStore(new ArgumentsBuilder(null));
    }

    @Override
    public final void handle(Message message) {
        KeyedStore store = fallback;
        // A null key throws NullPointerException at equals, and a non-String key throws
        // ClassCastException here.
        String value = (String) ((KeyExtractor) store.keyExtractor).extractKey(message);
          if(!value.equals("001")) {
              store.handle(message);
           } else {
         primary.handle(message);

          }
      }
}
