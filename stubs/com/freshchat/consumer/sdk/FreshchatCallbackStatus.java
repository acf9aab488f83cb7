/* Part of the Freshchat SDK stand-in (see Freshchat): how a call ended. */
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS
}
