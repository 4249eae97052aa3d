/*
 * Holds a fixed ParentItem reference plus a helper slot that starts empty.
 */
package helpers;

public final class ChildHolder {
	private final ParentItem parent;
	private ItemHelper cachedHelper = null;

	protected ChildHolder(ParentItem parent) {
		this.parent = parent;
	}

}
