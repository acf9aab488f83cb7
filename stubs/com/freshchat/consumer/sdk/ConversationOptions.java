/* Part of the Freshchat SDK stand-in (see Freshchat): which conversations a screen shows. */
package com.freshchat.consumer.sdk;

import java.util.List;

public class ConversationOptions {
    public List<String> tags;
    public String title;

    public ConversationOptions filterByTags(List<String> tags, String title) {
        this.tags = tags;
        this.title = title;
        return this;
    }
}
