/*
 * Fetches details for a loan application and reveals up to three entry points inside queryView,
 * each of which opens WebActivity on a page for that application. Children 0, 1 and 2 of queryView
 * belong to the multiple, security and fund flags, and each is made visible only when its flag is
 * true. The first entry goes through the PayDuoTouJieDaiHelper's clickShow before the page opens;
 * the other two open directly.
 */
package com.jc.ydqd.helper;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class DetailsQureyHelper {
    /**
     * Set from the response's multiple flag. It stays false until the request finishes, so reading
     * it earlier reports false.
     */
    public boolean isMultiple = false;

    public DetailsQureyHelper(LinearLayout queryView, String applyId, PayDuoTouJieDaiHelper helper) {
        // A plain OkGo GET with no progress listener; only onSuccess is handled.
        OkGo.get(Urls.details_query(applyId)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject json = new JSONObject(response.body());
                    // When success is false nothing changes, so queryView keeps its current
                    // visibility.
                    if (json.getBoolean("success")) {
                        JSONObject attributes = json.getJSONObject("attributes");
                        // getBoolean throws if the key is missing. That skips the remaining flags
                        // and is caught below.
                        isMultiple = attributes.getBoolean("multiple");
                        if (isMultiple) {
                            queryView.setVisibility(View.VISIBLE);
                            // Relies on queryView having at least three children in this order;
                            // getChildAt returns null for an index that does not exist.
                            View child = queryView.getChildAt(0);
                            child.setVisibility(View.VISIBLE);
                            child.setOnClickListener(v -> {
                                // Opening the page is deferred to helper.clickShow, which runs
                                // this callback either directly or after its server check.
                                helper.clickShow(() -> {
                                    Intent intent1 = new Intent(queryView.getContext(), WebActivity.class);
                                    intent1.putExtra("TITLE", "多头借贷");
                                    intent1.putExtra("serviceUrl", Urls.details_qurey("pingtaizuce",applyId));
                                    queryView.getContext().startActivity(intent1);
                                });
                            });
                        }
                        if (attributes.getBoolean("security")) {
                            queryView.setVisibility(View.VISIBLE);
                            View child = queryView.getChildAt(1);
                            child.setVisibility(View.VISIBLE);
                            child.setOnClickListener(v -> {
                                Intent intent1 = new Intent(queryView.getContext(), WebActivity.class);
                                intent1.putExtra("TITLE", "社保");
                                intent1.putExtra("serviceUrl", Urls.details_qurey("shebao",applyId));
                                queryView.getContext().startActivity(intent1);
                            });
                        }
                        if (attributes.getBoolean("fund")) {
                            queryView.setVisibility(View.VISIBLE);
                            View child = queryView.getChildAt(2);
                            child.setVisibility(View.VISIBLE);
                            child.setOnClickListener(v -> {
                                Intent intent1 = new Intent(queryView.getContext(), WebActivity.class);
                                intent1.putExtra("TITLE", "公积金");
                                intent1.putExtra("serviceUrl", Urls.details_qurey("gongjijin",applyId));
                                queryView.getContext().startActivity(intent1);
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a malformed body, is only logged, and entries already
                    // revealed stay visible.
                    e.printStackTrace();
                }
            }
        });
    }
}
