/*
 * Applies a color that is either a direct value or an id looked up through ClientProcess.getColor.
 * A nonzero direct value always takes priority.
 */
package helpers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

public class ColorHelper {

	/**
	 * 0 and -1 mark these fields as unset, so a real color value of 0, fully transparent black,
	 * counts as unset.
	 */
	private int colorValue = 0;
	private int colorAttr = -1;

	public final void applyBackground(Context context, GradientDrawable drawable) {
		if (colorValue != 0) {
			drawable.setColor(colorValue);
		} else if (colorAttr != -1) {
			drawable.setColor(ClientProcess.getColor(context, colorAttr));
		}
	}

	public final void applyTextColor(TextView textView,
			ColorStateList fallbackValue) {
		if (colorValue != 0) {
			textView.setTextColor(colorValue);
		} else if (colorAttr != -1) {
			textView.setTextColor(ClientProcess.getColor(textView.getContext(),
					colorAttr));
		} else if (fallbackValue != null) {
			textView.setTextColor(fallbackValue);
		}
	}

	public final int resolveColor(Context context, int attrResId,
			int defaultColorResId) {
		if (colorValue == 0 && colorAttr != -1) {
			// Caches the looked-up color in colorValue, so later calls skip the lookup.
			colorValue = ClientProcess.getColor(context, colorAttr);
		}

		if (colorValue == 0) {
			TypedValue typedValue = new TypedValue();
			int attrValue = 0;
			// Falls back to the theme attribute, then to defaultColorResId when the attribute is
			// missing or resolves to 0.
			if (context.getTheme().resolveAttribute(attrResId, typedValue, true)) {
				attrValue = typedValue.data;
			}

			if (attrValue == 0) {
				attrValue = ClientProcess.getColor(context,
						defaultColorResId);
			}

			return attrValue;

		} else {
			return colorValue;
		}
	}
}
