/*
 * Stand-in for the Play Store's install referrer service (the device's store app is not part of
 * this project): the binder that the real installreferrer client talks to. It answers each request
 * with the referrer it was given. Tests and the example register it with Robolectric as the
 * service com.android.vending/com.google.android.finsky.externalreferrer.GetInstallReferrerService.
 */
package com.android.vending;

import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public class InstallReferrerBinder extends IGetInstallReferrerService.Stub {
    private final String referrer;

    public InstallReferrerBinder(String referrer) {
        this.referrer = referrer;
    }

    @Override
    public Bundle c(Bundle request) {
        Bundle answer = new Bundle();
        answer.putString("install_referrer", referrer);
        return answer;
    }
}
