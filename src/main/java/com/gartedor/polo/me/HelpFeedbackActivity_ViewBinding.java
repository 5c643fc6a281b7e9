/*
 * Connects HelpFeedbackActivity's four annotated fields to its layout. It sends clicks on the back
 * button, the opinion entry and the question entry to the activity's onClickView. The constructor
 * looks up each view as required, casts it to the field's type and attaches a
 * DebouncingOnClickListener, and unbind reverses this. The three clickable views are kept in their
 * own fields so their listeners can still be removed after the activity's fields are nulled.
 */
package com.gartedor.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedor.polo.R;

public class HelpFeedbackActivity_ViewBinding implements Unbinder {
    private HelpFeedbackActivity target;

    private View ivBackView;
    private View tvOpinionView;
    private View tvQuestionView;

    @UiThread
    public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpFeedbackActivity_ViewBinding(final HelpFeedbackActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view in turn: the view is found, cast into the
        // field, saved for unbind and given a listener before the next lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // tvTitle has no click handler, so it is found and typed in a single call and no view is
        // kept for it.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_opinion, "field 'tvOpinion' and method 'onClickView'");
        target.tvOpinion = Utils.castView(view, R.id.tv_opinion, "field 'tvOpinion'", TextView.class);
        tvOpinionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onClickView'");
        target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        tvQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpFeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any later unbind throw at the check
        // above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvOpinion = null;
        target.tvQuestion = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvOpinionView.setOnClickListener(null);
        tvOpinionView = null;
        tvQuestionView.setOnClickListener(null);
        tvQuestionView = null;
    }
}
