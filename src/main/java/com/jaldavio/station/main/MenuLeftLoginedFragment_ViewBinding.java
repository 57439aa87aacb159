/*
 * Connects the logged-in side menu layout to MenuLeftLoginedFragment. Seven views go into the
 * fragment's fields, and nine views get click listeners. Each clickable view is also kept in a
 * private field so unbind can detach its listener. The menu_left_address_LL, menu_left_MyyService
 * and menu_left_integral_LL rows are clickable only and are not exposed as fields. The user name
 * is a field without a listener.
 */
package com.jaldavio.station.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

/**
 * Binds the menu rows and sends every row click, the help centre included, to onClick(View).
 */
public class MenuLeftLoginedFragment_ViewBinding<T extends MenuLeftLoginedFragment> implements Unbinder {
  protected T target;

  /**
   * These references exist only so unbind can remove the listeners; the fragment cannot reach
   * them.
   */
  private View menuLeftAddressLLView;

  private View menuLeftUserPhotoView;

  private View menuLeftMemberinformationLLView;

  private View menuLeftMyyServiceView;

  private View menuLeftEquipementLLView;

  private View menuLeftIntegralLLView;

  private View menuLeftMessageLLView;

  private View menuLeftSettingLLView;

  private View menuLeftHelpCenterLLView;

  /**
   * findRequiredView throws if an id is missing from the layout, so a layout that drops any of
   * these rows fails at binding rather than on a later click. The quoted text only names the field
   * or method in that error.
   */
  public MenuLeftLoginedFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.menu_left_userPhoto, "field 'menuLeftUserPhoto' and method 'onClick'");
    target.menuLeftUserPhoto = finder.castView(view, R.id.menu_left_userPhoto, "field 'menuLeftUserPhoto'", ImageView.class);
    menuLeftUserPhotoView = view;
    // ButterKnife's debounced listener drops taps that arrive right after an accepted one, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The user name is bound without a click handler.
    target.menuLeftUserName = finder.findRequiredViewAsType(source, R.id.menu_left_userName, "field 'menuLeftUserName'", TextView.class);
    view = finder.findRequiredView(source, R.id.menu_left_memberinformation_LL, "field 'menuLeftMemberinformationLL' and method 'onClick'");
    target.menuLeftMemberinformationLL = finder.castView(view, R.id.menu_left_memberinformation_LL, "field 'menuLeftMemberinformationLL'", LinearLayout.class);
    menuLeftMemberinformationLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_left_message_LL, "field 'menuLeftMessageLL' and method 'onClick'");
    target.menuLeftMessageLL = finder.castView(view, R.id.menu_left_message_LL, "field 'menuLeftMessageLL'", LinearLayout.class);
    menuLeftMessageLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_left_equipement_LL, "field 'menuLeftEquipementLL' and method 'onClick'");
    target.menuLeftEquipementLL = finder.castView(view, R.id.menu_left_equipement_LL, "field 'menuLeftEquipementLL'", LinearLayout.class);
    menuLeftEquipementLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_left_setting_LL, "field 'menuLeftSettingLL' and method 'onClick'");
    target.menuLeftSettingLL = finder.castView(view, R.id.menu_left_setting_LL, "field 'menuLeftSettingLL'", LinearLayout.class);
    menuLeftSettingLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The target field is menu_left_help although the id ends in help_center_LL. The field name
    // here must match the fragment's declaration.
    view = finder.findRequiredView(source, R.id.menu_left_help_center_LL, "field 'menu_left_help' and method 'onClick'");
    target.menu_left_help = finder.castView(view, R.id.menu_left_help_center_LL, "field 'menu_left_help'", LinearLayout.class);
    menuLeftHelpCenterLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three rows are looked up only to attach a listener; the fragment holds no field for
    // them.
    view = finder.findRequiredView(source, R.id.menu_left_address_LL, "method 'onClick'");
    menuLeftAddressLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_left_MyyService, "method 'onClick'");
    menuLeftMyyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_left_integral_LL, "method 'onClick'");
    menuLeftIntegralLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first and the listeners removed after, so views kept alive elsewhere can
    // no longer call into the fragment.
    target.menuLeftUserPhoto = null;
    target.menuLeftUserName = null;
    target.menuLeftMemberinformationLL = null;
    target.menuLeftMessageLL = null;
    target.menuLeftEquipementLL = null;
    target.menuLeftSettingLL = null;
    target.menu_left_help = null;

    menuLeftAddressLLView.setOnClickListener(null);
    menuLeftAddressLLView = null;
    menuLeftUserPhotoView.setOnClickListener(null);
    menuLeftUserPhotoView = null;
    menuLeftMemberinformationLLView.setOnClickListener(null);
    menuLeftMemberinformationLLView = null;
    menuLeftMyyServiceView.setOnClickListener(null);
    menuLeftMyyServiceView = null;
    menuLeftEquipementLLView.setOnClickListener(null);
    menuLeftEquipementLLView = null;
    menuLeftIntegralLLView.setOnClickListener(null);
    menuLeftIntegralLLView = null;
    menuLeftMessageLLView.setOnClickListener(null);
    menuLeftMessageLLView = null;
    menuLeftSettingLLView.setOnClickListener(null);
    menuLeftSettingLLView = null;
    menuLeftHelpCenterLLView.setOnClickListener(null);
    menuLeftHelpCenterLLView = null;

    // Setting target to null marks this binding as spent for the check above.
    this.target = null;
  }
}
