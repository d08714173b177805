// Stand-in for the Tencent ad SDK's banner view (the SDK is not served by any registry):
// an empty view that shows no ad; loadAD() tells the listener there is none.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        if (listener != null) {
            listener.onNoAD(new AdError(5004, "no ad: stand-in banner"));
        }
    }

    public void destroy() {
        removeAllViews();
    }
}
