// Stand-in for the ad service's show error: no ad service is usable here.
package com.google.android.gms.ads;

public final class AdError {
}
