/*
 * Dagger module binding IssuesContract.Repository to a newly constructed IssuesModel on each
 * provision.
 */
package com.talvirio.liebang.feature.news.di.issues;

import com.talvirio.liebang.feature.news.contract.IssuesContract;
import com.talvirio.liebang.feature.news.model.IssuesModel;
import dagger.Module;
import dagger.Provides;

@Module
public class PendingIssuesRepositoryModule {
    @Provides
    public IssuesContract.Repository provideRepository() {
        return new IssuesModel();
    }
}
