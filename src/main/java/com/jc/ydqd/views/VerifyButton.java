/*
 * AppCompatButton with only the code and XML-inflation constructors; it adds no behaviour of its
 * own.
 */
package com.jc.ydqd.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The "get code" button of dialog_verify_input.
 */
public class VerifyButton extends AppCompatButton {
    public VerifyButton(Context context) {
        super(context);
    }

    public VerifyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
