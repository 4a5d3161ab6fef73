/*
 * Declares a component over CertificationProviderModule with one injection method for each of five
 * certification-related activity types. Each method hands the given activity a
 * ResumeContract.Presenter built from the module's view, so the component cannot be built until a
 * module carrying that view is supplied.
 */
package com.talvirio.liebang.feature.mine.certification;

import com.talvirio.liebang.feature.mine.view.AllCertificationActivity;
import com.talvirio.liebang.feature.mine.view.ExpertCertificationActivity;
import com.talvirio.liebang.feature.mine.view.ToExpertActivity;
import com.talvirio.liebang.feature.mine.view.UploadEduActivity;
import com.talvirio.liebang.feature.mine.view.UploadWorkActivity;

import dagger.Component;

@Component(modules = {CertificationProviderModule.class})
public interface CertificationInjector {
    void injectExpertCertification(ExpertCertificationActivity expertCertificationActivity);

    void injectUploadWork(UploadWorkActivity uploadWorkActivity);

    void injectUploadEdu(UploadEduActivity uploadEduActivity);

    void injectAllCertification(AllCertificationActivity allCertificationActivity);

    void injectToExpert(ToExpertActivity toExpertActivity);
}
