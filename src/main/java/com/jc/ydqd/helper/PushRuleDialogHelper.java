/*
 * Adds a push-rule overlay to the container as soon as it is constructed. The background area and
 * the main button both open WebActivity on the rule page and then remove the overlay. The x
 * control only removes it.
 */
package com.jc.ydqd.helper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jc.ydqd.R;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.values.Urls;

public class PushRuleDialogHelper {
    public PushRuleDialogHelper(ViewGroup container) {
        View view = View.inflate(container.getContext(), R.layout.dialog_push_rule, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(container.getContext(), WebActivity.class);
                intent.putExtra("TITLE", "推送规则");
                intent.putExtra("serviceUrl", Urls.push_rule());
                container.getContext().startActivity(intent);
                // The activity is started before the overlay is removed, so closing the overlay
                // does not cancel the navigation.
                container.removeView(view);
            }
        };
        view.findViewById(R.id.push_rule_bg).setOnClickListener(listener);
        // The empty handler keeps taps on the overlay from reaching views behind it.
        view.setOnClickListener(v -> {
        });
        view.findViewById(R.id.push_rule_x).setOnClickListener(v -> {
            container.removeView(view);
        });
        view.findViewById(R.id.push_rule_bt).setOnClickListener(listener);
        container.addView(view);
    }
}
