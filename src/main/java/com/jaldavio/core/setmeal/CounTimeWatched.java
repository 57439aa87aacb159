/*
 * Declares how watchers join or leave a countdown: add one, add many, or remove one.
 */
package com.jaldavio.core.setmeal;

import java.util.List;

public interface CounTimeWatched {

    void addWatcher(MyCountDownTimer.MYCounTimeListen watcher);

    void addWatcher(List<MyCountDownTimer.MYCounTimeListen> watcher);

    void removeWatcher(MyCountDownTimer.MYCounTimeListen watcher);
}
