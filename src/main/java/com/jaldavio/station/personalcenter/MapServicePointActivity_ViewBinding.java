/*
 * Binds MapServicePointActivity's map view and three controls: the point image, the navigation
 * image and the back text. Debounced clicks on all three go to onMapClick with the tapped view, so
 * that method receives a different view for each control. unbind nulls the four fields, removes
 * the three listeners and can run only once.
 */
package com.jaldavio.station.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps2d.MapView;
import com.jaldavio.station.R;

public class MapServicePointActivity_ViewBinding<T extends MapServicePointActivity>
  implements Unbinder
{
  private View view2131755449;
  private View view2131755450;
  private View view2131755451;
  protected T target;
  
  public MapServicePointActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.mapView = finder.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    // The layout ids and field names differ here: im_map_point fills bt_point_map, im_map_daohang
    // fills bt_map_daohang and map_back fills tv_map_back. The description strings quote the field
    // names.
    View view = finder.findRequiredView(source, R.id.im_map_point, "field 'bt_point_map' and method 'onMapClick'");
    target.bt_point_map = finder.castView(view, R.id.im_map_point, "field 'bt_point_map'", ImageView.class);
    this.view2131755450 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onMapClick(clicked);
      }
    });
    // The one local view is reused, and each control is saved to its own private field first so
    // unbind can detach it.
    view = finder.findRequiredView(source, R.id.im_map_daohang, "field 'bt_map_daohang' and method 'onMapClick'");
    target.bt_map_daohang = finder.castView(view, R.id.im_map_daohang, "field 'bt_map_daohang'", ImageView.class);
    this.view2131755451 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onMapClick(clicked);
      }
    });
    // map_back is cast to TextView while the other two controls are ImageViews, so the layout's
    // element types must match these casts or binding fails.
    view = finder.findRequiredView(source, R.id.map_back, "field 'tv_map_back' and method 'onMapClick'");
    target.tv_map_back = finder.castView(view, R.id.map_back, "field 'tv_map_back'", TextView.class);
    this.view2131755449 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onMapClick(clicked);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mapView = null;
    target.bt_point_map = null;
    target.bt_map_daohang = null;
    target.tv_map_back = null;
    // The fields on target were cleared just above, so the private copies are the only way left to
    // remove these listeners.
    this.view2131755450.setOnClickListener(null);
    this.view2131755450 = null;
    this.view2131755451.setOnClickListener(null);
    this.view2131755451 = null;
    this.view2131755449.setOnClickListener(null);
    this.view2131755449 = null;
    this.target = null;
  }
}
