// Stand-in for the ad service's show error: no ad service is usable here.
package lib;

public final class ShowError {
}
