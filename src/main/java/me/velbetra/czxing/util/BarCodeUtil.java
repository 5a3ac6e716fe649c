/*
 * Converts dp to pixels by display density; for example, 10dp at density 2.0 gives 20.
 */
package me.velbetra.czxing.util;

import android.content.Context;

public class BarCodeUtil {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
