/*
 * Holds event types. UserMemberUpdated carries an isSelf flag that stays false unless the
 * one-argument constructor sets it.
 */
package com.jaldavio.usermember;

public interface Event {

    public class UserMemberUpdated {
        public boolean isSelf = false;

        public UserMemberUpdated() {
        }

        public UserMemberUpdated(boolean isSelf) {
            this.isSelf = isSelf;
        }
    }

}
