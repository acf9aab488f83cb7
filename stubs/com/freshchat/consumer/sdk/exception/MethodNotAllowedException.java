/* Part of the Freshchat SDK stand-in (see Freshchat): a call made before init. */
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {
    public MethodNotAllowedException(String message) {
        super(message);
    }
}
