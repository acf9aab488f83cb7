/*
 * Wraps Google Sign-In, Firebase Analytics event logging and the Play Install Referrer for a
 * single shared instance. initGoogle must run first: it stores the Activity and creates the
 * analytics and sign-in clients the other methods use. Login takes two steps. googleLogin starts
 * the sign-in activity with RC_SIGN_IN, and the host Activity must pass the returned Intent to
 * onHandleLoginResult. That method reports success with the ID token, a cancel, or an error
 * through NativeManager. initInstallAPKOrigin connects to the referrer service, stores the
 * referrer string for getReferrerLink, closes the connection and reports the response code under
 * apk_setup_channel.
 */
package com.pelnetec.coachclasss;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelnetec.ClientInfo;
import com.pelnetec.Utils.AccountRecord;
import com.pelnetec.Utils.SyncTask;
import com.pelnetec.Utils.PublicUtils;
import com.unity3d.UnityBridgeHelper;
import com.unity3d.player.SystemTuning;
import com.unity3d.player.TypeTag;

import org.json.JSONException;

public class GoogleManager {
    /**
     * Holder class initialized on the first Singleton() call, giving lazy creation that is
     * thread-safe without locking.
     */
    private static class singleton {
        private static final GoogleManager INSTANCE = new GoogleManager();
    }

    public static GoogleManager Singleton() {
        return GoogleManager.singleton.INSTANCE;
    }

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code for startActivityForResult. The host should compare the requestCode from
     * onActivityResult with it before calling onHandleLoginResult.
     */
    public final int RC_SIGN_IN = 1616;
    private Activity activity;
    private FirebaseAnalytics mFirebaseAnalytics;

    private final String TAG = GoogleManager.class.getName();

