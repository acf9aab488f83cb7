/* Part of the Freshchat SDK stand-in (see Freshchat): a message filed under a tag. */
package com.freshchat.consumer.sdk;

public class FreshchatMessage {
    public String tag;
    public String message;

    public FreshchatMessage setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FreshchatMessage setMessage(String message) {
        this.message = message;
        return this;
    }
}
