/*
 * Binds the activity_binary layout, a LinearLayout root with eight required children: the
 * btn_add_more_act button, the iv_back and iv_switch images, the rv list, and the text_act_rule,
 * title, tv_tjmszq and tv_ts texts. Inflation and binding are split, so a view already built
 * elsewhere can go straight to bind; both inflate overloads end there too. The fields are fixed
 * once the constructor has run.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityBinaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as Button, so the view under btn_add_more_act must be a Button or a subclass. The
     * generic findViewById call in bind casts it on assignment and throws ClassCastException
     * otherwise.
     */
    @NonNull
    public final Button btnAddMoreAct;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView textActRule;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvTjmszq;

    @NonNull
    public final TextView tvTs;

    /**
     * Called only from bind, after all eight lookups have succeeded, so each field really is
     * non-null as annotated.
     */
    private ActivityBinaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddMoreAct,
            @NonNull ImageView ivBack, @NonNull ImageView ivSwitch, @NonNull RecyclerView rv,
            @NonNull TextView textActRule, @NonNull TextView title, @NonNull TextView tvTjmszq,
            @NonNull TextView tvTs) {
        this.rootView = rootView;
        this.btnAddMoreAct = btnAddMoreAct;
        this.ivBack = ivBack;
        this.ivSwitch = ivSwitch;
        this.rv = rv;
        this.textActRule = textActRule;
        this.title = title;
        this.tvTjmszq = tvTjmszq;
        this.tvTs = tvTs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBinaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBinaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root. addView then attaches it only
        // on request, and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_binary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBinaryBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so a break leaves the failing id behind. For
        // example, a missing iv_switch means btn_add_more_act and iv_back were found, and tv_ts is
        // never looked up.
        missingId: {
            id = R.id.btn_add_more_act;
            Button btnAddMoreAct = rootView.findViewById(id);
            if (btnAddMoreAct == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = rootView.findViewById(id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.text_act_rule;
            TextView textActRule = rootView.findViewById(id);
            if (textActRule == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_tjmszq;
            TextView tvTjmszq = rootView.findViewById(id);
            if (tvTjmszq == null) {
                break missingId;
            }

            id = R.id.tv_ts;
            TextView tvTs = rootView.findViewById(id);
            if (tvTs == null) {
                break missingId;
            }

            // All eight children exist at this point; the remaining requirement is that the root
            // itself is a LinearLayout.
            return new ActivityBinaryBinding((LinearLayout) rootView, btnAddMoreAct, ivBack, ivSwitch, rv, textActRule, title, tvTjmszq, tvTs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
