/*
 * Binds ModificationInfoActivity's toolbar views, save text, two edit fields, length label and
 * edit-content container by id in the constructor, and nulls those seven fields in unbind(). Each
 * lookup throws on a missing or mistyped view, and a second unbind() throws because the target is
 * already cleared.
 */
package com.jaldavio.personinfo;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ModificationInfoActivity_ViewBinding<T extends ModificationInfoActivity> implements Unbinder {
  protected T target;

  public ModificationInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mSaveTxt = finder.findRequiredViewAsType(source, R.id.tv_save, "field 'mSaveTxt'", TextView.class);
    target.mContentEditTxt = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEditTxt'", EditText.class);
    target.mNicknameEditText = finder.findRequiredViewAsType(source, R.id.et_nickname, "field 'mNicknameEditText'", EditText.class);
    target.mEdtLength = finder.findRequiredViewAsType(source, R.id.tv_length, "field 'mEdtLength'", TextView.class);
    // The id is rl_edit_content but the checked class is LinearLayout, so the view in the layout
    // must be a LinearLayout or a subclass, or binding throws here.
    target.mEditContentRelativeLayout = finder.findRequiredViewAsType(source, R.id.rl_edit_content, "field 'mEditContentRelativeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after a completed unbind(), so this check catches repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavigationIcon = null;
    target.mToolbarTitle = null;
    target.mSaveTxt = null;
    target.mContentEditTxt = null;
    target.mNicknameEditText = null;
    target.mEdtLength = null;
    target.mEditContentRelativeLayout = null;

    this.target = null;
  }
}
