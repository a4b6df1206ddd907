/*
 * Immutable holder for the website, phone number and sent flag attached to a map marker, which
 * PopupAdapter reads when it fills an info window.
 */
package com.brinodex.resumesender.models;

public class PopUpValues {

    private String webUrl;
    private String phoneNumber;
    /**
     * Set only in the constructor and there are no setters, so a changed state needs a new
     * instance.
     */
    private boolean isSent;

    public PopUpValues(String webUrl, String phoneNumber, boolean isSent) {
        this.webUrl = webUrl;
        this.phoneNumber = phoneNumber;
        this.isSent = isSent;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }


    public String getWebUrl() {
        return webUrl;
    }

    public boolean isSent() {
        return isSent;
    }

}
