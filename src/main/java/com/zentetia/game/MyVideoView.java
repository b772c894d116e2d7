/*
 * VideoView that always takes the size its parent offers instead of the video's own size;
 * everything else is inherited.
 */
package com.zentetia.game;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {
    public MyVideoView(Context context){
        super(context);
    }
    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Stretch to fill the space given by the parent instead of keeping the video's aspect ratio
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 returns the spec size for EXACTLY and AT_MOST, and 0 for
        // UNSPECIFIED, so AT_MOST 1080 gives 1080 even for a 640-pixel-wide video.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener){
        super.setOnCompletionListener(listener);
    }

}
