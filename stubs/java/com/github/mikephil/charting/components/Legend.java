// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the colour key under the chart.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
