// Stand-in for the ad service's request (stubs/, see README): carries nothing, fetches nothing.
package com.google.ads;

public class AdRequest {
}
