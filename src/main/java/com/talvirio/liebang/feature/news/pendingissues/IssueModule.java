/*
 * Provides the ApplyContract.Repository binding as a new ApplicationModel each time, with no state
 * or constructor arguments.
 */
package com.talvirio.liebang.feature.news.pendingissues;

import com.talvirio.liebang.feature.news.contract.ApplyContract;
import com.talvirio.liebang.feature.news.model.ApplicationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IssueModule {

    @Provides
    public ApplyContract.Repository provideIssue() {
        return new ApplicationModel();
    }

}
