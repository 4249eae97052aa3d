/*
 * A static table holding one PrimarySpec and one SecondarySpec.
 */
package helpers;

final class SpecTable {

	static final Spec[] specs = new Spec[] { new PrimarySpec(Spec.of("")),
			new SecondarySpec(Spec.of("")), };
}
