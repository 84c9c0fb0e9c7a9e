// Stand-in for the Google Mobile Ads SDK: the view of a native ad's media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import q2.y2_2;

public class MediaView extends FrameLayout {
    public y2_2 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the content; the SDK's MediaView also displays it.
     */
    public void setMediaContent(y2_2 mediaContent) {
        this.mediaContent = mediaContent;
    }
}
