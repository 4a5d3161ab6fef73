package com.talvirio.liebang.framework.api;

import cn.rongcloud.contactcard.Friend;

import com.ixrefen.framework.entity.bo.Result;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.entity.LikeUserBo;
import com.talvirio.liebang.entity.bo.AddTopicBo;
import com.talvirio.liebang.entity.bo.AllAuthBo;
import com.talvirio.liebang.entity.bo.AuthStateBo;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.EditBithBo;
import com.talvirio.liebang.entity.bo.EditPrivacyBo;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.entity.bo.FriendBo;
import com.talvirio.liebang.entity.bo.IntroduceBo;
import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.OtherUserId;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.PrivacyBo;
import com.talvirio.liebang.entity.bo.RegisterBo;
import com.talvirio.liebang.entity.bo.RelationshipBo;
import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.entity.bo.UserCardBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.bo.UserDataBo;
import com.talvirio.liebang.entity.bo.VisitorBo;
import com.talvirio.liebang.entity.bo.WorkBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseCommentBo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 用户相关
 *
 */
public interface UserService {
    /**
     * 用户登录
     *
     * @return the observable
     */
    @POST("v1/login/user_login.shtml")
    Observable<Result<UserInfoBo>> userLogin(@Body RegisterBo userInfoBo);

    /**
     * 用户注册
     *
     * @param userInfoBo
     * @return the observable
     */
    @POST("v1/login/register_by_phone.shtml")
    Observable<Result<UserInfoBo>> registerByPhone(@Body RegisterBo userInfoBo);

    /**
     * 获取用户信息
     *
     * @return the observable
     */
    @POST("v1/userAccountData/get_user.shtml")
    Observable<Result<UserDataBo>> getUserInfo();

    /**
     * 获取验证码
     *
     * @param userInfoBo
     * @return the observable
     */
    @POST("v1/login/getCode.shtml")
    Observable<Result<RegisterBo>> getVerificationCode(@Body RegisterBo userInfoBo);

    /**
     * 上传认证图片
     *
     * @param requestId
     * @param type
     * @param file
     * @return the observable
     */
    @Multipart
    @POST("v1/authentication/upload_authentication__image.shtml")
    Observable<Result<String>> uploadAuthImage(
            @Part("authenticationId") RequestBody requestId,
            @Part("uploadType") RequestBody type,
            @Part MultipartBody.Part file
    );

    /**
     * 编辑行业认证数据
     *
     * @param file
     * @param company
     * @param position
     * @param beginTime
     * @param endTime
     * @param describeInfo
     * @return the observable
     */
    @Multipart
    @POST("v1/userAccountData/edit_occupation_authentication.shtml")
    Observable<Result<String>> editOccupationAuth(
            @Part("id") RequestBody id,
            @Part MultipartBody.Part file,
            @Part("company") RequestBody company,
            @Part("position") RequestBody position,
            @Part("beginTime") RequestBody beginTime,
            @Part("endTime") RequestBody endTime,
            @Part("describeInfo") RequestBody describeInfo);

    /**
     * 添加个人学历认证
     *
     * @param requestId
     * @param file
     * @param img
     * @return the observable
     */
    @Multipart
    @POST("v1/authentication/add_education_authentication.shtml")
    Observable<Result<String>> addEducationAuth(
            @Part("id") RequestBody requestId,
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part img);

    /**
     * 添加个人行业认证
     *
     * @param authenticationId
     * @param file1
     * @param file2
     * @param file3
     * @param file4
     * @return the observable
     */
    @Multipart
    @POST("v1/authentication/add_occupation_authentication.shtml")
    Observable<Result<String>> addOccupationAuth(
            @Part("id") RequestBody authenticationId,
            @Part MultipartBody.Part file1,
            @Part MultipartBody.Part file2,
            @Part MultipartBody.Part file3,
            @Part MultipartBody.Part file4);

    /**
     * 添加行业数据
     *
     * @param file
     * @param company
     * @param position
     * @param beginTime
     * @param endTime
     * @param describeInfo
     * @return the observable
     */
    @Multipart
    @POST("v1/userAccountData/add_occupation_authentication.shtml")
    Observable<Result<String>> addOccupationData(@Part MultipartBody.Part file,
                                        @Part("company") RequestBody company,
                                        @Part("position") RequestBody position,
                                        @Part("beginTime") RequestBody beginTime,
                                        @Part("endTime") RequestBody endTime,
                                        @Part("describeInfo") RequestBody describeInfo);

