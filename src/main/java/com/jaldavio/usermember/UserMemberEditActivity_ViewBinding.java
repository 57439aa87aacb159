/*
 * Connects a UserMemberEditActivity to its layout. The constructor looks up fifteen views by
 * resource id in the given source and stores each, cast to its type, in a field of the target.
 * unbind sets every one of those fields back to null and drops the target. The binding can
 * therefore be cleared once; a second unbind throws IllegalStateException.
 */
package com.jaldavio.usermember;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.winson.ui.widget.RateLayout;

public class UserMemberEditActivity_ViewBinding<T extends UserMemberEditActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is what marks the binding as
     * cleared.
     */
    protected T target;

    public UserMemberEditActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup is required, and the quoted field name is used to describe a view that is
        // missing or of another type. Every listed id must therefore exist in the layout with the
        // cast type.
        target.mNavigationIcon = (ImageView) finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
        target.mNavigationBtn = (RateLayout) finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
        target.mToolbarTitle = (TextView) finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mMemberName = (EditText) finder.findRequiredViewAsType(source, R.id.member_name, "field 'mMemberName'", EditText.class);
        target.mMemberRelation = (EditText) finder.findRequiredViewAsType(source, R.id.member_relation, "field 'mMemberRelation'", EditText.class);
        target.mMemberGender = (EditText) finder.findRequiredViewAsType(source, R.id.member_gender, "field 'mMemberGender'", EditText.class);
        target.mMemberMarriage = (EditText) finder.findRequiredViewAsType(source, R.id.member_marriage, "field 'mMemberMarriage'", EditText.class);
        target.mMemberBirthday = (EditText) finder.findRequiredViewAsType(source, R.id.member_birthday, "field 'mMemberBirthday'", EditText.class);
        target.mMemberMobile = (EditText) finder.findRequiredViewAsType(source, R.id.member_mobile, "field 'mMemberMobile'", EditText.class);
        target.mMemberIdtype = (EditText) finder.findRequiredViewAsType(source, R.id.member_idtype, "field 'mMemberIdtype'", EditText.class);
        target.mMemberIdnumber = (EditText) finder.findRequiredViewAsType(source, R.id.member_idnumber, "field 'mMemberIdnumber'", EditText.class);
        target.mMemberAddress = (EditText) finder.findRequiredViewAsType(source, R.id.member_address, "field 'mMemberAddress'", EditText.class);
        target.mMemberEmail = (EditText) finder.findRequiredViewAsType(source, R.id.member_email, "field 'mMemberEmail'", EditText.class);
        target.mMemberPostcode = (EditText) finder.findRequiredViewAsType(source, R.id.member_postcode, "field 'mMemberPostcode'", EditText.class);
        // The fields nulled in unbind match this set one for one, so a view field added here must
        // also be cleared there.
        target.mMconfirm = (Button) finder.findRequiredViewAsType(source, R.id.confirm, "field 'mMconfirm'", Button.class);
    }

    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mNavigationIcon = null;
        target.mNavigationBtn = null;
        target.mToolbarTitle = null;
        target.mMemberName = null;
        target.mMemberRelation = null;
        target.mMemberGender = null;
        target.mMemberMarriage = null;
        target.mMemberBirthday = null;
        target.mMemberMobile = null;
        target.mMemberIdtype = null;
        target.mMemberIdnumber = null;
        target.mMemberAddress = null;
        target.mMemberEmail = null;
        target.mMemberPostcode = null;
        target.mMconfirm = null;
        // Clearing the reference makes any later unbind take the throwing branch above.
        this.target = null;
    }
}
