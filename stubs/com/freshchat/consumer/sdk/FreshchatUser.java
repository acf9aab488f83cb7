/* Part of the Freshchat SDK stand-in (see Freshchat): the chat user's details. */
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    public String firstName;
    public String email;
    public String phoneCountryCode;
    public String phone;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
    }
}
