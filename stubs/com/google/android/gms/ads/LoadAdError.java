// Stand-in for the ad service's load error: no ad service is usable here.
package com.google.android.gms.ads;

public final class LoadAdError {
}
