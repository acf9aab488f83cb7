package com.pelnetec;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The example, not a test: it plays the game's C# side. It starts the app from a deep link, calls
 * the bridge by class and method name as Unity's AndroidJavaObject does, and prints each value
 * returned; the UnityPlayer stand-in prints each message the game receives.
 * Run: mvn -q test -Dtest=GameExample (the default test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    private static final String NATIVE = "com.pelnetec.coachclasss.NativeManager";
    private static final String FRESH_CHAT = "com.pelnetec.coachclasss.FreshChatManager";

    private static void call(String className, String method, Object... args) throws Exception {
        Object bridge = Class.forName(className).getMethod("Singleton").invoke(null);
        for (Method candidate : bridge.getClass().getMethods()) {
            if (candidate.getName().equals(method) && candidate.getParameterCount() == args.length) {
                System.out.println("game -> " + bridge.getClass().getSimpleName() + "." + method + Arrays.toString(args));
                Object result = candidate.invoke(bridge, args);
                if (candidate.getReturnType() != void.class) System.out.println("   returned " + result);
                return;
            }
        }
        throw new NoSuchMethodException(className + "." + method);
    }

    @Test
    public void play() throws Exception {
        GameTest.start(GameTest.deepLink("pelnetec://open?channel=summer_ads&ref=invite42"));
        call(NATIVE, "getCurChannel");
        call(NATIVE, "getDeepLinkByKey", "channel");
        call(NATIVE, "fillClipboard", "invite42");
        call(FRESH_CHAT, "sendMessage2FreshChat", "vip", "My bonus is missing");
        call(FRESH_CHAT, "getUnreadMessageCount", new Object[] {null});
        call(FRESH_CHAT, "getUnreadMessageCount", "[\"payments\"]");
        call(NATIVE, "onBackClick");
        shadowOf(Looper.getMainLooper()).idle();
    }
}
