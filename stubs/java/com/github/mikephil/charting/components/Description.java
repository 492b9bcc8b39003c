// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the caption in the chart's corner.
package com.github.mikephil.charting.components;

public class Description {

    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
