/*
 * Stand-in for the Pinview library (not served): one number field of 6 digits that tells its
 * listener when every digit is entered.
 */
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class Pinview extends AppCompatEditText {

    private static final int PIN_LENGTH = 6;

    private PinViewEventListener mListener;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The pin length is fixed at six and attrs are never read for it, unlike the Pinview
        // library, where the length is set by an XML attribute.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PIN_LENGTH && mListener != null) {
                    mListener.onDataEntered(Pinview.this, true);
                }
            }
        });
    }

    public String getValue() {
        Editable text = getText();
        return text == null ? "" : text.toString();
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        mListener = listener;
    }

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }
}
