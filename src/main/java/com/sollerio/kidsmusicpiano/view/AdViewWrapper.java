/*
 * Stacks a content view that fills the frame under a banner ad placed at the requested gravity;
 * loadAd then requests an ad for that banner.
 */
package com.sollerio.kidsmusicpiano.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdViewWrapper extends FrameLayout {

    private AdView adView;

    /**
     * This constructor creates no ad view, so loadAd does nothing.
     */
    public AdViewWrapper(Context context) {
        super(context);
    }
    
    public AdViewWrapper(Context context, View view, int gravity) {
        super(context);
        
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);        
        addView(view, frameParams);

        frameParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, gravity);
        // The banner is added after the content so it is drawn above it.
        adView = createAdView(context);
        
        addView(adView, frameParams);
    }
    
    private AdView createAdView(Context context) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        return adView;
    }

    public void loadAd() {
        if (adView != null) {
            // The request registers the emulator as a test device.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)        // Emulator
                    .build();

            adView.loadAd(adRequest);
        }
    }
}
