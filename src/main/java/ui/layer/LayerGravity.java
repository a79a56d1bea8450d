/*
 * Centers the second layer, index 1, of a LayerDrawable, which needs at least two layers.
 */
package ui.layer;

import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

public final class LayerGravity {
    public static void setGravity(final LayerDrawable layers) {
        layers.setLayerGravity(1, Gravity.CENTER);
    }
}
