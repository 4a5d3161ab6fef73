/*
 * Declares the enterprise endpoints for collections, staff, claimed companies, comments, search,
 * payment status and company authentication. Paths sit under v1/enterprise, and each result comes
 * in a Result emitted by an RxJava Observable. Authentication data goes through
 * uploadAuthentication, a multipart form of text fields and images. It also goes through
 * submitAuthentication, which posts an ExpertTopicBo and receives an EnterprisePayBo.
 */
package com.talvirio.liebang.framework.api;

import com.ixrefen.framework.entity.bo.Result;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseCommentBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseNumBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseRechargeBo;
import com.talvirio.liebang.entity.bo.enterprise.StaffBo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit must create the implementation, and no call runs until its Observable is subscribed.
 */
public interface EnterpriseApi {

    @POST("v1/enterprise/add/collection.shtml")
    Observable<Result<String>> addCollection(@Body OrganizationBo param);

    @POST("v1/enterprise/collection/list.shtml")
    Observable<Result<List<AiCardBo>>> listCollection(@Body PageBo param);

    @POST("v1/enterprise/comment/list.shtml")
    Observable<Result<List<EnterpriseCommentBo>>> listComments(@Body EnterpriseCommentBo param);

    @POST("v1/enterprise/staff/list.shtml")
    Observable<Result<List<StaffBo>>> listStaff(@Body StaffBo param);

    @GET("v1/enterprise/personal/list.shtml")
    Observable<Result<List<AiCardBo>>> listPersonal(@Query("type") Integer type);

    /**
     * A POST that carries only a query parameter, so level travels in the URL and the request body
     * is empty.
     */
    @POST("v1/enterprise/personal/enterprise/detail.shtml")
    Observable<Result<OrganizationBo>> getEnterpriseDetail(@Query("level") String level);

    /**
     * Here type is a primitive int, so it is sent on every call, even as 0, unlike the Integer
     * type of listPersonal.
     */
    @POST("v1/enterprise/personal/detail.shtml")
    Observable<Result<OrganizationBo>> getPersonalDetail(@Query("id") String id,@Query("type") int type);

    /**
     * The String userUid and Integer type are both left out of the URL when null.
     */
    @GET(" v1/enterprise/claimed/list.shtml")
    Observable<Result<List<AiCardBo>>> listClaimed(@Query("userUid") String userUid,@Query("type") Integer type);

    @GET("v1/enterprise/num.shtml")
    Observable<Result<EnterpriseNumBo>> getNum();

    @POST("v1/enterprise/remove/collection.shtml")
    Observable<Result<String>> removeCollection(@Body OrganizationBo param);

    @POST("v1/enterprise/search.shtml")
    Observable<Result<List<AiCardBo>>> searchEnterprises(@Body PageBo param);

    @POST("v1/enterprise/add/staff.shtml")
    Observable<Result<String>> addStaff(@Body StaffBo param);


    /**
     * The payment state is read from a Boolean inside Result, and the POST carries an empty body.
     */
    @POST("v1/enterprise/is/pay.shtml")
    Observable<Result<Boolean>> isPaid();

    @GET("v1/enterprise/get/pay/amount.shtml")
    Observable<Result<List<EnterpriseRechargeBo>>> getPayAmount();

    @POST("v1/enterprise/staff/claim.shtml")
    Observable<Result<String>> claimStaff(@Body OrganizationBo param);

    @POST("v1/enterprise/remove/staff.shtml")
    Observable<Result<String>> removeStaff(@Body StaffBo param);

    @POST("v1/enterprise/remove/claim/enterprise.shtml")
    Observable<Result<String>> removeClaimedEnterprise(@Body OrganizationBo param);

    @GET("v1/enterprise/welcome/invitation/user.shtml")
    Observable<Result<UserInfoBo>> getInvitationUser();

    @Multipart
    @POST("v1/enterprise/upload/authentication.shtml")
    Observable<Result<OrganizationBo>> uploadAuthentication(
            @Part("id") RequestBody param,
            @Part MultipartBody.Part logo,
            @Part("companyAbbreviation") RequestBody param1,
            @Part("fullName") RequestBody param2,
            @Part("financingStatus") RequestBody param3,
            @Part("personnelScale") RequestBody param4,
            @Part("industry") RequestBody param5,
            @Part("officialWebsite") RequestBody param6,
            @Part("contactsName") RequestBody param7,
            @Part("contactsPosition") RequestBody param8,
            @Part("contactsPhone") RequestBody param9,
            @Part("email") RequestBody param10,
            @Part("companyPelephone") RequestBody param11,
            @Part("city") RequestBody param12,
            @Part("region") RequestBody param13,
            @Part("companyInfo") RequestBody param14,
            @Part List<MultipartBody.Part> param15,
            @Part("productService") RequestBody param16,
            @Part List<MultipartBody.Part> param17,
            @Part("recruit") RequestBody param18,
            @Part List<MultipartBody.Part> param19,
            @Part MultipartBody.Part licenseImage,
            @Part MultipartBody.Part cardImage,
            @Part("level") RequestBody level
    );

    /**
     * Returns an EnterprisePayBo, the same type that payEnterpriseOrder in ConsultationApi takes
     * as its body.
     */
    @POST("v1/enterprise/submission/authentication.shtml")
    Observable<Result<EnterprisePayBo>> submitAuthentication(@Body ExpertTopicBo expertTopicBo);

}
