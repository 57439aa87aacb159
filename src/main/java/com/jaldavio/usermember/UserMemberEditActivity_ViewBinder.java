/*
 * Butter Knife binder for UserMemberEditActivity. bind returns a new
 * UserMemberEditActivity_ViewBinding, which fills the activity's view fields and later clears
 * them.
 */
package com.jaldavio.usermember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserMemberEditActivity_ViewBinder implements ViewBinder<UserMemberEditActivity> {
    public Unbinder bind(Finder finder, UserMemberEditActivity target, Object source) {
        return new UserMemberEditActivity_ViewBinding<>(target, finder, source);
    }
}
