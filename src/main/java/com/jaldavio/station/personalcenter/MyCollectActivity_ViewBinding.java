/*
 * Binds MyCollectActivity's collection list and its no-data layout. It attaches no listeners, so
 * the binding keeps only target, and unbind clears those two fields once.
 */
package com.jaldavio.station.personalcenter;

import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class MyCollectActivity_ViewBinding<T extends MyCollectActivity>
  implements Unbinder
{
  protected T target;
  
  /**
   * target is not final here because no anonymous listener captures it.
   */
  public MyCollectActivity_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.collectListview = finder.findRequiredViewAsType(source, R.id.collect_Listview, "field 'collectListview'", ListView.class);
    target.collectionNodata = finder.findRequiredViewAsType(source, R.id.collection_nodata, "field 'collectionNodata'", RelativeLayout.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // This throws on a second unbind, when target has already been cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.collectListview = null;
    target.collectionNodata = null;
    this.target = null;
  }
}
