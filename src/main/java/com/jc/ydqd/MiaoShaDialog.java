/*
 * An overlay panel inflated once, added to the given parent by show with a title and content, and
 * removed by hite or by tapping the close view. show first detaches the view from any current
 * parent, so repeated calls never add it twice.
 */
package com.jc.ydqd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MiaoShaDialog {
    ViewGroup root;
    View view;
    TextView title, content;
    View img_x;

    public MiaoShaDialog(ViewGroup root) {
        this.root = root;
        view = View.inflate(root.getContext(), R.layout.miaosha_dialog, null);
        // This empty listener makes the panel take the taps that would otherwise reach views
        // beneath it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        content = view.findViewById(R.id.content);
        title = view.findViewById(R.id.title);
        img_x = view.findViewById(R.id.hite);
        img_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hite();
            }
        });
    }

    public void show(String title, String content) {
        this.title.setText(title);
        this.content.setText(content);
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
        root.addView(view);
    }

    public void hite() {
        root.removeView(view);
    }
}
