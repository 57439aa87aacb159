/*
 * Looks up each bound view of ECGFragment in the source by id and assigns it to the matching
 * field. The circle and start views also get click listeners that forward to target.onClick.
 * unbind reverses this: it nulls the fields, removes both listeners and drops the target, so a
 * second unbind throws.
 */
package com.jaldavio.station.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.widget.CardiographView;

public class ECGFragment_ViewBinding<T extends ECGFragment> implements Unbinder {
  protected T target;

  private View ivCircleView;
  private View btnStartView;

  public ECGFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is absent, so
    // the layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.iv_circle, "field 'ivCircle' and method 'onClick'");
    target.ivCircle = finder.castView(view, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    // The raw view is kept so that unbind can still remove its listener after the field has been
    // nulled.
    ivCircleView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's main-thread
    // post re-enables it, so rapid taps trigger onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBar = finder.findRequiredViewAsType(source, R.id.iv_bar, "field 'ivBar'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = finder.castView(view, R.id.btn_start, "field 'btnStart'", ImageView.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusLayout = finder.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
    target.dataDisplayLayout = finder.findRequiredViewAsType(source, R.id.data_display_layout, "field 'dataDisplayLayout'", LinearLayout.class);
    target.stepLayout = finder.findRequiredViewAsType(source, R.id.step_layout, "field 'stepLayout'", LinearLayout.class);
    target.adviceResult = finder.findRequiredViewAsType(source, R.id.advice_result, "field 'adviceResult'", TextView.class);
    target.waveDisplay = finder.findRequiredViewAsType(source, R.id.waveDisplay, "field 'waveDisplay'", CardiographView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCircle = null;
    target.ivBar = null;
    target.btnStart = null;
    target.statusLayout = null;
    target.dataDisplayLayout = null;
    target.stepLayout = null;
    target.adviceResult = null;
    target.waveDisplay = null;

    // Listeners are removed so the views stop holding a reference to the target through the
    // anonymous listener.
    ivCircleView.setOnClickListener(null);
    ivCircleView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;

    this.target = null;
  }
}
