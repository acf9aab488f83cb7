/* Part of the Freshchat SDK stand-in (see Freshchat): answers an unread count. */
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int count);
}
