// Stand-in for the Brightcove player SDK: the surface a video is drawn on (black here: nothing is decoded).
package com.brightcove.player.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class RenderView extends View {

    private int videoWidth = -1;
    private int videoHeight = -1;

    public RenderView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    /** Sizes the surface; -1 for a side means fill (width) or 16:9 of the width (height). */
    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = videoWidth > 0 ? resolveSize(videoWidth, widthMeasureSpec) : MeasureSpec.getSize(widthMeasureSpec);
        int height = videoHeight > 0 ? videoHeight : width * 9 / 16;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }
}
