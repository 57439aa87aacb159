/*
 * Butter Knife binder for UserMemberListActivity. bind returns a new
 * UserMemberListActivity_ViewBinding, which fills the activity's view fields and later clears
 * them.
 */
package com.jaldavio.usermember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserMemberListActivity_ViewBinder implements ViewBinder<UserMemberListActivity> {
    public Unbinder bind(Finder finder, UserMemberListActivity target, Object source) {
        return new UserMemberListActivity_ViewBinding<>(target, finder, source);
    }
}
