/*
 * A lookup that also exposes its source, a range and separate bounds.
 */
package helpers;

public interface Lookup<T> extends BaseLookup<T> {

	LookupSource getSource();

	LookupRange getRange();

	LookupRange getBounds();
}
