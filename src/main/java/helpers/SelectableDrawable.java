/*
 * A state-list drawable that tints its content with one of two colors. It picks the selected color
 * whenever the state set contains state_selected. SRC_IN mode means only the drawable's opaque
 * pixels take the color.
 */
package helpers;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

@SuppressLint("InlinedApi")
public final class SelectableDrawable extends StateListDrawable {

    private int selectedColor;
    private int unselectedColor;

    public SelectableDrawable(Drawable drawable, int unselectedColor, int selectedColor) {
        // Mutating first keeps the tint from spreading to other drawables that share the same
        // constant state. The one mutated drawable serves both states.
        Drawable mutative = drawable.mutate();
        addState(new int[] { android.R.attr.state_selected }, mutative);
        addState(new int[] {}, mutative);
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    public SelectableDrawable(Drawable unselectedDrawable,
            Drawable selectedDrawable, int unselectedColor, int selectedColor) {
        Drawable mutativeUnselected = unselectedDrawable.mutate();
        Drawable mutativeSelected = selectedDrawable.mutate();
        addState(new int[] { android.R.attr.state_selected }, mutativeSelected);
        addState(new int[] {}, mutativeUnselected);
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    protected final boolean onStateChange(int[] stateSet) {
        boolean selected = false;

        for (int i = 0; i < stateSet.length; i++) {
            if (stateSet[i] == android.R.attr.state_selected) {
                selected = true;
                break;
            }
        }

        if (selected) {
            super.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
        } else {
            super.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN);
        }

        return super.onStateChange(stateSet);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
