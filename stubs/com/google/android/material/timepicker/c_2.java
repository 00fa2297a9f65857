// Stand-in for the time picker's input presenter: h() shows its input view.
package com.google.android.material.timepicker;

import android.view.View;

public class c_2 {
    public final View input;

    public c_2(View input) {
        this.input = input;
    }

    public void h() {
        input.setVisibility(View.VISIBLE);
    }
}
