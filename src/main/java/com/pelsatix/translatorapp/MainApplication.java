/*
 * Keeps one analytics Tracker per TrackerName in a map; getTracker is synchronized and returns the
 * entry for that name, or null if none was put.
 */
package com.pelsatix.translatorapp;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MainApplication extends Application {
  public enum TrackerName {
    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER,
  }

  HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

  synchronized public Tracker getTracker(TrackerName trackerId) {
    return mTrackers.get(trackerId);
  }
}
