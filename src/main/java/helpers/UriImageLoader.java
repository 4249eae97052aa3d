package helpers;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.mikepenz.iconics.IconicsDrawable;

public final class UriImageLoader {

    private static UriImageLoader instance = null;

    public static UriImageLoader getInstance() {
        if (instance == null) {
            instance = new UriImageLoader(new DefaultResolver());
        }
        return instance;
    }

    public IconResolver resolver;
    private boolean remoteAllowed = false;

    private UriImageLoader(DefaultResolver defaultResolver) {
        this.resolver = defaultResolver;
    }

	/**
	 * Accepts http and https URIs (any URI when remote loading is allowed)
	 * and lets the resolver build its icon for the view's context.
	 * 
	 * @param target
	 *            the ImageView whose context is passed to the resolver.
	 * @param imageUri
	 *            the URI to check.
	 * @return true if the URI was accepted.
	 */
	public final boolean handleUri(ImageView target, Uri imageUri) {
		String scheme = imageUri.getScheme();

		if (remoteAllowed || "http".equals(scheme) || "https".equals(scheme)) {
			if (resolver != null) {
				Context context = target.getContext();
				resolver.resolve(context);
			}
			return true;
		} else {
			return false;
		}
	}

	public interface IconResolver {
		public IconicsDrawable resolve(Context context);
	}

	public static final class SizeMode {
		public static final int SMALL = 1,MEDIUM = 2, LARGE = 3;
        private static final int[] ALL_VALUES = {SMALL, MEDIUM, LARGE};

        protected SizeMode(){
        }
    }
}
