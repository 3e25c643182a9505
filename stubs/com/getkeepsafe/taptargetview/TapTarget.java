// Stands for TapTargetView's target description (library served only for androidx, which this app
// cannot load). The stand-in keeps what it is told and draws nothing.
package com.getkeepsafe.taptargetview;

import android.graphics.Typeface;
import android.view.View;

public class TapTarget {

    private final View view;
    final CharSequence title;
    private final CharSequence description;
    /**
     * Unset options stay 0 or false here, unlike TapTarget, whose defaults include a 0.96 outer
     * circle alpha, a 44dp target radius and cancelable and tintTarget set to true; nothing in
     * this stub reads them either way.
     */
    private int outerCircleColor;
    private float outerCircleAlpha;
    private int targetCircleColor;
    private int titleTextSize;
    private int titleTextColor;
    private int descriptionTextSize;
    private int descriptionTextColor;
    private int textColor;
    private Typeface textTypeface;
    private int dimColor;
    private boolean drawShadow;
    private boolean cancelable;
    private boolean tintTarget;
    private boolean transparentTarget;
    private int targetRadius;

    private TapTarget(View view, CharSequence title, CharSequence description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    /**
     * A null view or title is accepted here, while TapTarget throws IllegalArgumentException for
     * either.
     */
    public static TapTarget forView(View view, CharSequence title, CharSequence description) {
        return new TapTarget(view, title, description);
    }

    public TapTarget outerCircleColor(int color) {
        outerCircleColor = color;
        return this;
    }

    public TapTarget outerCircleAlpha(float alpha) {
        outerCircleAlpha = alpha;
        return this;
    }

    public TapTarget targetCircleColor(int color) {
        targetCircleColor = color;
        return this;
    }

    public TapTarget titleTextSize(int sp) {
        titleTextSize = sp;
        return this;
    }

    public TapTarget titleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public TapTarget descriptionTextSize(int sp) {
        descriptionTextSize = sp;
        return this;
    }

    public TapTarget descriptionTextColor(int color) {
        descriptionTextColor = color;
        return this;
    }

    public TapTarget textColor(int color) {
        textColor = color;
        return this;
    }

    public TapTarget textTypeface(Typeface typeface) {
        textTypeface = typeface;
        return this;
    }

    public TapTarget dimColor(int color) {
        dimColor = color;
        return this;
    }

    public TapTarget drawShadow(boolean draw) {
        drawShadow = draw;
        return this;
    }

    public TapTarget cancelable(boolean status) {
        cancelable = status;
        return this;
    }

    public TapTarget tintTarget(boolean tint) {
        tintTarget = tint;
        return this;
    }

    public TapTarget transparentTarget(boolean transparent) {
        transparentTarget = transparent;
        return this;
    }

    public TapTarget targetRadius(int dp) {
        targetRadius = dp;
        return this;
    }
}
