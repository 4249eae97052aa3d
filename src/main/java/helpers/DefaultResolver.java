/*
 * A package-private concrete BaseIconResolver that adds nothing of its own.
 */
package helpers;

final class DefaultResolver extends BaseIconResolver {
}
