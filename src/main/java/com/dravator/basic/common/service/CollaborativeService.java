package com.dravator.basic.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider of the collaborative (joint-newsroom) module. The application looks it up at
 * start and calls init(Context); when the module is not in the build the lookup returns null and
 * nothing is set up.
 */
public interface CollaborativeService extends IProvider {
}
