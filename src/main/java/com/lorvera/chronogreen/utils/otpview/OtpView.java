/*
 * Restricts an edit text to digits and at most six characters. It watches each text change and
 * calls the completion listener when an insertion brings the text to six characters.
 */
package com.lorvera.chronogreen.utils.otpview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Numeric field for the 6-digit SMS code. The completion listener fires once the last digit is
 * typed.
 */
public class OtpView extends AppCompatEditText {
    private static final int ITEM_COUNT = 6;
    private OnOtpCompletionListener onOtpCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set from XML by the super constructor. The LengthFilter
        // trims typed or pasted text to six characters, so a longer paste still completes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Requiring count > 0 skips changes that only remove text. Replacing one digit
                // while the field is full (count 1, length 6) fires the listener again with the
                // new code.
                if (s.length() == ITEM_COUNT && count > 0 && onOtpCompletionListener != null) {
                    onOtpCompletionListener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOtpCompletionListener(OnOtpCompletionListener otpCompletionListener) {
        this.onOtpCompletionListener = otpCompletionListener;
    }

    public interface OnOtpCompletionListener {
        void onOtpCompleted(String otp);
    }
}
