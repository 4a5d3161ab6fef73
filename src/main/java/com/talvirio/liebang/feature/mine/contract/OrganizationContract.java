/*
 * Declares the roles for organization records. The presenter saves, loads, pages, searches and
 * deletes them, and the model turns these into Observables for submission, fetch, update, deletion
 * and payment info. The view shows a detail or summary, payment info and payment results, and is
 * told when a submit or delete succeeds. Saving passes 24 fields one by one, three of them as
 * string lists, and the model's submit method takes them in the same order.
 */
package com.talvirio.liebang.feature.mine.contract;

import com.ixrefen.framework.base.BaseView;
import com.ixrefen.framework.base.Callback;
import com.ixrefen.framework.entity.bo.Result;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;

import io.reactivex.Observable;

import java.util.List;

public interface OrganizationContract {

    interface View2 extends BaseView {

        /**
         * show organization detail
         */
        void showOrganizationDetail(OrganizationBo organization);

        void showMessage(String message);

        //show organization
        void showOrganization(OrganizationBo organization);

        void showPayInfo(EnterprisePayBo payInfo);

        void onSubmitSuccess();

        void onDeleteSuccess();

        /**
         * Receives an order number and an int isJoined flag after payment.
         */
        void showPayResult(String orderNo, int isJoined);
    }

    interface Presenter extends Callback {

        /**
         * save organization detail
         */
        void saveOrganization(String orgId, String userAddress, String userName, String userPhone, String orgType,
                              String orgTypes, String org, String orgNature, String loginRegTime, String orgLicenseNo,
                              String orgLevel, String orgCode, String website, String orgTag, String longitude,
                              String latitude, List<String> orgNum, String address, List<String> orgImg,
                              String orgIntro, List<String> orgBg, String contactName, String contactPhone,
                              String remark);

        /**
         * show organization detail
         */
        void loadOrganizationDetail(String orgId);

        /**
         * show organizationPage
         */
        void loadOrganizationPage(String userId, int page);

        /**
         * delete organization
         */
        void deleteOrganization(String orgId);

        void loadOrganization(String orgId);

        /**
         * search organizationPage
         */
        void searchOrganization(String listRows, String page);

    }

    interface Model {
        Observable<OrganizationBo> submitOrganizationDetail(String orgId, String userAddress, String userName, String userPhone, String orgType,
                                                   String orgTypes, String org, String orgNature, String loginRegTime, String orgLicenseNo,
                                                   String orgLevel, String orgCode, String website, String orgTag, String longitude,
                                                   String latitude, List<String> orgNum, String address, List<String> orgImg,
                                                   String orgIntro, List<String> orgBg, String contactName, String contactPhone,
                                                   String remark);
        /**
         * Takes a userId and a page number but emits a single OrganizationBo, not a list.
         */
        Observable<OrganizationBo> fetchOrganization(String userId, int page);
        Observable<String> updateOrganization(OrganizationBo organizationBo);
        Observable<String> submitOrganization(OrganizationBo organizationBo);
        /**
         * Unlike the other calls, its string is wrapped in Result, so the caller receives the
         * Result rather than the bare value.
         */
        Observable<Result<String>> deleteOrganizationRecord(OrganizationBo organizationBo);
        /**
         * Payment info is requested with an ExpertTopicBo.
         */
        Observable<EnterprisePayBo> fetchPayInfo(ExpertTopicBo expertTopicBo);

    }

}
