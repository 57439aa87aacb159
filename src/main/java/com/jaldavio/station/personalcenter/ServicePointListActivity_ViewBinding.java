/*
 * Attaches ServicePointListActivity's title to its tv_center field and hooks seven clickable views
 * to a single handler, clickView. These are the left item plus an address view and a call icon for
 * each of three service points. Only tv_center becomes an activity field. The clickable views live
 * only in this binding's private fields, which unbind uses to detach the listeners before dropping
 * target.
 */
package com.jaldavio.station.personalcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class ServicePointListActivity_ViewBinding<T extends ServicePointListActivity> implements Unbinder {
  protected T target;

  /**
   * None of these seven views is assigned to the activity, so these references are the only way
   * unbind can reach them to remove their listeners.
   */
  private View tvLeftView;
  private View tvBeijingServiceAdraessView;
  private View imgBeijingCallView;
  private View tvShanghaiServiceAdraessView;
  private View imgShanghaiCallView;
  private View tvChangzhouServiceAdraessView;
  private View imgChangzhouCallView;

  public ServicePointListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    // The description names only clickView because tv_left has no field. A missing id still throws
    // at bind time.
    view = finder.findRequiredView(source, R.id.tv_left, "method 'clickView'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the tapped view to the same clickView, so the view's id is the
        // only thing that tells the taps apart.
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_beijing_service_adraess, "method 'clickView'");
    tvBeijingServiceAdraessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Each view gets its own listener instance even though they all act alike. Every clickable
    // view here needs a matching private field and a cleanup pair in unbind.
    view = finder.findRequiredView(source, R.id.img_beijing_call, "method 'clickView'");
    imgBeijingCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shanghai_service_adraess, "method 'clickView'");
    tvShanghaiServiceAdraessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_shanghai_call, "method 'clickView'");
    imgShanghaiCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_changzhou_service_adraess, "method 'clickView'");
    tvChangzhouServiceAdraessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_changzhou_call, "method 'clickView'");
    imgChangzhouCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After one unbind, target is null, so any further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // tv_center is the only activity field to clear. The lines below only release this binding's
    // own view references and their listeners.
    target.tv_center = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvBeijingServiceAdraessView.setOnClickListener(null);
    tvBeijingServiceAdraessView = null;
    imgBeijingCallView.setOnClickListener(null);
    imgBeijingCallView = null;
    tvShanghaiServiceAdraessView.setOnClickListener(null);
    tvShanghaiServiceAdraessView = null;
    imgShanghaiCallView.setOnClickListener(null);
    imgShanghaiCallView = null;
    tvChangzhouServiceAdraessView.setOnClickListener(null);
    tvChangzhouServiceAdraessView = null;
    imgChangzhouCallView.setOnClickListener(null);
    imgChangzhouCallView = null;

    this.target = null;
  }
}
