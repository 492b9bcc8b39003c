/*
 * Observer that redraws a fragment's payment-option rows when a new model arrives. With a null
 * model or an empty list in its a field, it hides the fragment's b_3 and d views. When the model's
 * b flag is set, it shows d as a locked row: white background, lock icon, unlock text, details
 * built from the phone in the payment parameters, with the offer text and the fragment's h view
 * hidden. Otherwise it hands the model to the fragment's a method.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.c;

import java.util.Collection;

public final class a4<T> implements Observer {

    public final e4 a;

    public a4(e4 fragment) {
        this.a = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        // The raw LiveData value is cast to the model type; a value of another type throws
        // ClassCastException.
        c model = (c) value;
        if (model != null) {
            Collection options = model.a;
            if (options != null && !options.isEmpty()) {
                // In this branch the fragment is changed directly and the method returns; the
                // delegating path further down does not run.
                if (model.b) {
                    e4 fragment = this.a;
                    RelativeLayout relativeLayout = fragment.d;
                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                    TextView textView = fragment.h;
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                    }
                    RelativeLayout relativeLayout2 = fragment.d;
                    if (relativeLayout2 != null) {
                        relativeLayout2.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.payu_color_ffffff));
                    }
                    RelativeLayout relativeLayout3 = fragment.d;
                    ImageView imageView;
                    // Each child view is looked up inside d and changed only when both d and the
                    // child exist, so a missing view skips only that step.
                    if (relativeLayout3 != null && (imageView = (ImageView) relativeLayout3.findViewById(R.id_2.ivPaymentOptionIcon)) != null) {
                        Context context2 = fragment.getContext();
                        // With the fragment detached, getContext returns null and the icon is
                        // cleared instead of set.
                        imageView.setImageDrawable(context2 != null ? context2.getDrawable(R.drawable.payu_lock) : null);
                    }
                    RelativeLayout relativeLayout4 = fragment.d;
                    TextView textView2;
                    if (relativeLayout4 != null && (textView2 = (TextView) relativeLayout4.findViewById(R.id_2.tvPaymentOptionName)) != null) {
                        Context context3 = fragment.getContext();
                        textView2.setText(context3 != null ? context3.getString(R.string.payu_unlock_saved_options) : null);
                    }
                    RelativeLayout relativeLayout5 = fragment.d;
                    TextView textView3;
                    if (relativeLayout5 != null && (textView3 = (TextView) relativeLayout5.findViewById(R.id_2.tvPaymentOptionDetails)) != null) {
                        Context context4 = fragment.getContext();
                        String str = null;
                        if (context4 != null) {
                            int i = R.string.of_user;
                            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                            PayUPaymentParams payUPaymentParams;
                            // The phone argument is null whenever the API layer or its payment
                            // parameters are missing, and getString then formats that null into
                            // the text.
                            str = context4.getString(i, (apiLayer == null || (payUPaymentParams = apiLayer.getPayUPaymentParams()) == null) ? null : payUPaymentParams.getPhone());
                        }
                        textView3.setText(str);
                    }
                    RelativeLayout relativeLayout6 = fragment.d;
                    TextView textView4;
                    if (relativeLayout6 != null && (textView4 = (TextView) relativeLayout6.findViewById(R.id_2.tvOfferText)) != null) {
                        textView4.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                // For the unflagged case, all drawing of the non-empty list is left to the
                // fragment's a method.
                this.a.a(model);
                return;
            }
        }
        // Reached only for a null model or a null or empty list; both sections are hidden, not
        // removed.
        LinearLayout linearLayout = this.a.b_3;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout7 = this.a.d;
        if (relativeLayout7 != null) {
            relativeLayout7.setVisibility(View.GONE);
        }
    }
}
