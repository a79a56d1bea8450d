/*
 * Resizes the second layer, index 1, of a LayerDrawable to the given width and height in pixels.
 */
package ui.layer;

import android.graphics.drawable.LayerDrawable;

public final class LayerSizes {
    public static void setSize(final LayerDrawable layers, final int width, final int height) {
        layers.setLayerSize(1, width, height);
    }
}