    /**
     * 添加学历数据
     *
     * @param file
     * @param schoolName
     * @param subjectName
     * @param diploma
     * @param BeginTime
     * @param endTime
     * @param eduDescribe
     * @return the observable
     */
    @Multipart
    @POST("v1/userAccountData/add_education_authentication.shtml")
    Observable<Result<String>> addEducationData(@Part MultipartBody.Part file,
                                       @Part("schoolName") RequestBody schoolName,
                                       @Part("subjectName") RequestBody subjectName,
                                       @Part("diploma") RequestBody diploma,
                                       @Part("beginTime") RequestBody BeginTime,
                                       @Part("endTime") RequestBody endTime,
                                       @Part("eduDescribe") RequestBody eduDescribe);

    /**
     * 用户修改用户名片
     *
     * @param img
     * @param userName
     * @param userLabelId
     * @param userIndustry
     * @param userWorkAddress
     * @param userDetailAddress
     * @param userPhone
     * @param userEmail
     * @return the observable
     */
    @Multipart
    @POST("v1/userAccountData/edit_user_visiting_card.shtml")
    Observable<Result<String>> editVisitingCard(@Part MultipartBody.Part img,
                                       @Part("userName") RequestBody userName,
                                       @Part("userLabelId") RequestBody userLabelId,
                                       @Part("userIndustry") RequestBody userIndustry,
                                       @Part("userWorkAddress") RequestBody userWorkAddress,
                                       @Part("userDetailAddress") RequestBody userDetailAddress,
                                       @Part("phone") RequestBody userPhone,
                                       @Part("userEmail") RequestBody userEmail
    );

    /**
     * 个人上传名片认证
     *
     * @param visitingCardImg
     * @param userName
     * @param userLabelId
     * @param userIndustry
     * @param userWorkAddress
     * @param userDetailAddress
     * @param userPhone
     * @param userEmail
     * @param weChatId
     * @param userCardId
     * @param uploadType
     * @param authorityCardImg
     * @return the observable
     */
    @Multipart
    @POST("v1/authentication/upload_authentication__image.shtml")
    Observable<Result<String>> uploadAuthImageCard(@Part MultipartBody.Part visitingCardImg,
                                          @Part("userName") RequestBody userName,
                                          @Part("userLabelId") RequestBody userLabelId,
                                          @Part("userIndustry") RequestBody userIndustry,
                                          @Part("userWorkAddress") RequestBody userWorkAddress,
                                          @Part("userDetailAddress") RequestBody userDetailAddress,
                                          @Part("phone") RequestBody userPhone,
                                          @Part("userEmail") RequestBody userEmail,
                                          @Part("weChatId") RequestBody weChatId,
                                          @Part("userCardId") RequestBody userCardId,
                                          @Part("uploadType") RequestBody uploadType,
                                          @Part MultipartBody.Part authorityCardImg);


    /**
     * 个人基本信息认证
     *
     * @param visitingCardImg
     * @param userName
     * @param userLabelId
     * @param userIndustry
     * @param userWorkAddress
     * @param userDetailAddress
     * @param userPhone
     * @param userEmail
     * @param weChatId
     * @param userCardId
     * @param channel_media
     * @return the observable
     */
    @Multipart
    @POST("v1/authentication/add_basic_authentication.shtml")
    Observable<Result<String>> addBasicAuth(@Part MultipartBody.Part visitingCardImg,
                                   @Part("userName") RequestBody userName,
                                   @Part("userLabelId") RequestBody userLabelId,
                                   @Part("userIndustry") RequestBody userIndustry,
                                   @Part("userWorkAddress") RequestBody userWorkAddress,
                                   @Part("userDetailAddress") RequestBody userDetailAddress,
                                   @Part("phone") RequestBody userPhone,
                                   @Part("userEmail") RequestBody userEmail,
                                   @Part("weChatId") RequestBody weChatId,
                                   @Part("userCardId") RequestBody userCardId,
                                   @Part MultipartBody.Part channel_media);


    /**
     * 获取个人中心用户数据
     *
     * @return the observable
     */
    @POST("v1/userAccountData/get_user_data.shtml")
    Observable<Result<UserCenterBo>> getUserData(@Body UserInfoBo userInfoBo);

    /**
     * 添加用户点赞
     *
     * @param likeUserBo
     * @return the observable
     */
    @POST("v1/userAccountData/add_user_like.shtml")
    Observable<Result<String>> addUserLike(@Body LikeUserBo likeUserBo);

