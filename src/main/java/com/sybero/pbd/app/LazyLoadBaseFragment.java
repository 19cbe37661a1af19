package com.sybero.pbd.app;

import com.dz.base.base.BaseFragment;

/**
 * Base of the business search pages shown in a pager: a BaseFragment whose JSON results arrive as
 * dz.base CommonHttpEvent.
 */
public abstract class LazyLoadBaseFragment extends BaseFragment {
}
