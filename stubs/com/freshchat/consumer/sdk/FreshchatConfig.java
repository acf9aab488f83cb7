/* Part of the Freshchat SDK stand-in (see Freshchat): the app's credentials and settings. */
package com.freshchat.consumer.sdk;

/**
 * Only stored here; the SDK applies these flags to its chat screens.
 */
public class FreshchatConfig {
    public final String appId;
    public final String appKey;
    public boolean cameraCaptureEnabled;
    public boolean gallerySelectionEnabled;
    public boolean responseExpectationEnabled;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setCameraCaptureEnabled(boolean enabled) {
        cameraCaptureEnabled = enabled;
    }

    public void setGallerySelectionEnabled(boolean enabled) {
        gallerySelectionEnabled = enabled;
    }

    public void setResponseExpectationEnabled(boolean enabled) {
        responseExpectationEnabled = enabled;
    }
}
