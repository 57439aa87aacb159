/*
 * Binds the repair form of FaultRepairActivity: the toolbar parts, the content and phone inputs
 * with their titles and length label, the picture grid, two image views, the reply title and text,
 * and the root layouts. Only the submit view gets a click handler, which calls onViewClicked with
 * debouncing. The constructor sets all sixteen fields and unbind sets them back to null, detaches
 * the submit listener and clears target. unbind works only once.
 */
package com.jaldavio.station.personalcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.RateLayout;

public class FaultRepairActivity_ViewBinding<T extends FaultRepairActivity>
  implements Unbinder
{
  private View view2131755305;
  protected T target;
  
  public FaultRepairActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    // A required lookup that finds no such id in source ends binding with an exception that quotes
    // its description string, so the layout and these fields must stay in step.
    target.navigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'navigationIcon'", ImageView.class);
    target.navigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'navigationBtn'", RateLayout.class);
    // toolbarTitle is looked up by a numeric literal instead of an R.id name, so that number
    // itself must match the id in the layout.
    target.toolbarTitle = finder.findRequiredViewAsType(source, 2131755456, "field 'toolbarTitle'", TextView.class);
    target.repairContent = finder.findRequiredViewAsType(source, R.id.repair_content, "field 'repairContent'", EditText.class);
    target.repairContentTvLength = finder.findRequiredViewAsType(source, R.id.repair_content_tv_length, "field 'repairContentTvLength'", TextView.class);
    target.repairPicturesTitle = finder.findRequiredViewAsType(source, R.id.repair_pictures_title, "field 'repairPicturesTitle'", TextView.class);
    target.repairGridUploadPictures = finder.findRequiredViewAsType(source, R.id.repair_grid_upload_pictures, "field 'repairGridUploadPictures'", GridView.class);
    target.repairPhoneNumTitle = finder.findRequiredViewAsType(source, R.id.repair_phoneNum_title, "field 'repairPhoneNumTitle'", TextView.class);
    target.repairPhoneNumEt = finder.findRequiredViewAsType(source, R.id.repair_phoneNum_et, "field 'repairPhoneNumEt'", EditText.class);
    // submit is fetched as a plain View first, so the same object serves as the typed field and as
    // the listener host kept for unbind.
    View view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'", TextView.class);
    this.view2131755305 = view;
    // The handler ignores the clicked view and calls onViewClicked with no arguments. Rapid repeat
    // taps are debounced.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked();
      }
    });
    target.llRoot = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ll_repair_img = finder.findRequiredViewAsType(source, R.id.ll_repair_img, "field 'll_repair_img'", LinearLayout.class);
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv_reply_title = finder.findRequiredViewAsType(source, R.id.tv_reply_title, "field 'tv_reply_title'", TextView.class);
    target.tv_reply_content = finder.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tv_reply_content'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // Called a second time, unbind throws here instead of running with a null target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.navigationIcon = null;
    target.navigationBtn = null;
    target.toolbarTitle = null;
    target.repairContent = null;
    target.repairContentTvLength = null;
    target.repairPicturesTitle = null;
    target.repairGridUploadPictures = null;
    target.repairPhoneNumTitle = null;
    target.repairPhoneNumEt = null;
    target.submit = null;
    target.llRoot = null;
    target.ll_repair_img = null;
    target.iv1 = null;
    target.iv2 = null;
    target.tv_reply_title = null;
    target.tv_reply_content = null;
    // Removing the listener drops the anonymous class's hold on target, so the submit view no
    // longer keeps the activity reachable.
    this.view2131755305.setOnClickListener(null);
    this.view2131755305 = null;
    this.target = null;
  }
}
