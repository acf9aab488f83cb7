/*
 * Calls each NativeManager bridge method the way the game does and checks the Android-side effect
 * Robolectric records. That covers the clipboard, orientation, system UI flags, vibrator, chooser
 * intent and process exit. It also covers the photo flow through TakePhoto to an upload server and
 * the deposit dialog. Messages the game gets are read through received, or through awaitReceived
 * for uploads that finish on the thread takeSuccess starts.
 */
package com.pelnetec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelnetec.coachclasss.NativeManager;
import com.unity3d.player.UnityPlayer;

import gameserver.UploadServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.Permission;
import java.util.List;

public class NativeManagerTest extends GameTest {
    private final NativeManager bridge = NativeManager.Singleton();
    /**
     * Set only by the upload tests and null otherwise, which stopServer checks before stopping it.
     */
    private UploadServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void theChannelIsLifecare() {
        assertEquals("lifecare", bridge.getCurChannel());
    }

    @Test
    public void fillClipboardPutsTheTextOnTheClipboard() throws Exception {
        bridge.fillClipboard("invite code 42");
        // Runs queued main-thread work before the clip is read, which covers a write posted to the
        // UI thread.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void setScreenDirectionTurnsTheScreenOrLeavesItForZero() {
        bridge.setScreenDirection(1);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        // 0 leaves the previous request, so landscape from 1 remains; 2 then asks for sensor
        // portrait.
        bridge.setScreenDirection(0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        bridge.setScreenDirection(2);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void setFullscreenHidesTheBarsForOneAndOnlyTheStatusBarOtherwise() {
        View decor = activity.getWindow().getDecorView();
        bridge.setFullscreen(1);
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, decor.getSystemUiVisibility());
        // 0 replaces all the flags with the status-bar flag alone, dropping the three set by 1.
        bridge.setFullscreen(0);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decor.getSystemUiVisibility());
    }

    @Test
    public void vibrationOneShootVibratesForTheGivenTime() {
        bridge.vibrationOneShoot(250);
        ShadowVibrator vibrator = shadowOf((android.os.Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());
        // The vibrator must report the exact duration passed, in milliseconds.
        assertEquals(250, vibrator.getMilliseconds());
    }

    @Test
    public void getAndroidIdReadsTheSystemsId() {
        // The system value is written first, so the bridge has to return what Settings.Secure
        // holds.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertEquals("9774d56d682e549c", bridge.getAndroidID());
    }

    @Test
    public void shareAppLinkOffersTheTextInAChooserTitledWithTheDescription() {
        bridge.shareAppLink("https://example.org/invite/42", "Invite friends");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Invite friends", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://example.org/invite/42", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theBackKeyReachesTheGame() throws Exception {
        // Calls the activity rather than the bridge, so the check covers MainActivity's forwarding
        // as well: the game sees back_btn_pressed with empty args.
        activity.onBackPressed();
        assertEquals(List.of(""), received("back_btn_pressed"));
    }

    @Test
    public void exitAppEndsTheProcessWithItsCode() {
        // exitApp would end the test JVM, so this manager turns the exit into a SecurityException
        // that carries its status. checkPermission is overridden to allow everything else,
        // including putting back the previous manager.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            bridge.exitApp(3);
            fail("exitApp returned");
        } catch (SecurityException e) {
            assertEquals("exit 3", e.getMessage());
        } finally {
            // Restored in finally so that later tests run without the exit guard.
            System.setSecurityManager(previous);
        }
    }

    /** The game asks for a photo; the camera (type 0) or the document picker answers with these bytes. */
    private Intent takePhoto(int type, String url, byte[] photo, int resultCode) throws Exception {
        // Only type and url vary between the tests; the other arguments stay fixed.
        bridge.editPhoto(type, 4, 3, 800, 600, 200, url);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The camera writes to the file named in EXTRA_OUTPUT, so the bytes go there, while a
        // picked document is any file, returned as the result's data.
        File file = type == 0 ? new File(((Uri) picker.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())
                : new File(activity.getCacheDir(), "picked.jpg");
        Files.write(file.toPath(), photo);
        // Delivering the result runs MainActivity.onActivityResult, which hands it to TakePhoto
        // because the code is not RC_SIGN_IN.
        shadowOf(activity).receiveResult(picker, resultCode, new Intent().setData(Uri.fromFile(file)));
        return picker;
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void aPhotoFromTheCameraOrDocumentsIsUploadedWithTheTokenAndItsUrlReachesTheGame() throws Exception {
        server = new UploadServer();
        // The token is set before the photo is taken, because the upload sends it.
        bridge.changeToken("token-1");
        byte[] photo = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, '\r', '\n', '-', '-'};
        Intent camera = takePhoto(0, server.url("/upload"), photo, Activity.RESULT_OK);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The upload runs on the thread takeSuccess starts, so the message is awaited, for up to
        // ten seconds.
        List<String> urls = awaitReceived("take_photo_success");
        assertEquals(1, urls.size());
        // Downloading the returned URL must give back exactly the bytes sent.
        assertArrayEquals(photo, download(urls.get(0)));

        UnityPlayer.messages.clear();
        Intent documents = takePhoto(1, server.url("/upload"), "a picked photo".getBytes(), Activity.RESULT_OK);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, documents.getAction());
        assertEquals("a picked photo", new String(download(awaitReceived("take_photo_success").get(0))));
    }

    @Test
    public void aRefusedOrFailedUploadAndACancelledPickReachTheGameAsTakePhotoFail() throws Exception {
        server = new UploadServer();
        // An empty token fails the upload, and the game gets exactly this text.
        bridge.changeToken("");
        takePhoto(0, server.url("/upload"), new byte[] {1}, Activity.RESULT_OK);
        assertEquals(List.of("not signed in: no access token"), awaitReceived("take_photo_fail"));

        UnityPlayer.messages.clear();
        bridge.changeToken("token-2");
        // Uploading to a path the server does not serve fails with a message that starts with
        // Unexpected code.
        takePhoto(0, server.url("/missing"), new byte[] {1}, Activity.RESULT_OK);
        assertTrue(awaitReceived("take_photo_fail").get(0).startsWith("Unexpected code"));

        UnityPlayer.messages.clear();
        // A cancelled pick is reported without the upload thread, so received suffices; only the
        // count is checked, not the text.
        takePhoto(1, server.url("/upload"), new byte[] {1}, Activity.RESULT_CANCELED);
        assertEquals(1, received("take_photo_fail").size());
        assertEquals(List.of(), received("take_photo_success"));

        UnityPlayer.messages.clear();
        // takeFail is called directly, and its message reaches the game as the args unchanged.
        activity.takeFail("The camera couldn't start");
        assertEquals(List.of("The camera couldn't start"), received("take_photo_fail"));
    }

    @Test
    public void openDepositShowsTheRecordedUrlAfterStartDepositLeftImmersiveMode() {
        // Immersive mode is set first so the test can see StartDeposit reset the flags to the
        // status-bar flag only.
        bridge.setFullscreen(1);
        bridge.StartDeposit("https://pay.example.org/deposit?amount=100", 7);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, activity.getWindow().getDecorView().getSystemUiVisibility());

        // openDeposit shows a Dialog, so it runs on the UI thread, and it takes no URL: the one
        // shown is the URL StartDeposit recorded.
        activity.runOnUiThread(bridge::openDeposit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The page is read as the first child of the dialog's content frame.
        WebView page = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://pay.example.org/deposit?amount=100", shadowOf(page).getLastLoadedUrl());
    }
}
