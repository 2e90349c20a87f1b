// Stand-in for Facebook Audience Network's AdError. The stand-in network never fails.
package com.facebook.ads;

public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
