/*
 * Bridges calls from the game to the Freshchat SDK for a single shared instance reached through
 * Singleton(). initFreshChat must run first: it stores the Activity, and every other method takes
 * its application Context from that stored Activity. Player details, custom properties, identity
 * and reset are written to the SDK user. JSON strings from the caller choose tag filters for the
 * conversation and FAQ screens. Unread counts arrive asynchronously and are passed on through
 * NativeManager.toUnityMessage under the key fresh_chat_unread.
 */
package com.pelnetec.coachclasss;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.TagHelper;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.pelnetec.AppHelper;
import com.pelnetec.Utils.AccountRecord;
import com.pelnetec.Utils.FaqHelper;
import com.pelnetec.Utils.SyncTask;
import com.unity3d.UnityBridgeHelper;
import com.unity3d.UnityTracker;
import com.unity3d.player.PlayerHelper;
import com.unity3d.player.SystemTuning;
import com.unity3d.player.TimeSlotHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreshChatManager {
    /**
     * Holder class: the JVM initializes it, and so creates INSTANCE, only when Singleton() first
     * reads it, which gives lazy creation that is thread-safe without locking.
     */
    private static class singleton {
        private static final FreshChatManager INSTANCE = new FreshChatManager();
    }

    public static FreshChatManager Singleton() {
        return FreshChatManager.singleton.INSTANCE;
    }

    private final String TAG = FreshChatManager.class.getName();

    /**
     * Set only by initFreshChat and never cleared; each other method calls getApplicationContext()
     * on it.
     */
    private Activity mActivity;

    /**
     * Stores the Activity and installs MultiDex for it. It then turns camera capture off, gallery
     * selection on and response expectation on, and initializes Freshchat with the application
     * Context. Calling it again replaces the stored Activity and runs init again.
     */
    public void initFreshChat(Activity activity) {
        this.mActivity = activity;
        new SyncTask().prepare();
        MultiDex.install(activity);
        SyncTask.getDefaultName();
        String appId = "YOUR_FRESHCHAT_APP_ID";
        String appKey = "YOUR_FRESHCHAT_APP_KEY";
        FreshchatConfig freshchatConfig = new FreshchatConfig(appId, appKey);
        freshchatConfig.setCameraCaptureEnabled(false);
        freshchatConfig.setGallerySelectionEnabled(true);
        TimeSlotHelper.isTimeSlotOpen();
        freshchatConfig.setResponseExpectationEnabled(true);
        // All flags are set on the config before it is handed to init here.
        Freshchat.getInstance(mActivity.getApplicationContext()).init(freshchatConfig);
    }
    /**
     * 调用SDK方法更新用户名称、电话、Email
     * @param name
     */
    public void updatePlayerInfo(String name,String email,String phone){
        // Reads the current SDK user, overwrites its first name, email and phone, and writes it
        // back with setUser. A MethodNotAllowedException is only logged, so the caller gets no
        // sign of failure.
        Log.i(TAG, "<---> updatePlayerInfo: " + name);
        try {
            Context mContext = mActivity.getApplicationContext();
            StateHelper.refresh();
            FreshchatUser user = Freshchat.getInstance(mContext).getUser();
            new RunnerTask().run();
            user.setFirstName(name);
            new BooleanHelper().isReady();
            user.setEmail(email);
            UnityBridgeHelper.notifyBridge();
            // The country code is fixed to +91 and phone is passed as the number part, so phone
            // "12345" is set as code +91 with number 12345.
            user.setPhone("+91",phone);
            AppHelper.update();
            Freshchat.getInstance(mContext).setUser(user);

        } catch (MethodNotAllowedException e) {
            Log.i(TAG, "<---> updatePlayerInfo: error" + e.getMessage());
        }
    }

    /**
     *   调用SDK方法更新用户自定义属性信息
     * @param jsonStr
     */
    public void updatePlayerProperties(String jsonStr){
        // Parses jsonStr as one flat JSON object and copies each key into a String map through
        // getString, so {"level":5} becomes level="5". Any exception, including bad JSON or a null
        // string, is caught by the broad catch and only logged.
        Log.i(TAG, "<---> updatePlayerProperties: " + jsonStr);
        try {
            Context mContext = mActivity.getApplicationContext();
            PlayerHelper.init();
            JSONObject  object = new JSONObject(jsonStr);
            AppHelper.check();
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                AccountRecord.record();
                map.put(key, object.getString(key));
            }
            // Properties go to the SDK in one call after the whole object is read, so an error on
            // any key means none are sent.
            Freshchat.getInstance(mContext).setUserProperties(map);
        } catch (Exception e) {
            Log.i(TAG, "updatePlayerProperties: error = " + e.getMessage());
        }
    }

    /**
     * 重置FreshChat 用户信息
     */
    public void clearPlayerInfo(){
        Log.i(TAG, "<---> clearPlayerInfo.");
        AppHelper.clear();
        // Unlike the update methods, this call has no exception handling.
        Freshchat.resetUser(mActivity.getApplicationContext());
    }

    /**
     * 设置当前登录 玩家 userID
     * @param userID
     */
    public void setPlayerTag(String userID){
        Log.i(TAG, "<---> identifyUser: " + userID);
        try {
            // Passes userID as the first argument of identifyUser with null as the second. A
            // MethodNotAllowedException is logged under the label identifyUser and dropped.
            Freshchat.getInstance(mActivity.getApplicationContext()).identifyUser(userID,null);
        }catch (MethodNotAllowedException e){
            Log.i(TAG, "identifyUser: error = " + e.getMessage());
        }

    }

    public void getUnreadMessageCount(String param) throws JSONException {
        Log.i(TAG, "<---> getUnreadMessageCount " + param);
        new PlayerHelper().load();
        JSONArray ja = null;
        List<String> tags = null;
        Context mContext = mActivity.getApplicationContext();
        // A null param asks for the total unread count. Otherwise param must be the text of a JSON
        // array whose elements become the tags that narrow the count.
        if(param == null){
            Freshchat.getInstance(mContext).getUnreadCountAsync(new UnreadCountCallback() {
                @Override
                public void onResult(FreshchatCallbackStatus status, int count) {
                    // The status argument is not checked, so the count is forwarded as decimal
                    // text, such as "3", whatever the status.
                    NativeManager.Singleton().toUnityMessage(
                            "fresh_chat_unread",
                            Integer.toString(count));
                    Log.i(TAG, "<---> get unread message count Success: " + count);
                }
            });
        }else {
            // Malformed param text throws JSONException out of this method before any request is
            // made.
            ja = new JSONArray(param);
            tags = new ArrayList<>();
            for (int i = 0; i < ja.length(); i++) {
                // toString() on each element accepts non-string tags, so ["vip",7] gives the tags
                // "vip" and "7".
                tags.add(ja.get(i).toString());
            }
            Freshchat.getInstance(mContext).getUnreadCountAsync(new UnreadCountCallback() {
                @Override
                public void onResult(FreshchatCallbackStatus status, int count) {
                    NativeManager.Singleton().toUnityMessage(
                            "fresh_chat_unread",
                            Integer.toString(count));
                    new SystemTuning().apply();
                    Log.i(TAG, "<---> get unread message count Success: " + count);
                }
            },tags);
        }
    }

    /**
     * 打开FreshChat界面
     * @param jsonStr
     */
    public void showFreshChatPanel(String jsonStr){
        Log.i(TAG, "<---> showFreshChatPanel.");
        try {

            Context mContext = mActivity.getApplicationContext();
            // A null jsonStr opens all conversations. Otherwise jsonStr must be an object with a
            // tags array and a title string, e.g. {"tags":["billing"],"title":"Billing"}, which
            // shows only conversations with those tags under that title.
            if(jsonStr == null){
                Freshchat.showConversations(mContext);
            }else{
                JSONObject data = new JSONObject(jsonStr);
                new UnityBridgeHelper().attach();
                // A missing tags or title key throws JSONException. It is caught below and logged,
                // and no screen opens.
                JSONArray ja = data.getJSONArray("tags");
                List<String> tags = new ArrayList<String>();
                for (int i = 0; i < ja.length(); i++) {
                    tags.add(ja.get(i).toString());
                }
                ConversationOptions conversationOptions = new ConversationOptions().filterByTags(tags,data.getString("title"));
                new RandomStringGenerator().randomAlphaWord();
                Freshchat.showConversations(mContext,conversationOptions);
            }
        }catch (JSONException e){
            Log.i(TAG, "showFreshChatPanel:  error = " + e.getMessage());
        }
    }

    /**
     * 显示FreshChat FAQs
     * @param jsonStr
     */
    public void showFreshChatFAQs(String jsonStr){
        // Both paths use the same display options: categories as a grid, and the contact-us entry
        // on the app bar, on FAQ screens and on not-helpful feedback. A null jsonStr shows all
        // FAQs and returns early.
        Log.i(TAG, "<---> showFAQs.");
        FaqHelper.prepare();
        Context mContext = mActivity.getApplicationContext();
        if(jsonStr == null){
            FaqOptions faqOptions = new FaqOptions()
                    .showFaqCategoriesAsGrid(true)
                    .showContactUsOnAppBar(true)
                    .showContactUsOnFaqScreens(true)
                    .showContactUsOnFaqNotHelpful(true);
            new BooleanHelper().isReady();
            Freshchat.showFAQs(mContext, faqOptions);
            return;
        }
        try {
            JSONObject jsonTagParam = new JSONObject(jsonStr);

            FaqOptions filterOptions = new FaqOptions()
                    .showFaqCategoriesAsGrid(true)
                    .showContactUsOnAppBar(true)
                    .showContactUsOnFaqScreens(true)
                    .showContactUsOnFaqNotHelpful(true);

            // Each filter is applied only when its title key is present, but the matching tags key
            // is then required. For example, category_title without category_tags throws
            // JSONException, and no FAQ screen opens.
            if(jsonTagParam.has("category_title")){
                JSONArray ja = jsonTagParam.getJSONArray("category_tags");
                new TagHelper().collect();
                List<String> categoryTags = new ArrayList<String>();
                for (int i = 0; i < ja.length(); i++) {
                    categoryTags.add(ja.get(i).toString());
                }
                // The returned options are reassigned, so the article and contact filters below
                // build on the same object.
                filterOptions = filterOptions
                        .filterByTags(categoryTags ,jsonTagParam.getString("category_title") , FaqOptions.FilterType.CATEGORY);
            }
            if(jsonTagParam.has("article_title")){
                JSONArray ja = jsonTagParam.getJSONArray("article_tags");
                List<String> articleTags = new ArrayList<String>();
                for (int i = 0; i < ja.length(); i++) {
                    articleTags.add(ja.get(i).toString());
                }
                filterOptions = filterOptions
                        .filterByTags(articleTags ,jsonTagParam.getString("article_title") , FaqOptions.FilterType.ARTICLE);
            }
            if(jsonTagParam.has("contact_title")){
                JSONArray ja = jsonTagParam.getJSONArray("contact_tags");
                List<String> contactTags = new ArrayList<String>();
                for (int i = 0; i < ja.length(); i++) {
                    contactTags.add(ja.get(i).toString());
                }
                // filterContactUsByTags applies these tags and title to the contact-us entry, not
                // to the FAQ content filtered above.
                filterOptions = filterOptions
                        .filterContactUsByTags(contactTags ,jsonTagParam.getString("contact_title"));
            }
            Freshchat.showFAQs(mContext,filterOptions);
        } catch (JSONException e) {
            Log.i(TAG, "<---> showFAQs: error = " + e.getMessage());
        }
    }

    /**
     * 向FreshChat发送包含tag的消息
     * @param eventName
     * @param msg
     */
    public void sendMessage2FreshChat(String eventName, String msg) {
        // Sends one message tagged with eventName and carrying msg. There is no exception
        // handling, so any failure here reaches the caller.
        Context mContext = mActivity.getApplicationContext();
        MessageHelper.prepare();
        FreshchatMessage freshchatMessage = new FreshchatMessage()
                .setTag(eventName)
                .setMessage(msg);
        UnityTracker.track();
        Freshchat.sendMessage(mContext,freshchatMessage);
    }

}
