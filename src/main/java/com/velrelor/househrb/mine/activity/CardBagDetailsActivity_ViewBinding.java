/*
 * Wires CardBagDetailsActivity's bound fields and its onViewClicked handler to the views of its
 * layout, and undoes that wiring on unbind. The constructor looks up each field's id under the
 * source view, casts each view to the field's declared type, and keeps the two clickable views so
 * that unbind can later detach their listeners. unbind may be called once; it clears the target,
 * every field and both listeners.
 */
package com.velrelor.househrb.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.MediumBoldTextView;

public class CardBagDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; a null value afterwards marks the binding as cleared.
     */
    private CardBagDetailsActivity target;

    /**
     * The back view, held only so that unbind can remove its click listener.
     */
    private View view7f090209;
    /**
     * The call-phone view, held for the same reason.
     */
    private View view7f09020a;

    public CardBagDetailsActivity_ViewBinding(CardBagDetailsActivity target) {
        // Given only the activity, lookups start at the window's decor view, so the content view
        // must already be set; onCreate calls ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public CardBagDetailsActivity_ViewBinding(final CardBagDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this description when the id is missing
        // under the source view, so every field listed here must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.mCardBagDetailsBack, "field 'mCardBagDetailsBack' and method 'onViewClicked'");
        target.mCardBagDetailsBack = Utils.castView(view, R.id.mCardBagDetailsBack, "field 'mCardBagDetailsBack'", RelativeLayout.class);
        view7f090209 = view;
        // Both clickable views route to the single onViewClicked, which tells them apart by id.
        // The debouncing listener drops taps that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIncludeView = Utils.findRequiredView(source, R.id.mIncludeView, "field 'mIncludeView'");
        // findRequiredViewAsType both finds the view and casts it, and fails if the view is not of
        // the given class.
        target.mCardBagDetailsPrice = Utils.findRequiredViewAsType(source, R.id.mCardBagDetailsPrice, "field 'mCardBagDetailsPrice'",
                MediumBoldTextView.class);
        target.mCardBagDetailsTime = Utils.findRequiredViewAsType(source, R.id.mCardBagDetailsTime, "field 'mCardBagDetailsTime'",
                TextView.class);
        target.mCardBagDetailsImage = Utils.findRequiredViewAsType(source, R.id.mCardBagDetailsImage, "field 'mCardBagDetailsImage'",
                ImageView.class);
        target.mCardBagDetailsNumber = Utils.findRequiredViewAsType(source, R.id.mCardBagDetailsNumber, "field 'mCardBagDetailsNumber'",
                TextView.class);
        target.mCardBagDetailsHouseName = Utils.findRequiredViewAsType(source, R.id.mCardBagDetailsHouseName, "field " +
                        "'mCardBagDetailsHouseName'",
                MediumBoldTextView.class);
        target.mCardBagDetailsAddress = Utils.findRequiredViewAsType(source, R.id.mCardBagDetailsAddress, "field " +
                        "'mCardBagDetailsAddress'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.mCardBagDetailsCallPhone, "field 'mCardBagDetailsCallPhone' and method 'onViewClicked'");
        target.mCardBagDetailsCallPhone = Utils.castView(view, R.id.mCardBagDetailsCallPhone, "field 'mCardBagDetailsCallPhone'",
                ImageView.class);
        view7f09020a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCardBagDetailsDistance = Utils.findRequiredViewAsType(source, R.id.mCardBagDetailsDistance, "field " +
                        "'mCardBagDetailsDistance'",
                TextView.class);
        target.mCardBagDetailsUseNotice = Utils.findRequiredViewAsType(source, R.id.mCardBagDetailsUseNotice, "field " +
                        "'mCardBagDetailsUseNotice'",
                TextView.class);
    }

    @Override
    public void unbind() {
        CardBagDetailsActivity target = this.target;
        // A second call to unbind throws here instead of silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so even if a step below fails, the binding stays
        // marked as used.
        this.target = null;

        target.mCardBagDetailsBack = null;
        target.mIncludeView = null;
        target.mCardBagDetailsPrice = null;
        target.mCardBagDetailsTime = null;
        target.mCardBagDetailsImage = null;
        target.mCardBagDetailsNumber = null;
        target.mCardBagDetailsHouseName = null;
        target.mCardBagDetailsAddress = null;
        target.mCardBagDetailsCallPhone = null;
        target.mCardBagDetailsDistance = null;
        target.mCardBagDetailsUseNotice = null;

        // Detaching the listeners stops these views from holding callbacks into the activity after
        // unbind.
        view7f090209.setOnClickListener(null);
        view7f090209 = null;
        view7f09020a.setOnClickListener(null);
        view7f09020a = null;
    }
}
