// Stand-in for the ad service's load error: no ad service is usable here.
package lib;

public final class LoadError {
}
