// Stand-in for Google Analytics' Tracker (the SDK is not served here): the app only keeps trackers
// in a map and hands them out, so the type alone is needed.
package com.google.android.gms.analytics;

public class Tracker {
}
