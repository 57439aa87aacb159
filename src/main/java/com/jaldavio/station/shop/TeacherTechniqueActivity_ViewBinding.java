/*
 * Binds the back button, title text and ViewPager of a TeacherTechniqueActivity layout to the
 * target's fields, and makes a tap on the back button call goBack. unbind nulls those fields and
 * detaches the listener, and a second call throws.
 */
package com.jaldavio.station.shop;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class TeacherTechniqueActivity_ViewBinding<T extends TeacherTechniqueActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the back button.
   */
  private View view2131755211;

  public TeacherTechniqueActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If iv_left is missing, the lookup fails with a message naming both the field and the goBack
    // method it serves.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131755211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_left = null;
    target.tv_center = null;
    target.mViewPager = null;

    view2131755211.setOnClickListener(null);
    view2131755211 = null;

    this.target = null;
  }
}
