/*
 * Starts MainActivity from deep-link intents and checks what reaches NativeManager: the activity
 * it holds and the query parameters it reads back. It also checks that the manifest resolves both
 * a launcher intent and a browsable link to this activity.
 */
package com.pelnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.pelnetec.coachclasss.NativeManager;

import org.junit.Test;

import java.util.List;

public class MainActivityTest extends GameTest {
    @Test
    public void aDeepLinkStartsTheAppWithTheBridgeJoinedAndItsKeysKept() {
        // This is a second activity on top of the one startApp made, and the bridge must now hold
        // the newer one.
        MainActivity linked = start(deepLink("pelnetec://open?channel=summer&ref=ad7"));

        assertSame(linked, NativeManager.Singleton().getActivity());
        assertEquals("summer", NativeManager.Singleton().getDeepLinkByKey("channel"));
        assertEquals("ad7", NativeManager.Singleton().getDeepLinkByKey("ref"));
        // A key absent from the link reads as an empty string, not null.
        assertEquals("", NativeManager.Singleton().getDeepLinkByKey("missing"));
    }

    @Test
    public void aLaterDeepLinkKeepsTheFirstChannel() {
        start(deepLink("pelnetec://open?channel=summer"));
        // The second link's channel is ignored and its ref is not stored either, so the first
        // saved link is kept whole.
        start(deepLink("pelnetec://open?channel=winter&ref=x"));

        assertEquals("summer", NativeManager.Singleton().getDeepLinkByKey("channel"));
        assertEquals("", NativeManager.Singleton().getDeepLinkByKey("ref"));
    }

    @Test
    public void theManifestMakesMainActivityTheLauncherAndTheDeepLinkTarget() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(activity.getPackageName());
        Intent link = deepLink("pelnetec://open?channel=summer").addCategory(Intent.CATEGORY_BROWSABLE);
        for (Intent intent : new Intent[] {launcher, link}) {
            List<ResolveInfo> found = activity.getPackageManager().queryIntentActivities(intent, 0);
            assertEquals(1, found.size());
            assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);
        }
        assertEquals("com.pelnetec", activity.getPackageName());
    }
}
