/*
 * Binds the single CustomViewPager of HealthAssistantFragment from the mViewPager id, and clears
 * it on unbind, which throws if the bindings were already cleared.
 */
package com.jaldavio.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.views.CustomViewPager;

public class HealthAssistantFragment_ViewBinding<T extends HealthAssistantFragment> implements Unbinder {
  protected T target;

  public HealthAssistantFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;

    this.target = null;
  }
}
