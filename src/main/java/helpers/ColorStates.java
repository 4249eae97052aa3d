package helpers;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;

@SuppressLint("InlinedApi")
public final class ColorStates {

	/**
	 * Creates a two color {@link ColorStateList}. The selected state is
	 * matched with the selected color; everything else is matched with the
	 * default color.
	 * 
	 * @param defaultColor
	 *            the default color (int).
	 * @param selectedColor
	 *            the color shown in the selected state (int).
	 * @return A two color {@link ColorStateList} (ColorStateList).
	 */
	public static ColorStateList createSelectedColorList(int defaultColor,
			int selectedColor) {
		return new ColorStateList(new int[][] { new int[] { android.R.attr.state_selected }, new int[] {} },
				new int[] { selectedColor, defaultColor });
	}
}
