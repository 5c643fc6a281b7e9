package com.gartedor.polo.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Guide overlay view held by the home tab.
 */
public class GuideView extends View {

    public GuideView(Context context) {
        super(context);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
