/*
 * Drives FreshChatManager through the calls the game makes and checks what reaches the Freshchat
 * object for the started activity: its config, user, properties, identified id and the list of
 * screens shown. Unread counts come back as fresh_chat_unread messages, read through received,
 * which runs the main looper first. Each test gets a new activity and an empty message list from
 * GameTest's startApp.
 */
package com.pelnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.pelnetec.coachclasss.FreshChatManager;

import org.json.JSONException;
import org.junit.Test;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class FreshChatManagerTest extends GameTest {
    private final FreshChatManager bridge = FreshChatManager.Singleton();

    /**
     * Fetched on each call rather than cached, using the activity that startApp set for this test.
     */
    private Freshchat chat() {
        return Freshchat.getInstance(activity);
    }

    /**
     * Newest screen shown; it throws IndexOutOfBoundsException before any screen exists, because
     * size() - 1 is then -1.
     */
    private Object lastScreen() {
        return chat().screens.get(chat().screens.size() - 1);
    }

    @Test
    public void theStartHandsTheSdkTheAppsConfig() {
        FreshchatConfig config = chat().config;
        // No bridge call precedes these asserts, so they check only what onCreate's initFreshChat
        // passed to the SDK.
        assertEquals("YOUR_FRESHCHAT_APP_ID", config.appId);
        assertEquals("YOUR_FRESHCHAT_APP_KEY", config.appKey);
        assertFalse(config.cameraCaptureEnabled);
        assertTrue(config.gallerySelectionEnabled);
        assertTrue(config.responseExpectationEnabled);
    }

    @Test
    public void updatePlayerInfoSetsNameEmailAndPhoneWithPlus91() {
        bridge.updatePlayerInfo("Asha", "asha@example.org", "9876543210");
        FreshchatUser user = chat().getUser();
        assertEquals("Asha", user.firstName);
        assertEquals("asha@example.org", user.email);
        // The phone number is stored without a prefix, and +91 goes in its own country-code field.
        assertEquals("+91", user.phoneCountryCode);
        assertEquals("9876543210", user.phone);
    }

    @Test
    public void updatePlayerPropertiesKeepsValuesAsTextAndDropsBadJson() {
        // JSON numbers and booleans are kept as text, so 3 and true come back as "3" and "true".
        bridge.updatePlayerProperties("{\"level\":3,\"vip\":true,\"guild\":\"owls\"}");
        Map<String, String> expected = Map.of("level", "3", "vip", "true", "guild", "owls");
        assertEquals(expected, chat().properties);
        // A truncated object and null must each leave the earlier properties untouched, with no
        // exception reaching this caller.
        bridge.updatePlayerProperties("{\"level\":");
        bridge.updatePlayerProperties(null);
        assertEquals(expected, chat().properties);
    }

    @Test
    public void setPlayerTagIdentifiesTheUser() {
        bridge.setPlayerTag("player-7");
        assertEquals("player-7", chat().identifiedId);
    }

    @Test
    public void clearPlayerInfoForgetsUserPropertiesAndId() {
        bridge.updatePlayerInfo("Asha", "asha@example.org", "9876543210");
        bridge.updatePlayerProperties("{\"level\":3}");
        bridge.setPlayerTag("player-7");
        bridge.clearPlayerInfo();
        assertNull(chat().getUser().firstName);
        assertTrue(chat().properties.isEmpty());
        assertNull(chat().identifiedId);
    }

    @Test
    public void unreadCountsSentMessagesOverAllTagsOrTheGivenOnes() throws Exception {
        bridge.sendMessage2FreshChat("5", "stuck on level 5");
        bridge.sendMessage2FreshChat("vip", "bonus missing");
        bridge.sendMessage2FreshChat("vip", "still missing");
        bridge.sendMessage2FreshChat("payments", "refund");
        bridge.getUnreadMessageCount(null);
        // Four messages went out under three tags. null counts all four, while [5,"vip"] counts
        // the one under "5" plus the two under vip, giving 3; the number 5 matches the tag "5".
        bridge.getUnreadMessageCount("[5,\"vip\"]");
        assertEquals(List.of("4", "3"), received("fresh_chat_unread"));

        try {
            // Unlike the property calls, an object where an array is expected throws JSONException
            // out of the bridge, and no third count is sent.
            bridge.getUnreadMessageCount("{\"tags\":[5]}");
            fail("bad JSON was taken");
        } catch (JSONException expected) {
            assertEquals(List.of("4", "3"), received("fresh_chat_unread"));
        }
    }

    @Test
    public void showFreshChatPanelShowsTheTaggedOrAllConversationsAndMarksThemRead() throws Exception {
        bridge.sendMessage2FreshChat("vip", "bonus missing");
        bridge.sendMessage2FreshChat("payments", "refund");
        // In the options JSON, tags filters the conversations and title names the screen.
        bridge.showFreshChatPanel("{\"tags\":[\"vip\"],\"title\":\"VIP desk\"}");
        ConversationOptions vip = (ConversationOptions) lastScreen();
        assertEquals(List.of("vip"), vip.tags);
        assertEquals("VIP desk", vip.title);
        // Showing vip marks it read, so counting all now yields 1, the payments message.
        bridge.getUnreadMessageCount(null);

        // With null options the screen has no tag filter and marks the rest read, so the next
        // count is 0.
        bridge.showFreshChatPanel(null);
        assertNull(((ConversationOptions) lastScreen()).tags);
        bridge.getUnreadMessageCount(null);
        assertEquals(List.of("1", "0"), received("fresh_chat_unread"));

        // A truncated options string shows no screen, leaving the two shown before.
        bridge.showFreshChatPanel("{\"tags\":");
        assertEquals(2, chat().screens.size());
    }

    @Test
    public void showFreshChatFaqsAppliesTheDisplayOptionsAndEachFilterGiven() {
        // Every FAQ screen carries these four display options, whatever filters are given.
        Set<String> display = Set.of("categoriesAsGrid", "contactUsOnAppBar", "contactUsOnFaqScreens",
                "contactUsOnFaqNotHelpful");
        // With null options no filters are added.
        bridge.showFreshChatFAQs(null);
        assertEquals(display, ((FaqOptions) lastScreen()).shown);
        assertEquals(List.of(), ((FaqOptions) lastScreen()).filters);

        // Each title and tags pair becomes one filter, here CATEGORY then CONTACT_US, and the
        // number 7 in contact_tags is kept as 7.
        bridge.showFreshChatFAQs("{\"category_title\":\"Payments\",\"category_tags\":[\"pay\"],"
                + "\"contact_title\":\"Help\",\"contact_tags\":[\"vip\",7]}");
        assertEquals(display, ((FaqOptions) lastScreen()).shown);
        assertEquals(List.of("CATEGORY 'Payments' [pay]", "CONTACT_US 'Help' [vip, 7]"),
                ((FaqOptions) lastScreen()).filters);

        // article_title and article_tags map to an ARTICLE filter, and pairs that are absent add
        // none.
        bridge.showFreshChatFAQs("{\"article_title\":\"Top\",\"article_tags\":[\"faq1\"]}");
        assertEquals(List.of("ARTICLE 'Top' [faq1]"), ((FaqOptions) lastScreen()).filters);

        // Bad JSON shows nothing, leaving the three screens from the earlier calls.
        bridge.showFreshChatFAQs("{\"article_title\":");
        assertEquals(3, chat().screens.size());
    }
}
