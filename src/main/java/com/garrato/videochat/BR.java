package com.garrato.videochat;

/** Binding variable ids, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  /**
   * 0 is reserved for _all, which notifies every binding variable.
   */
  public static final int _all = 0;

  public static final int viewModel = 1;
}
