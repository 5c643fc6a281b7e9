/*
 * A FrameLayout that keeps its own state view, an image above a text, next to the page's content
 * children and swaps between them. showEmpty and showError hide every other child and show the
 * state view with the matching image and a fixed text, and showContent reverses that.
 */
package com.gartedor.polo.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartedor.polo.R;

/**
 * Frame around a page's content (its XML children) that can show an empty or an error state
 * in the content's place.
 */
public class LoadingLayout extends FrameLayout {

    /**
     * Defaults used by showEmpty and showError. The setters only change the image of the next show
     * call, not a state already on screen.
     */
    private int emptyImage = R.mipmap.empty;
    private int errorImage = R.mipmap.error;
    private LinearLayout stateView;
    private ImageView ivState;
    private TextView tvState;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        ivState = new ImageView(context);
        tvState = new TextView(context);
        tvState.setTextSize(14);
        tvState.setGravity(Gravity.CENTER);
        stateView.addView(ivState, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        stateView.addView(tvState, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        stateView.setVisibility(GONE);
        // Added in the constructor, before any XML children are inflated, so the state view is the
        // first child and the content children come after it.
        addView(stateView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setEmptyImage(int resId) {
        emptyImage = resId;
    }

    public void setErrorImage(int resId) {
        errorImage = resId;
    }

    public void showEmpty() {
        showState(emptyImage, "暂无数据");
    }

    public void showError() {
        showState(errorImage, "加载失败，请稍后重试");
    }

    /** Shows the content again in place of an empty or error state shown before. */
    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            // Makes every child other than the state view VISIBLE, including one that was GONE or
            // INVISIBLE before showState ran.
            getChildAt(i).setVisibility(getChildAt(i) == stateView ? GONE : VISIBLE);
        }
    }

    private void showState(int image, String text) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                child.setVisibility(GONE);
            }
        }
        ivState.setImageResource(image);
        tvState.setText(text);
        stateView.setVisibility(VISIBLE);
    }
}
