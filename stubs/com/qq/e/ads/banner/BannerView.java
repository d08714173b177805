// Stand-in for the Tencent ad SDK's older banner view (the SDK is not served by any registry):
// an empty view that shows no ad; loadAD() tells the listener there is none.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class BannerView extends FrameLayout {
    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
    }

    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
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
