/*
 * Checks the selected-state colour helpers. A colour list must give the second colour only for the
 * selected state, and a selectable drawable must tint itself with the matching colour as its state
 * changes.
 */
package helpers;

import static org.junit.Assert.assertEquals;

import android.R;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * A state set holding only state_selected, passed to getColorForState and setState.
     */
    private static final int[] SELECTED = { R.attr.state_selected };

    @Test
    public void selectedColorListGivesTheSelectedColorOnlyWhenSelected() {
        ColorStateList list = ColorStates.createSelectedColorList(Color.GRAY, Color.RED);
        assertEquals(Color.RED, list.getColorForState(SELECTED, 0));
        // Any state set without state_selected, such as pressed alone, falls back to the first
        // colour.
        assertEquals(Color.GRAY, list.getColorForState(new int[] { R.attr.state_pressed }, 0));
    }

    @Test
    public void selectableDrawableTintsByItsSelectedState() {
        SelectableDrawable drawable = new SelectableDrawable(new ColorDrawable(Color.WHITE), Color.GRAY, Color.RED);
        drawable.setState(SELECTED);
        // PorterDuffColorFilter compares by colour and mode, so a new filter with the expected
        // values can be matched against the current one.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), drawable.getCurrent().getColorFilter());
        // An empty state set should switch the tint back to the first colour.
        drawable.setState(new int[] {});
        assertEquals(new PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN), drawable.getCurrent().getColorFilter());
    }
}
