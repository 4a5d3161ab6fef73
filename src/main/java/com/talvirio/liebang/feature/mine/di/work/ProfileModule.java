package com.talvirio.liebang.feature.mine.di.work;

import com.talvirio.liebang.feature.mine.contract.WorkContract;
import com.talvirio.liebang.feature.mine.repository.WorkRepository;

/**
 * Module 类
 */
@a.h
public class ProfileModule {

    public ProfileModule() {
    }

    /**
     * Creates a new WorkRepository on every call, and nothing is cached.
     */
    @a.i
    public WorkContract.Model provideProfile() {
        return new WorkRepository();
    }

}