    /**
     * 添加话题
     *
     * @param addTopicBo
     * @return the observable
     */
    @POST("v1/topic/add_topic.shtml")
    Observable<Result<String>> addTopic(@Body AddTopicBo addTopicBo);

    /**
     * 修改话题
     *
     * @param modifyTopicBo
     * @return the observable
     */
    @POST("v1/topic/modify_topic.shtml")
    Observable<Result<String>> modifyTopic(
            @Body AddTopicBo modifyTopicBo);

    /**
     * 删除话题
     *
     * @param deleteTopicBo
     * @return the observable
     */
    @POST("v1/topic/remove_topic.shtml")
    Observable<Result<String>>
    removeTopic(@Body AddTopicBo deleteTopicBo);

    /**
     * 个人用户认证
     *
     * @param personalAuthenticationBo
     * @return the observable
     */
    @POST("v1/authentication/personal_authentication.shtml")
    Observable<Result<String>> personalAuthentication(
            @Body AllAuthBo personalAuthenticationBo);

    /**
     * 添加用户评论
     *
     * @param addUserCommentBo
     * @return the observable
     */
    @POST("v1/userAccountData/add_user_comment.shtml")
    Observable<Result<String>>
    addUserComment(@Body CommentBo addUserCommentBo);


    /**
     * 用户注销登录
     *
     * @return the observable
     */
    @POST("v1/login/sign/out.shtml")
    Observable<Result<String>> signOut();

    /**
     * 给用户分类
     *
     * @param giveUserForumBo
     * @return the observable
     */
    @POST("v1/userAccountData/give_user_classify.shtml")
    Observable<Result<String>> giveUserClassify(@Body CommentBo giveUserForumBo);

    /**
     * 用户更改籍贯
     *
     * @param editHomeBirthBo
     * @return the observable
     */
    @POST("v1/userAccountData/edit_user_HomeBirth.shtml")
    Observable<Result<String>> editHomeBirth(@Body EditBithBo editHomeBirthBo);

    /**
     * 私信
     *
     * @param userInfoBo
     * @return the observable
     */
    @POST("v1/userAccountData/private_letter.shtml")
    Observable<Result<Boolean>> privateLetter(@Body UserInfoBo userInfoBo);

    /**
     * 给用户评价
     *
     * @param addUserCommentBo
     * @return the observable
     */
    @POST("v1/userAccountData/give_user_comment.shtml")
    Observable<Result<String>>
    giveUserComment(@Body CommentBo addUserCommentBo);


    /**
     * 获取个人用户隐私设置
     *
     * @return the observable
     */
    @POST("v1/message/get_user_privacy.shtml")
    Observable<Result<PrivacyBo>> getUserPrivacy();

    /**
     * 用户隐私设置
     *
     * @param editPrivacyBo
     * @return the observable
     */
    @POST("v1/message/edit_user_privacy.shtml")
    Observable<Result<String>> editPrivacy(
            @Body EditPrivacyBo editPrivacyBo);


    /**
     * 编辑个人简介信息
     *
     * @param introduceBo
     * @return the observable
     */
    @POST("v1/userAccountData/edit_user_Introduce.shtml")
    Observable<Result<String>>
    editIntroduce(@Body IntroduceBo introduceBo);


    /**
     * 添加某个用户为好友
     *
     * @param addUserFriendBo 请求参数
     * @return the observable
     */
    @POST("v1/userFriend/add_user_friend.shtml")
    Observable<Result<String>>
    addFriend(@Body PeopleBo addUserFriendBo);

    /**
     * 同意添加好友请求
     *
     * @param passUserFriendBo 请求参数
     * @return the observable
     */
    @POST("v1/userFriend/pass_user_friend.shtml")
    Observable<Result<String>> passFriend(@Body IssuesBo passUserFriendBo);

    /**
     * 拒绝添加为好友请求
     *
     * @param refuseUserFriendBo 请求参数
     * @return the observable
     */
    @POST("v1/userFriend/refuse_user_friend.shtml")
    Observable<Result<String>>
    refuseFriend(@Body IssuesBo refuseUserFriendBo);

    /**
     * 删除用户好友
     *
     * @param deleteUserFriendBo 请求参数
     * @return the observable
     */
    @POST("v1/userFriend/delete_user_friend.shtml")
    Observable<Result<String>> deleteFriend(
            @Body RelationshipBo deleteUserFriendBo);

