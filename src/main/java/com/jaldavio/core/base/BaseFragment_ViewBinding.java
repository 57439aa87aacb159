/*
 * Connects a BaseFragment's six header views to its fields and click handlers, and can later undo
 * that link. The constructor looks up each required view by id, casts it into a target field,
 * keeps its own reference to it, and attaches a debouncing click listener that forwards to the
 * left, center or right handler. unbind clears those fields, detaches every listener and drops the
 * target, so it may run only once after construction.
 */
package com.jaldavio.core.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.core.R;

public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
  /**
   * Protected so subclass bindings can reach the same target. unbind sets it to null, which marks
   * the binding as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view. The other five view fields do
   * the same for their own views.
   */
  private View tvLeftView;

  private View ivLeftView;

  private View tvCenterView;

  private View ivCenterView;

  private View tvRightView;

  private View ivRightView;

  public BaseFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names the field and the handler that need the tv_left view. All six lookups
    // follow the same order: find, cast, store, then attach a listener.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mLeftText' and method 'onLeftClick'");
    target.mLeftText = finder.castView(view, R.id.tv_left, "field 'mLeftText'", TextView.class);
    tvLeftView = view;
    // The left text and the left image both route to onLeftClick, which receives whichever view
    // was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mLeftImage' and method 'onLeftClick'");
    target.mLeftImage = finder.castView(view, R.id.iv_left, "field 'mLeftImage'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_center, "field 'mCenterText' and method 'onCenterClick'");
    target.mCenterText = finder.castView(view, R.id.tv_center, "field 'mCenterText'", TextView.class);
    tvCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCenterClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_center, "field 'mCenterImage' and method 'onCenterClick'");
    target.mCenterImage = finder.castView(view, R.id.iv_center, "field 'mCenterImage'", ImageView.class);
    ivCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCenterClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mRightText' and method 'onRightClick'");
    target.mRightText = finder.castView(view, R.id.tv_right, "field 'mRightText'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mRightImage' and method 'onRightClick'");
    target.mRightImage = finder.castView(view, R.id.iv_right, "field 'mRightImage'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the null check and the clearing below work on one value.
    T target = this.target;
    // A second call to unbind finds target null and throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLeftText = null;
    target.mLeftImage = null;
    target.mCenterText = null;
    target.mCenterImage = null;
    target.mRightText = null;
    target.mRightImage = null;

    // Each listener is cleared before its view reference is dropped, because once the field is
    // null the view can no longer be reached to detach it.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
    ivCenterView.setOnClickListener(null);
    ivCenterView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;

    this.target = null;
  }
}
