// Stand-in for the Baidu AppX banner (the SDK is not served by any registry): an empty view that
// shows no ad; once attached to a window it tells its listener there is none.
package com.baidu.appx;

import android.content.Context;
import android.widget.FrameLayout;

public class BDBannerAd extends FrameLayout {

    public interface BannerAdListener {
        void onNoAd(String reason);
    }

    private BannerAdListener listener;

    public BDBannerAd(Context context, String appKey, String adPlaceId) {
        super(context);
    }

    public void setAdSize(int size) {
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onNoAd("no ad: stand-in banner");
        }
    }
}
