/*
 * Supplies the bind step for DiagoseFragment by returning a DiagoseFragment_ViewBinding that wires
 * its views and clicks.
 */
package com.jaldavio.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiagoseFragment_ViewBinder implements ViewBinder<DiagoseFragment> {
  @Override public Unbinder bind(Finder finder, DiagoseFragment target, Object source) {
    return new DiagoseFragment_ViewBinding<>(target, finder, source);
  }
}
