// Stand-in for the materialscrollbar library (not served by any registry here): only the members this app calls.
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The large letter shown while the scroll bar is dragged: the section under the finger.
 */
public class AlphabetIndicator extends TextView {

    public AlphabetIndicator(Context context) {
        super(context);
        setTextSize(48);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xCC333333);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (96 * getResources().getDisplayMetrics().density));
        setVisibility(GONE);
    }

    void setCharacter(Character character) {
        setText(String.valueOf(character));
    }
}
