/*
 * Hands this activity to the native, Google and chat managers at creation, then forwards framework
 * callbacks to them. A result carrying the sign-in request code goes to GoogleManager, and every
 * other result goes to TakePhoto. TakePhoto reports back through takeSuccess and takeFail.
 */
package com.pelnetec;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelnetec.Utils.DeepLinkUtil;
import com.pelnetec.coachclasss.FreshChatManager;
import com.pelnetec.coachclasss.GoogleManager;
import com.pelnetec.coachclasss.NativeManager;

import org.devio.takephoto.app.TakePhoto;

/**
 * The app's start: hands the bridge managers this activity, keeps the deep link that opened it,
 * and routes activity results and the back key to them.
 */
public class MainActivity extends Activity implements TakePhoto.TakeResultListener {
    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this twice makes the activity both TakePhoto's host and its result listener.
        takePhoto = new TakePhoto(this, this);
        NativeManager.Singleton().init(this, takePhoto);
        GoogleManager.Singleton().initGoogle(this);
        FreshChatManager.Singleton().initFreshChat(this);
        // A plain launcher start carries no data, so nothing is saved then.
        Uri deepLink = getIntent().getData();
        if (deepLink != null) {
            DeepLinkUtil.saveDeepLinkParams(this, deepLink.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GoogleManager.Singleton().RC_SIGN_IN) {
            GoogleManager.Singleton().onHandleLoginResult(data);
        } else {
            takePhoto.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling, which finishes the activity, does not
        // run, and the bridge alone decides what the key does.
        NativeManager.Singleton().onBackClick();
    }

    @Override
    public void takeSuccess(String imagePath) {
        // onTakePhotoSuccCallBack uploads the photo and blocks on the network.
        new Thread(() -> NativeManager.Singleton().onTakePhotoSuccCallBack(imagePath)).start();
    }

    @Override
    public void takeFail(String message) {
        NativeManager.Singleton().onTakePhotoFailCallBack(message);
    }
}
