/*
 * Resolves the views of the NewlyIncreasedActivity layout into the activity's fields. It routes
 * clicks on five of them (save, both select rows and both select icons) to the activity's single
 * onClick, passing the clicked view. Lookups run in the constructor in the order shown, so a
 * missing or mistyped view throws partway through and leaves the later fields unset. Each
 * clickable view is also kept in a private field, so unbind can remove its listener after the
 * public fields are cleared. unbind may be called at most once.
 */
package com.jaldavio.station.personalcenter.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.widget.MultiLineRadioGroup;
import com.winson.ui.widget.RateLayout;

public class NewlyIncreasedActivity_ViewBinding<T extends NewlyIncreasedActivity> implements Unbinder {
  protected T target;

  /**
   * These five private view fields serve only unbind. They hold the same views as the matching
   * target fields, so the listeners can still be detached once those fields are nulled.
   */
  private View saveView;

  private View selectSexView;

  private View selectRelationView;

  private View imvSelectSexView;

  private View imvSelectRelationView;

  public NewlyIncreasedActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.navigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'navigationIcon'", ImageView.class);
    target.navigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'navigationBtn'", RateLayout.class);
    // This view is looked up by a literal numeric id rather than an R constant; otherwise it
    // follows the same required-lookup rules.
    target.toolbarTitle = finder.findRequiredViewAsType(source, 2131755456, "field 'toolbarTitle'", TextView.class);
    View view;
    // The plain View from findRequiredView gets the listener, while castView gives the field its
    // typed reference and throws if the view is not a FrameLayout.
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = finder.castView(view, R.id.save, "field 'save'", FrameLayout.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick and pass p0, the clicked view. That argument is
        // the only thing that tells the sources apart.
        target.onClick(p0);
      }
    });
    target.newIyMemberNameEt = finder.findRequiredViewAsType(source, R.id.newIy_member_name_et, "field 'newIyMemberNameEt'", EditText.class);
    target.newIyMemberIdnumberEt = finder.findRequiredViewAsType(source, R.id.newIy_member_idnumber_et, "field 'newIyMemberIdnumberEt'", EditText.class);
    target.newIyMemberSexEt = finder.findRequiredViewAsType(source, R.id.newIy_member_sex_et, "field 'newIyMemberSexEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.newIy_select_sex_LL, "field 'newIySelectSexLL' and method 'onClick'");
    target.newIySelectSexLL = finder.castView(view, R.id.newIy_select_sex_LL, "field 'newIySelectSexLL'", LinearLayout.class);
    selectSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newIyMemberRelationEt = finder.findRequiredViewAsType(source, R.id.newIy_member_relation_et, "field 'newIyMemberRelationEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.newIy_select_relation_LL, "field 'newIySelectRelationLL' and method 'onClick'");
    target.newIySelectRelationLL = finder.castView(view, R.id.newIy_select_relation_LL, "field 'newIySelectRelationLL'", LinearLayout.class);
    selectRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityNewlyIncreased = finder.findRequiredViewAsType(source, R.id.activity_newly_increased, "field 'activityNewlyIncreased'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.imv_select_sex, "field 'imvSelectSex' and method 'onClick'");
    target.imvSelectSex = finder.castView(view, R.id.imv_select_sex, "field 'imvSelectSex'", ImageView.class);
    imvSelectSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_select_relation, "field 'imvSelectRelation' and method 'onClick'");
    target.imvSelectRelation = finder.castView(view, R.id.imv_select_relation, "field 'imvSelectRelation'", ImageView.class);
    imvSelectRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio groups, buttons and text view below get no click listener here, so unbind only
    // nulls their fields.
    target.multiLineRadioGroup = finder.findRequiredViewAsType(source, R.id.multiLineRadioGroup, "field 'multiLineRadioGroup'", MultiLineRadioGroup.class);
    target.newIyMemberRelationSex = finder.findRequiredViewAsType(source, R.id.newIy_member_relation_sex, "field 'newIyMemberRelationSex'", RadioGroup.class);
    target.radiobutton1 = finder.findRequiredViewAsType(source, R.id.radiobutton1, "field 'radiobutton1'", RadioButton.class);
    target.radiobutton2 = finder.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", RadioButton.class);
    target.onlySelf = finder.findRequiredViewAsType(source, R.id.only_self, "field 'onlySelf'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigationIcon = null;
    target.navigationBtn = null;
    target.toolbarTitle = null;
    target.save = null;
    target.newIyMemberNameEt = null;
    target.newIyMemberIdnumberEt = null;
    target.newIyMemberSexEt = null;
    target.newIySelectSexLL = null;
    target.newIyMemberRelationEt = null;
    target.newIySelectRelationLL = null;
    target.activityNewlyIncreased = null;
    target.imvSelectSex = null;
    target.imvSelectRelation = null;
    target.multiLineRadioGroup = null;
    target.newIyMemberRelationSex = null;
    target.radiobutton1 = null;
    target.radiobutton2 = null;
    target.onlySelf = null;

    // The listeners are removed after the fields are cleared, which is why the private copies are
    // needed. Removing them drops each anonymous listener's hold on target.
    saveView.setOnClickListener(null);
    saveView = null;
    selectSexView.setOnClickListener(null);
    selectSexView = null;
    selectRelationView.setOnClickListener(null);
    selectRelationView = null;
    imvSelectSexView.setOnClickListener(null);
    imvSelectSexView = null;
    imvSelectRelationView.setOnClickListener(null);
    imvSelectRelationView = null;

    this.target = null;
  }
}
