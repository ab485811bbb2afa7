// Stand-in for the Facebook Audience Network SDK (not served here): the error a load reports, always no fill.
package com.facebook.ads;

public class AdError {
    public String getErrorMessage() {
        return "No fill";
    }
}
