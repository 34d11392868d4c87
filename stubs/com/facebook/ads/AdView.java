// Stand-in for the ad service's SDK, which no registry here serves: an empty banner of the asked
// height that loads no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (size.height * density)));
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
