// Stand-in for the old ad SDK's AdView, which no registry here serves: a plain view where the
// banner would be. No ad service is reached; loadAd does nothing.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /**
     * attrs reach only View, so ad attributes such as size and unit id are ignored, unlike the SDK
     * view, which reads them.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
