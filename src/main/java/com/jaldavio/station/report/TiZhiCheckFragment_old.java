/*
 * Empty BaseFragment subclass that adds no state or behavior of its own.
 */
package com.jaldavio.station.report;

import com.jaldavio.station.helper.base.BaseFragment;

public class TiZhiCheckFragment_old extends BaseFragment {

}
