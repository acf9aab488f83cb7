package com.pelnetec;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.android.vending.InstallReferrerBinder;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android does, and reads back what the game receives. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected MainActivity activity;

    @Before
    public void startApp() {
        UnityPlayer.messages.clear();
        activity = start(new Intent(Intent.ACTION_MAIN));
    }

    static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static Intent deepLink(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /** The args of each message the game has received for the event, once the main looper ran. */
    static List<String> received(String event) throws JSONException {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> args = new ArrayList<>();
        for (String message : UnityPlayer.messages) {
            JSONObject json = new JSONObject(message);
            if (json.getString("eventName").equals(event)) args.add(json.getString("args"));
        }
        return args;
    }

    /** As received, waiting up to ten seconds for a message sent from another thread. */
    static List<String> awaitReceived(String event) throws Exception {
        for (int i = 0; i < 500 && received(event).isEmpty(); i++) Thread.sleep(20);
        return received(event);
    }

    /** Installs the Play Store stand-in, whose referrer service answers with the given referrer. */
    static void installPlayStore(String referrer) {
        String action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        store.versionCode = 80837300;
        packageManager.installPackage(store);
        packageManager.addServiceIfNotPresent(service);
        packageManager.addIntentFilterForService(service, new IntentFilter(action));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(action).setComponent(service), service, new InstallReferrerBinder(referrer));
    }
}