    /**
     * 添加用户到黑名单
     *
     * @param addUserBlackListBo 请求参数
     * @return the observable
     */
    @POST("v1/userFriend/add_user_blackList.shtml")
    Observable<Result<String>> addToBlackList(
            @Body RelationshipBo addUserBlackListBo);

    /**
     * 获取其他用户的好友列表
     *
     * @param otherUserIdBo 请求参数
     * @return the observable
     */
    @POST("v1/userFriend/get_otherUser_friend.shtml")
    Observable<Result<List<Friend>>> getOtherUserFriends(
            @Body PeopleBo otherUserIdBo);

    /**
     * 获取用户名片
     *
     * @return the observable
     */
    @POST("v1/userAccountData/get_user_visiting_card.shtml")
    Observable<Result<UserCardBo>> getUserVisitingCard();

    /**
     * 获取基本信息认证数据
     *
     * @return the observable
     */
    @GET("v1/authentication/get_basic_authentication.shtml")
    Observable<Result<UserCardBo>> getBasicAuth();

    /**
     * 是否是好友
     *
     * @param authentication 请求参数
     * @return the observable
     */
    @POST("v1/userFriend/is_friend.shtml")
    Observable<Result<String>> isFriend(
            @Body OtherUserId authentication);

    /**
     * 获取朋友关系列表
     *
     * @return the observable
     */
    @POST("v1/userFriend/get_user_friend.shtml")
    Observable<Result<List<Friend>>> getUserFriends(@Body PeopleBo peopleBo);


    /**
     * 修改手机号
     *
     * @param userInfoBo
     * @return the observable
     */
    @POST("v1/login/edit_user_phone.shtml")
    Observable<Result<String>> editUserPhone(@Body RegisterBo userInfoBo);

    /**
     * 获取访客记录
     *
     * @param pageBo 请求参数
     * @return the observable
     */
    @POST("v1/message/get_Visitor_record.shtml")
    Observable<Result<List<VisitorBo>>>
    getVisitorRecord(@Body PageBo pageBo);

    /**
     * 搜索好友信息
     *
     * @param searchBo 搜索条件
     * @return the observable
     */
    @POST("v1/userFriend/search_friend.shtml")
    Observable<Result<FriendBo>> searchFriend(@Body SearchBo searchBo);

    /**
     * 绑定手机号码
     *
     * @param registerBo 绑定信息
     * @return the observable
     */
    @POST("v1/login/binding_user_phone.shtml")
    Observable<Result<UserInfoBo>> bindUserPhone(@Body RegisterBo registerBo);

    /**
     * 第三方注册
     *
     * @param userInfoBo 绑定信息
     * @return the observable
     */
    @POST("v1/login/register_by_third.shtml")
    Observable<Result<UserInfoBo>> registerByThird(@Body RegisterBo userInfoBo);

    /**
     * 验证验证码
     *
     * @param userInfoBo 请求参数
     * @return the observable
     */
    @POST("v1/login/Verification_user_code.shtml")
    Observable<Result<String>> verifyUserCode(@Body RegisterBo userInfoBo);

    /**
     * 重置密码
     *
     * @param resetPasswordBo 重置密码信息
     * @return the observable
     */
    @POST("v1/login/resetting_password.shtml")
    Observable<Result<UserInfoBo>> resetPassword(@Body RegisterBo resetPasswordBo);

    /**
     * 确定重置密码
     *
     * @param resetPasswordBo 重置密码信息
     * @return the observable
     */
    @POST("v1/login/resetting_password.shtml")
    Observable<Result<String>> confirmResetPassword(@Body RegisterBo resetPasswordBo);

    /**
     * 获取用户认证状态
     *
     * @return the observable
     */
    @GET("v1/authentication/get_user_authentication_states.shtml")
    Observable<Result<AuthStateBo>> getAuthStates();

    /**
     * 获取多个行业经验数据
     *
     * @return the observable
     */
    @POST("v1/authentication/get_occupation_authentication.shtml")
    Observable<Result<List<WorkBo>>> getOccupationAuthList();

    /**
     * 获取单个行业经验数据
     *
     * @param workBo entity bo
     * @return the observable
     */
    @POST("v1/userAccountData/get_occupation_authentication.shtml")
    Observable<Result<WorkBo>> getOccupationAuth(
            @Body WorkBo workBo);

    /**
     * 删除行业经验认证
     *
     * @param workBo
     * @return the observable
     */
    @POST("v1/userAccountData/del_occupation_authentication.shtml")
    Observable<Result<String>> deleteOccupationAuth(
            @Body WorkBo workBo);

