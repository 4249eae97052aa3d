// Stand-in for the ad service's app-open ad request: no ad service is usable here.
package lib;

public final class LoadRequest {
    public static final class Builder {
        public LoadRequest build() {
            return new LoadRequest();
        }
    }
}
