package com.cylevel.mobile.android.jallatec.di;

/**
 * Entry point of the application graph, in the shape Dagger generates: factory() hands out the
 * component factory, whose create builds the graph from the application context.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Factory factory() {
    return new AppComponentFactory();
  }
}
