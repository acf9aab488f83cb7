/*
 * Checks GoogleManager's sign-in, analytics and install-referrer calls as the game sees them. It
 * covers the intent started for the sign-in screen and the google_login_* messages sent once the
 * result returns through MainActivity.onActivityResult. It also checks the Firebase events
 * recorded and the apk_setup_channel message, with the referrer kept afterwards.
 */
package com.pelnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelnetec.coachclasss.GoogleManager;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

public class GoogleManagerTest extends GameTest {
    private final GoogleManager bridge = GoogleManager.Singleton();

    @Test
    public void googleLoginOpensTheSignInScreenForTheWebClientsIdToken() {
        bridge.googleLogin();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The request code must equal RC_SIGN_IN, since MainActivity routes only that code to this
        // manager and sends any other to TakePhoto.
        assertEquals(bridge.RC_SIGN_IN, started.requestCode);
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, started.intent.getAction());
        assertEquals("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com",
                started.intent.getStringExtra(GoogleSignIn.EXTRA_CLIENT_ID));
    }

    /**
     * Starts sign-in and answers its screen with RESULT_OK; the token or status extra in the
     * answer decides which outcome the game gets.
     */
    private void answerSignIn(Intent answer) {
        bridge.googleLogin();
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, answer);
    }

    @Test
    public void theSignInScreensAnswerReachesTheGame() throws Exception {
        answerSignIn(new Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "id-token-1"));
        assertEquals(List.of("id-token-1"), received("google_login_success"));

        // A cancelled sign-in sends google_login_cancel with empty args.
        answerSignIn(new Intent().putExtra(GoogleSignIn.EXTRA_STATUS, GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        assertEquals(List.of(""), received("google_login_cancel"));

        answerSignIn(new Intent().putExtra(GoogleSignIn.EXTRA_STATUS, GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS));
        // Both the in-progress and the failed status go to google_login_error, in call order, each
        // with its own text.
        answerSignIn(new Intent().putExtra(GoogleSignIn.EXTRA_STATUS, GoogleSignInStatusCodes.SIGN_IN_FAILED));
        assertEquals(List.of("Signing in. Please try again later", "12500: sign-in failed"),
                received("google_login_error"));
    }

    @Test
    public void firebaseLogEventLogsTheTopLevelValuesInTheirTypes() throws Exception {
        bridge.firebaseLogEvent("level_up", "{\"hero\":\"owl\",\"level\":3,\"coins\":12345678901,"
                + "\"ratio\":0.5,\"vip\":true,\"bag\":{\"a\":1},\"items\":[1],\"pet\":null}");
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(activity).events;
        assertEquals("level_up", events.get(0).first);
        Bundle params = events.get(0).second;
        // Top-level values keep their JSON types: 3 as int, 12345678901 (above Integer.MAX_VALUE)
        // as long, and 0.5 as double. The object, the array and the null are dropped, which leaves
        // five of the eight keys.
        assertEquals(5, params.size());
        assertEquals("owl", params.get("hero"));
        assertEquals(3, params.get("level"));
        assertEquals(12345678901L, params.get("coins"));
        assertEquals(0.5, params.get("ratio"));
        assertEquals(true, params.get("vip"));

        try {
            // Malformed JSON throws out of the bridge, and no second event is logged.
            bridge.firebaseLogEvent("bad", "{\"level\":");
            fail("bad JSON was taken");
        } catch (JSONException expected) {
            assertEquals(1, events.size());
        }
    }

    @Test
    public void initInstallApkOriginReportsTheStoresAnswerAndKeepsItsReferrer() throws Exception {
        // With no store installed, the answer is "2" and the referrer stays empty.
        bridge.initInstallAPKOrigin();
        assertEquals(List.of("2"), received("apk_setup_channel"));
        assertEquals("", bridge.getReferrerLink());

        installPlayStore("utm_source=summer_ads&utm_campaign=owls");
        // Cleared so that the first apk_setup_channel message read comes from this second call.
        UnityPlayer.messages.clear();
        bridge.initInstallAPKOrigin();
        // Unlike Android, Robolectric's unbindService also calls onServiceDisconnected, which
        // the game then receives as "-1" after the setup's answer.
        assertEquals("0", received("apk_setup_channel").get(0));
        // The referrer string is kept exactly as the store returned it.
        assertEquals("utm_source=summer_ads&utm_campaign=owls", bridge.getReferrerLink());
    }
}
