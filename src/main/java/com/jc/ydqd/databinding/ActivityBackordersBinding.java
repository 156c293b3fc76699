/*
 * Gives typed access to ten views of the activity_backorders layout under a LinearLayout root: the
 * edit field, two RecyclerViews (imgRecyclerView and rv), the iv, iv0 and iv2 images, the
 * root_edit RelativeLayout, the temp LinearLayout, and the tv_edit and tv_up_msg texts. The two
 * inflate overloads build the view tree and hand it to bind. bind resolves every child before the
 * private constructor stores them, and a single missing id aborts binding with an exception naming
 * that id.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityBackordersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edit;

    /**
     * Distinct from rv below; the two RecyclerViews are told apart only by their ids,
     * imgRecyclerView and rv.
     */
    @NonNull
    public final RecyclerView imgRecyclerView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView iv0;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final RelativeLayout rootEdit;

    @NonNull
    public final RecyclerView rv;

    /**
     * A nested LinearLayout found by id, separate from the private root even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout temp;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvUpMsg;

    private ActivityBackordersBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
            @NonNull RecyclerView imgRecyclerView, @NonNull ImageView iv, @NonNull ImageView iv0,
            @NonNull ImageView iv2, @NonNull RelativeLayout rootEdit, @NonNull RecyclerView rv,
            @NonNull LinearLayout temp, @NonNull TextView tvEdit,
            @NonNull TextView tvUpMsg) {
        this.rootView = rootView;
        this.edit = edit;
        this.imgRecyclerView = imgRecyclerView;
        this.iv = iv;
        this.iv0 = iv0;
        this.iv2 = iv2;
        this.rootEdit = rootEdit;
        this.rv = rv;
        this.temp = temp;
        this.tvEdit = tvEdit;
        this.tvUpMsg = tvUpMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBackordersBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container; the caller is then responsible for placing
        // getRoot() in a window or view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackordersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the call returns the layout's own
        // root rather than the parent. That root is what bind must receive for its lookups and
        // cast.
        View root = inflater.inflate(R.layout.activity_backorders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackordersBinding bind(@NonNull View rootView) {
        int id;
        // The ten lookups run in field order. With edit and imgRecyclerView present but iv
        // missing, id equals R.id.iv at the break, the exception reports iv's resource name, and
        // the remaining seven are never checked.
        missingId: {
            id = R.id.edit;
            EditText edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.imgRecyclerView;
            RecyclerView imgRecyclerView = rootView.findViewById(id);
            if (imgRecyclerView == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv0;
            ImageView iv0 = rootView.findViewById(id);
            if (iv0 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.root_edit;
            RelativeLayout rootEdit = rootView.findViewById(id);
            if (rootEdit == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.temp;
            LinearLayout temp = rootView.findViewById(id);
            if (temp == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_up_msg;
            TextView tvUpMsg = rootView.findViewById(id);
            if (tvUpMsg == null) {
                break missingId;
            }

            return new ActivityBackordersBinding((LinearLayout) rootView, edit, imgRecyclerView, iv,
                    iv0, iv2, rootEdit, rv, temp, tvEdit, tvUpMsg);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
