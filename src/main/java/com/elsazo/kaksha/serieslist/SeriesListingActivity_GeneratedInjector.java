/*
 * Declares the call through which SeriesListingActivity's fields get injected.
 */
package com.elsazo.kaksha.serieslist;

public interface SeriesListingActivity_GeneratedInjector {
  void injectSeriesListingActivity(SeriesListingActivity seriesListingActivity);
}