    /**
     * 获取多个学历认证数据
     *
     * @return the observable
     */
    @POST("v1/authentication/get_education_authentication.shtml")
    Observable<Result<List<EducationBo>>> getEducationAuthList();

    /**
     * 获取单个学历数据
     *
     * @param educationBo 请求参数
     * @return the observable
     */
    @POST("v1/userAccountData/get_education_authentication.shtml")
    Observable<Result<EducationBo>> getEducationAuth(
            @Body EducationBo educationBo);

    /**
     * 编辑学历数据
     *
     * @param bg
     * @param id
     * @param schoolName
     * @param subjectName
     * @param diploma
     * @param beginTime
     * @param endTime
     * @param describeInfo
     * @return the observable
     */
    @Multipart
    @POST("v1/userAccountData/edit_education_authentication.shtml")
    Observable<Result<String>> editEducationAuth(
            @Part MultipartBody.Part bg,
            @Part("id") RequestBody id,
            @Part("schoolName") RequestBody schoolName,
            @Part("subjectName") RequestBody subjectName,
            @Part("diploma") RequestBody diploma,
            @Part("beginTime") RequestBody beginTime,
            @Part("endTime") RequestBody endTime,
            @Part("eduDescribe") RequestBody describeInfo
    );

    /**
     * 删除学历数据
     *
     * @return the observable
     */
    @POST("v1/userAccountData/del_education_authentication.shtml")
    Observable<Result<String>> deleteEducationAuth(
            @Body EducationBo educationBo);

    /**
     * 获得被处理的消息
     *
     * @return the observable
     */
    @POST("v1/userFriend/treated/message.shtml")
    Observable<Result<IssuesBo>> getTreatedMessage();

    /**
     * 获取待处理消息数量
     *
     * @return the observable
     */
    @GET("v1/message/user_treated_num.shtml")
    Observable<Result<String>> getTreatedMessageCount();

    /**
     * 获取好友相关消息
     *
     * @param pageInfo 页面请求参数
     * @return the observable
     */
    @POST("v1/message/treated/message/detail.shtml")
    Observable<Result<List<IssuesBo.ApplicationFriendBean>>> getTreatedFriendMessages(@Body PageBo pageInfo);

    /**
     * 获取员工申请相关的消息
     *
     * @param pageInfo 页面请求参数
     * @return the observable
     */
    @POST("v1/message/treated/message/detail.shtml")
    Observable<Result<List<IssuesBo.ApplicationStaffBean>>> getTreatedMessageDetail(@Body PageBo pageInfo);

    /**
     * 同意企业申请
     *
     * @param issuesBo 请求参数
     * @return the observable
     */
    @POST("v1/enterprise/agree/application.shtml")
    Observable<Result<String>> agreeEnterpriseApplication(
            @Body IssuesBo issuesBo);

    /**
     * 拒绝企业申请
     *
     * @param issuesBo 请求参数
     * @return the observable
     */
    @POST("v1/enterprise/refund/application.shtml")
    Observable<Result<String>> refundEnterpriseApplication(
            @Body IssuesBo issuesBo);

    /**
     * 获取消息列表
     *
     * @param bo 请求参数
     * @return the observable
     */
    @POST("v1/message/message_center.shtml")
    Observable<Result<List<MessageBo>>>
    getMessageCenter(@Body PageBo bo);

    /**
     * 移除消息
     *
     * @param removeMessageBo 请求参数
     * @return the observable
     */
    @POST("v1/message/remove_user_message.shtml")
    Observable<Result<String>>
    removeMessage(@Body MessageBo removeMessageBo);

    /**
     * 获取优惠劵
     *
     * @param pageBo 请求参数
     * @return the observable
     */
    @POST("v1/coupon/get_coupon.shtml")
    Observable<Result<List<CouponBo>>>
    getCoupon(@Body PageBo pageBo);

    /**
     * 获取用户协议
     *
     * @return the observable
     */

    @POST("v1/Userprotocol/agreement.shtml")
    Observable<Result<String>> getUserAgreement();

    /**
     * 添加企业评论
     *
     * @return the observable
     */
    @POST("v1/enterprise/add/comment.shtml")
    Observable<Result<String>>
    addEnterpriseComment(@Body EnterpriseCommentBo enterpriseCommentBo);

    /**
     * 获取用户扩展属性
     *
     * @return the observable
     */
    @POST("v1/userAccountData/get_user_extension.shtml")
    Observable<Result<UserCenterBo>> getUserExtension();
}