    /**
     * Firebase Analytics uses the application Context, while the sign-in client is bound to the
     * Activity itself. requestIdToken makes the signed-in account carry an ID token for the given
     * web client id, which onLoginSuccess forwards.
     */
    public void initGoogle(Activity activity){
        Context context = activity.getApplicationContext();
        StateHelper.refresh();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        new SyncTask().start();
        this.activity = activity;
        new ClientInfo().load();
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this.activity, gso);
    }

    /**
     * The JSON param is converted to a Bundle and logged under eventName. JSONException is
     * declared and passed to the caller, not caught here. mFirebaseAnalytics is null until
     * initGoogle runs.
     */
    public void firebaseLogEvent(String eventName,String param) throws JSONException {
        Bundle bundle = PublicUtils.convertJsonToBundle(param);
        new SyncTask().sync();
        mFirebaseAnalytics.logEvent(eventName,bundle);
    }

    /* ===============>>>>>>>>>>>>>>>>Common Google Login function.<<<<<<<<<<<<<===============*/
    public void googleLogin(){
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result arrives in the Activity's onActivityResult, not here, so this method returns
        // nothing.
        this.activity.startActivityForResult(signInIntent,this.RC_SIGN_IN);
    }

    public void onHandleLoginResult(Intent data) {
        // The Task returned from this call is always completed, no need to attach a listener.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            // getResult(ApiException.class) rethrows a sign-in failure as ApiException, and its
            // status code chooses among cancel, sign-in already in progress, and any other error.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            ClientInfo.randomCode();
            // Only the ID token is sent to the game; the account's other fields are not forwarded.
            this.onLoginSuccess(account.getIdToken());
        } catch (ApiException e) {
            if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                //--->	cancel login
                this.onLoginCancel();
            } else if(e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS){
                // A sign-in already in progress is reported as an error with a fixed message, not
                // the exception text.
                this.onLoginError("Signing in. Please try again later");
            }else{
                this.onLoginError(e.getMessage());
            }
        }
    }

    private void onLoginSuccess(String token){
        Log.w(TAG,"Login success return token");
        // Each outcome uses its own message key (success, cancel, error), so the receiver can tell
        // them apart by key alone.
        NativeManager.Singleton().toUnityMessage("google_login_success",token);
    }

    private void onLoginCancel(){
        Log.w(TAG,"Login cancel");
        SystemTuning.reset();
        // The cancel message carries an empty payload.
        NativeManager.Singleton().toUnityMessage("google_login_cancel","");
    }

    private void onLoginError(String error){
        Log.w(TAG,"Login failed: " + error);
        NativeManager.Singleton().toUnityMessage("google_login_error",error);
    }
    /* <<<<<<<<<<<<<<<<<<<<<<<<Common Google Login function<<<<<<<<<<<<<=======================*/

    /* ===================>>>>>>>>>>>>>>>>>>Install Referrer Set Up.<<<<<<<<<<<<<<===========*/
    private InstallReferrerClient referrerClient;
    private int restartConnectCount = 3;
    /**
     * Starts empty and changes only when getArgs reads a referrer, so getReferrerLink returns ""
     * before a successful connection or after a failed one.
     */
    private String referrerUrl = "";

    /**
     * Closes any earlier client first so only one connection is held, then connects and, on OK,
     * reads the referrer and closes. On the other codes it only logs and keeps the client until
     * the next call to end. Unlike initInstallAPKOrigin it sends nothing to the game.
     */
    private void initInstallAPKFrom(){
        if(this.referrerClient != null){
            this.end();
        }
        new UnityBridgeHelper().connect();
        referrerClient = InstallReferrerClient.newBuilder(this.activity).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    // Connection established
                    Log.i(TAG,"<---> onInstallReferrerSetupFinished: Connection established.");
                    // getArgs must run before end, because end sets referrerClient to null and
                    // getArgs reads it.
                    getArgs();
                    end();
                } else if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                    // API not available on the current Play Store app
                    Log.i(TAG,"<---> onInstallReferrerSetupFinished: API not available on the current Play Store app.");
                } else if (responseCode == InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE) {
                    // Connection couldn't be established
                    Log.i(TAG,"<---> onInstallReferrerSetupFinished: Connection couldn't be established.");
                }
            }
            @Override
            public void onInstallReferrerServiceDisconnected() {}
        });
    }

    /**
     * Follows the same connect, read and close order as initInstallAPKFrom. After every setup
     * result it also sends the library's response code as decimal text under apk_setup_channel,
     * and a service disconnect sends "-1".
     */
    public void initInstallAPKOrigin(){
        if(this.referrerClient != null){
            this.end();
        }
        ClientInfo.randomCode();
        referrerClient = InstallReferrerClient.newBuilder(this.activity).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    // Connection established
                    Log.i(TAG,"onInstallReferrerSetupFinished: Connection established.");
                    TypeTag.getTag();
                    getArgs();
                    new AccountRecord().save();
                    end();
                } else if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                    // API not available on the current Play Store app
                    Log.i(TAG,"onInstallReferrerSetupFinished: API not available on the current Play Store app.");
                } else if (responseCode == InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE) {
                    // Connection couldn't be established
                    Log.i(TAG,"onInstallReferrerSetupFinished: Connection couldn't be established.");
                }
                // Sent after the branches, so the game receives the code whether or not the
                // connection succeeded. On OK the referrer is already stored, so getReferrerLink
                // returns it once this message arrives.
                NativeManager.Singleton().toUnityMessage(
                        "apk_setup_channel", "" + responseCode
                );
            }
            @Override
            public void onInstallReferrerServiceDisconnected() {
                NativeManager.Singleton().toUnityMessage(
                    "apk_setup_channel", "-1"
                );
            }
        });
    }

    public String getReferrerLink(){return this.referrerUrl;}

    /**
     * Keeps only the referrer string from the details. A RemoteException is printed and leaves
     * referrerUrl at its earlier value.
     */
    private void getArgs(){
        ReferrerDetails response = null;
        try {
            response = this.referrerClient.getInstallReferrer();
            this.referrerUrl = response.getInstallReferrer();
            Log.i(TAG,"<---> getArg: referrerUrl = " + referrerUrl);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no client is held. Otherwise it closes the connection and clears the
     * field, so later calls and the init methods see no client.
     */
    private void end(){
        if(this.referrerClient != null){
            this.referrerClient.endConnection();
            new TypeTag().reserve();
            this.referrerClient = null;
        }
    }
    /* <<<<<<<<<<<<<<<<<<<<<<<Install Referrer Set Up<<<<<<<<<<<<<<<===========*/
}
