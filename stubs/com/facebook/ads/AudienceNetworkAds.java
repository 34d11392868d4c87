// Stand-in for the ad service's SDK, which no registry here serves: nothing is fetched or shown.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
