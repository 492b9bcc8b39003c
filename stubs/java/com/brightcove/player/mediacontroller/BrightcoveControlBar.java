// Stand-in for the Brightcove player SDK: the bar that holds a media controller's controls.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BrightcoveControlBar extends LinearLayout {

    public BrightcoveControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
