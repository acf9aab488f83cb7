/*
 * Stand-in for Google Play services sign-in, a sign-in service that is not rebuilt here. The
 * sign-in screen is an activity started by the intent of getSignInIntent, which carries the
 * requested client id in EXTRA_CLIENT_ID. Its result intent holds either EXTRA_ID_TOKEN, the
 * signed-in account's id token, or EXTRA_STATUS, a GoogleSignInStatusCodes code.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_CLIENT_ID = "client_id";
    public static final String EXTRA_ID_TOKEN = "id_token";
    public static final String EXTRA_STATUS = "status";

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Intent result = data == null ? new Intent() : data;
        if (result.hasExtra(EXTRA_ID_TOKEN)) {
            return new Task<>(new GoogleSignInAccount(result.getStringExtra(EXTRA_ID_TOKEN)), null);
        }
        int status = result.getIntExtra(EXTRA_STATUS, GoogleSignInStatusCodes.SIGN_IN_FAILED);
        return new Task<>(null, new ApiException(status));
    }
}
