/*
 * Stand-in for the Freshchat SDK, a chat service that can't be had here. One in-memory instance
 * per app holds the config, the user, the user's properties and the identified user id. A sent
 * message is filed under its tag and stays unread until a conversation screen that shows its tag
 * opens. Screens are not drawn: each one opened is recorded in screens and logged.
 */
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.util.Log;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Freshchat {
    private static final String TAG = "Freshchat";
    private static Freshchat instance;

    private final Context app;
    public FreshchatConfig config;
    public FreshchatUser user = new FreshchatUser();
    public final Map<String, String> properties = new HashMap<>();
    public String identifiedId;
    private final List<FreshchatMessage> unread = new ArrayList<>();
    /** Each screen opened, oldest first: a ConversationOptions or a FaqOptions. */
    public final List<Object> screens = new ArrayList<>();

    private Freshchat(Context app) {
        this.app = app;
    }

    public static synchronized Freshchat getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new Freshchat(app);
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) throws MethodNotAllowedException {
        checkInit();
        this.user = user;
    }

    public void setUserProperties(Map<String, String> properties) throws MethodNotAllowedException {
        checkInit();
        this.properties.putAll(properties);
    }

    public void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        checkInit();
        identifiedId = externalId;
    }

    private void checkInit() throws MethodNotAllowedException {
        if (config == null) throw new MethodNotAllowedException("Freshchat is not initialised");
    }

    public static void resetUser(Context context) {
        Freshchat chat = getInstance(context);
        chat.user = new FreshchatUser();
        chat.properties.clear();
        chat.identifiedId = null;
    }

    public void getUnreadCountAsync(UnreadCountCallback callback) {
        getUnreadCountAsync(callback, null);
    }

    /** Counts the unread messages filed under any of the tags, or under any tag when tags is null. */
    public void getUnreadCountAsync(UnreadCountCallback callback, List<String> tags) {
        int count = 0;
        for (FreshchatMessage message : unread) {
            if (tags == null || tags.contains(message.tag)) count++;
        }
        callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, count);
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        getInstance(context).unread.add(message);
    }

    public static void showConversations(Context context) {
        showConversations(context, new ConversationOptions());
    }

    /** Shows the conversations of the options' tags (all when none are given): they are read. */
    public static void showConversations(Context context, ConversationOptions options) {
        Freshchat chat = getInstance(context);
        chat.unread.removeIf(message -> options.tags == null || options.tags.contains(message.tag));
        chat.screens.add(options);
        Log.i(TAG, "conversations: tags " + options.tags + ", title " + options.title);
    }

    public static void showFAQs(Context context, FaqOptions options) {
        getInstance(context).screens.add(options);
        Log.i(TAG, "FAQs: " + options.shown + ", filters " + options.filters);
    }
}
